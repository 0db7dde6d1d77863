package com.melmelin.joyphotos.db.datamodel;

import java.util.List;

/**
 * One product (print size or peripheral) with its price and size in inches. T is the type of the
 * product picture the shop server sends: a String path, or a ProductPicPath object.
 */
public class PhotoSizeData<T> extends PhotoSizeDataBase {
    private T product_pic_path;

    public PhotoSizeData() {
    }

    public PhotoSizeData(int id, String type, int is_printing_product, String name, String s_name,
                         String description, String spec, double price, String path,
                         double special_price, int stock, double shipment_cost, int moq,
                         double unit_weight, double extra_weight, float width_cm, float height_cm,
                         float width, float height, int sort, String created_at, int is_deleted,
                         int printSizeBackgroudImage, List<String> styleSettingBackgroudImageList) {
        super(id, type, is_printing_product, name, s_name, description, spec, price, path,
                special_price, stock, shipment_cost, moq, unit_weight, extra_weight, width_cm,
                height_cm, width, height, sort, created_at, is_deleted, printSizeBackgroudImage,
                styleSettingBackgroudImageList);
    }
}
