/*
 * A plain holder for the 24 catalogue fields of a product: ids, names, prices, stock, weights,
 * sizes, sort order, flags and background images. The constructor takes the fields in the same
 * order as they are declared. There are no setters, and 15 fields have getters, while path, stock,
 * unit_weight, extra_weight, width_cm, height_cm, sort, created_at and is_deleted have none and
 * are only stored and serialized.
 */
package com.melmelin.joyphotos.db.datamodel;

import java.util.List;

/**
 * The members of PhotoSizeData that do not depend on its type parameter. They live in this
 * non-generic class so that code holding a raw PhotoSizeData still sees their real types.
 */
public class PhotoSizeDataBase {
    private int id;
    private String type;
    private int is_printing_product;
    private String name;
    private String s_name;
    private String description;
    private String spec;
    /**
     * price and special_price are both kept as doubles; nothing in this class chooses between
     * them.
     */
    private double price;
    private String path;
    private double special_price;
    private int stock;
    private double shipment_cost;
    private int moq;
    private double unit_weight;
    private double extra_weight;
    private float width_cm;
    private float height_cm;
    /**
     * Inch sizes sit beside width_cm and height_cm, and nothing here keeps the two pairs
     * consistent with each other.
     */
    private float width;
    private float height;
    private int sort;
    private String created_at;
    private int is_deleted;
    private int printSizeBackgroudImage;
    private List<String> styleSettingBackgroudImageList;

    public PhotoSizeDataBase() {
    }

    /**
     * Twenty-four positional parameters, several of the same type side by side (width_cm,
     * height_cm, width and height are all floats), so swapping two of them still compiles;
     * PhotoSizeData passes them through in this order.
     */
    public PhotoSizeDataBase(int id, String type, int is_printing_product, String name, String s_name,
                             String description, String spec, double price, String path,
                             double special_price, int stock, double shipment_cost, int moq,
                             double unit_weight, double extra_weight, float width_cm, float height_cm,
                             float width, float height, int sort, String created_at, int is_deleted,
                             int printSizeBackgroudImage, List<String> styleSettingBackgroudImageList) {
        this.id = id;
        this.type = type;
        this.is_printing_product = is_printing_product;
        this.name = name;
        this.s_name = s_name;
        this.description = description;
        this.spec = spec;
        this.price = price;
        this.path = path;
        this.special_price = special_price;
        this.stock = stock;
        this.shipment_cost = shipment_cost;
        this.moq = moq;
        this.unit_weight = unit_weight;
        this.extra_weight = extra_weight;
        this.width_cm = width_cm;
        this.height_cm = height_cm;
        this.width = width;
        this.height = height;
        this.sort = sort;
        this.created_at = created_at;
        this.is_deleted = is_deleted;
        this.printSizeBackgroudImage = printSizeBackgroudImage;
        // The list is stored by reference, not copied, so the caller's later changes show through
        // getStyleSettingBackgroudImageList.
        this.styleSettingBackgroudImageList = styleSettingBackgroudImageList;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public int getIs_printing_product() {
        return is_printing_product;
    }

    public String getName() {
        return name;
    }

    public String getS_name() {
        return s_name;
    }

    public String getDescription() {
        return description;
    }

    public String getSpec() {
        return spec;
    }

    public double getPrice() {
        return price;
    }

    public double getSpecial_price() {
        return special_price;
    }

    public double getShipment_cost() {
        return shipment_cost;
    }

    public int getMoq() {
        return moq;
    }

    /** Width in inches. */
    public float getWidth() {
        return width;
    }

    /** Height in inches. */
    public float getHeight() {
        return height;
    }

    public int getPrintSizeBackgroudImage() {
        return printSizeBackgroudImage;
    }

    public List<String> getStyleSettingBackgroudImageList() {
        return styleSettingBackgroudImageList;
    }
}
