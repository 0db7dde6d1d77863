/*
 * Per-photo state with accessors for most fields: the source image, the editor's zoom, pan and
 * layout numbers, text styling, the chosen frame, size, font and filter, and the server's image id
 * and url. Four methods add behaviour: getIsPrintText turns a null flag into false, the filter
 * getter and setter keep a live filter and its class name in step, and getRecordPhotoData creates
 * an empty snapshot on first call. Gson writes every non-transient field, the nested records and
 * the snapshot included, so each new field also becomes part of the stored JSON.
 */
package com.melmelin.joyphotos.db.datamodel;

import android.graphics.Rect;

import com.melmelin.joyphotos.library.photopicker.ImageItem;

import haoran.imagefilter.IImageFilter;

/**
 * One photo of a cart entry with its print settings and its place in the editor. It is stored with
 * Gson (AppGlobalVariable "drr" and the cart), so field names are its JSON keys. The filter is kept
 * as its class name, since Gson cannot rebuild an interface.
 */
public class PhotoData {
    /**
     * Starts at 1 through the field initializer; Gson builds objects with the no-argument
     * constructor when one exists, so a stored record without this key also comes back as 1.
     * setAmount accepts any int, zero and negatives included.
     */
    private int amount = 1;
    private int position;
    private String imagePath;
    /**
     * Gson writes this nested object along with the photo, so ImageItem must be a type Gson can
     * write and rebuild.
     */
    private ImageItem imageItem;
    private int imageWidth;
    private int imageHeight;
    private int pictureDegree;
    private String pictureDateTime;
    private int imageStatus;
    private int imageOrientation;
    private int orientation;
    private float reqHeightScale;
    private float reqWidthScale;
    private int reqHeight;
    private int reqWidth;
    private int photoEditImageViewHeight;
    private int photoEditImageViewWidth;
    private int absoluteLayoutX;
    private int absoluteLayoutY;
    private int inSampleSize;
    private float totalRatio;
    private float maxRatio;
    private float totalTranslateX;
    private float totalTranslateY;
    private float currentBitmapWidth;
    private float currentBitmapHeight;
    /**
     * The setter keeps the caller's Rect itself, not a copy, so later changes to that Rect show up
     * here; Gson stores it through its public left, top, right and bottom fields.
     */
    private Rect mViewRect;
    /**
     * Colours are kept as Strings; nothing here parses or checks them, so parsing and any failure
     * happen in the caller.
     */
    private String backgroudColor;
    private String dateTimeColor;
    private float dateTimeTextSize;
    private float staticLayoutWidth;
    private float dateTimeX;
    private float dateTimeY;
    private float leftCoordinate;
    private float topCoordinate;
    private float rightCoordinate;
    private float bottomCoordinate;
    /**
     * These nested records come back from Gson as new instances after loading. FrameData and
     * FontData compare by id and by asset path, so reloaded copies still match the entries they
     * were picked from, while PhotoSizeData defines no equals and a reloaded one equals only
     * itself.
     */
    private TypeData typeData;
    private FrameData frameData;
    /**
     * Held as a raw type, so only the members declared in PhotoSizeDataBase keep their declared
     * types here; the product picture's type is not fixed by this field.
     */
    private PhotoSizeData photoSizeData;
    private FontData fontData;
    /**
     * A plain int with no range check here.
     */
    private int printType;
    private String bibleVerseType1;
    private String bibleVerseType2;
    private String bibleVerseType3;
    /**
     * image_id and url have the same names as PhotoAddData's fields; they stay 0 and null until
     * set.
     */
    private int image_id;
    private String url;
    /**
     * Boxed so that a JSON null or setIsPrintText(null) can be stored; getIsPrintText turns that
     * null into FALSE, so callers can unbox without a null check.
     */
    private Boolean isPrintText = false;
    /**
     * transient makes Gson skip the live filter, which as an interface it could not rebuild; only
     * iImageFilterName below is written.
     */
    private transient IImageFilter iImageFilter;
    /**
     * Fully qualified class name, written only by setIImageFilter, and the only trace of the
     * filter that survives storage.
     */
    private String iImageFilterName;
    /**
     * Snapshot of the same type, written as a nested object once created; because a snapshot can
     * hold its own snapshot, the stored JSON gains one level for each one made.
     */
    private PhotoData recordPhotoData;

    public PhotoData() {
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public ImageItem getImageItem() {
        return imageItem;
    }

    public void setImageItem(ImageItem imageItem) {
        this.imageItem = imageItem;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public int getPictureDegree() {
        return pictureDegree;
    }

    public void setPictureDegree(int pictureDegree) {
        this.pictureDegree = pictureDegree;
    }

    public String getPictureDateTime() {
        return pictureDateTime;
    }

    public void setPictureDateTime(String pictureDateTime) {
        this.pictureDateTime = pictureDateTime;
    }

    public int getImageStatus() {
        return imageStatus;
    }

    public void setImageStatus(int imageStatus) {
        this.imageStatus = imageStatus;
    }

    public int getImageOrientation() {
        return imageOrientation;
    }

    public void setImageOrientation(int imageOrientation) {
        this.imageOrientation = imageOrientation;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public float getReqHeightScale() {
        return reqHeightScale;
    }

    public void setReqHeightScale(float reqHeightScale) {
        this.reqHeightScale = reqHeightScale;
    }

    public float getReqWidthScale() {
        return reqWidthScale;
    }

    public void setReqWidthScale(float reqWidthScale) {
        this.reqWidthScale = reqWidthScale;
    }

    public int getReqHeight() {
        return reqHeight;
    }

    public void setReqHeight(int reqHeight) {
        this.reqHeight = reqHeight;
    }

    public int getReqWidth() {
        return reqWidth;
    }

    public void setReqWidth(int reqWidth) {
        this.reqWidth = reqWidth;
    }

    public int getPhotoEditImageViewHeight() {
        return photoEditImageViewHeight;
    }

    public void setPhotoEditImageViewHeight(int photoEditImageViewHeight) {
        this.photoEditImageViewHeight = photoEditImageViewHeight;
    }

    public int getPhotoEditImageViewWidth() {
        return photoEditImageViewWidth;
    }

    public void setPhotoEditImageViewWidth(int photoEditImageViewWidth) {
        this.photoEditImageViewWidth = photoEditImageViewWidth;
    }

    public int getAbsoluteLayoutX() {
        return absoluteLayoutX;
    }

    public void setAbsoluteLayoutX(int absoluteLayoutX) {
        this.absoluteLayoutX = absoluteLayoutX;
    }

    public int getAbsoluteLayoutY() {
        return absoluteLayoutY;
    }

    public void setAbsoluteLayoutY(int absoluteLayoutY) {
        this.absoluteLayoutY = absoluteLayoutY;
    }

    public int getInSampleSize() {
        return inSampleSize;
    }

    public void setInSampleSize(int inSampleSize) {
        this.inSampleSize = inSampleSize;
    }

    public float getTotalRatio() {
        return totalRatio;
    }

    public void setTotalRatio(float totalRatio) {
        this.totalRatio = totalRatio;
    }

    public float getMaxRatio() {
        return maxRatio;
    }

    public void setMaxRatio(float maxRatio) {
        this.maxRatio = maxRatio;
    }

    public float getTotalTranslateX() {
        return totalTranslateX;
    }

    public void setTotalTranslateX(float totalTranslateX) {
        this.totalTranslateX = totalTranslateX;
    }

    public float getTotalTranslateY() {
        return totalTranslateY;
    }

    public void setTotalTranslateY(float totalTranslateY) {
        this.totalTranslateY = totalTranslateY;
    }

    public float getCurrentBitmapWidth() {
        return currentBitmapWidth;
    }

    public void setCurrentBitmapWidth(float currentBitmapWidth) {
        this.currentBitmapWidth = currentBitmapWidth;
    }

    public float getCurrentBitmapHeight() {
        return currentBitmapHeight;
    }

    public void setCurrentBitmapHeight(float currentBitmapHeight) {
        this.currentBitmapHeight = currentBitmapHeight;
    }

    public Rect getMViewRect() {
        return mViewRect;
    }

    public void setMViewRect(Rect mViewRect) {
        this.mViewRect = mViewRect;
    }

    public String getBackgroudColor() {
        return backgroudColor;
    }

    public void setBackgroudColor(String backgroudColor) {
        this.backgroudColor = backgroudColor;
    }

    public String getDateTimeColor() {
        return dateTimeColor;
    }

    public void setDateTimeColor(String dateTimeColor) {
        this.dateTimeColor = dateTimeColor;
    }

    public float getDateTimeTextSize() {
        return dateTimeTextSize;
    }

    public void setDateTimeTextSize(float dateTimeTextSize) {
        this.dateTimeTextSize = dateTimeTextSize;
    }

    public float getStaticLayoutWidth() {
        return staticLayoutWidth;
    }

    public void setStaticLayoutWidth(float staticLayoutWidth) {
        this.staticLayoutWidth = staticLayoutWidth;
    }

    public float getDateTimeX() {
        return dateTimeX;
    }

    public void setDateTimeX(float dateTimeX) {
        this.dateTimeX = dateTimeX;
    }

    public float getDateTimeY() {
        return dateTimeY;
    }

    public void setDateTimeY(float dateTimeY) {
        this.dateTimeY = dateTimeY;
    }

    public float getLeftCoordinate() {
        return leftCoordinate;
    }

    public void setLeftCoordinate(float leftCoordinate) {
        this.leftCoordinate = leftCoordinate;
    }

    public float getTopCoordinate() {
        return topCoordinate;
    }

    public void setTopCoordinate(float topCoordinate) {
        this.topCoordinate = topCoordinate;
    }

    public float getRightCoordinate() {
        return rightCoordinate;
    }

    public void setRightCoordinate(float rightCoordinate) {
        this.rightCoordinate = rightCoordinate;
    }

    public float getBottomCoordinate() {
        return bottomCoordinate;
    }

    public void setBottomCoordinate(float bottomCoordinate) {
        this.bottomCoordinate = bottomCoordinate;
    }

    public TypeData getTypeData() {
        return typeData;
    }

    public void setTypeData(TypeData typeData) {
        this.typeData = typeData;
    }

    public FrameData getFrameData() {
        return frameData;
    }

    public void setFrameData(FrameData frameData) {
        this.frameData = frameData;
    }

    public PhotoSizeData getPhotoSizeData() {
        return photoSizeData;
    }

    public void setPhotoSizeData(PhotoSizeData photoSizeData) {
        this.photoSizeData = photoSizeData;
    }

    public FontData getFontData() {
        return fontData;
    }

    public void setFontData(FontData fontData) {
        this.fontData = fontData;
    }

    public int getPrintType() {
        return printType;
    }

    public void setPrintType(int printType) {
        this.printType = printType;
    }

    public String getBibleVerseType1() {
        return bibleVerseType1;
    }

    public void setBibleVerseType1(String bibleVerseType1) {
        this.bibleVerseType1 = bibleVerseType1;
    }

    public String getBibleVerseType2() {
        return bibleVerseType2;
    }

    public void setBibleVerseType2(String bibleVerseType2) {
        this.bibleVerseType2 = bibleVerseType2;
    }

    public String getBibleVerseType3() {
        return bibleVerseType3;
    }

    public void setBibleVerseType3(String bibleVerseType3) {
        this.bibleVerseType3 = bibleVerseType3;
    }

    public int getImage_id() {
        return image_id;
    }

    public void setImage_id(int image_id) {
        this.image_id = image_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Boolean getIsPrintText() {
        return isPrintText == null ? Boolean.FALSE : isPrintText;
    }

    public void setIsPrintText(Boolean isPrintText) {
        this.isPrintText = isPrintText;
    }

    /** The filter chosen for this photo, rebuilt from its class name after a restart; null if none. */
    public IImageFilter getIImageFilter() {
        // Rebuilds only when no filter is cached and a name was saved, so a filter set in this
        // session is returned as is, and a null name means no filter.
        if (iImageFilter == null && iImageFilterName != null) {
            try {
                // newInstance calls the public no-argument constructor, so the rebuilt filter has
                // that constructor's default settings; values the original filter was given after
                // construction are not restored.
                iImageFilter = (IImageFilter) Class.forName(iImageFilterName).newInstance();
            } catch (Exception e) {
                // On any failure the error is printed and null is returned; iImageFilter stays
                // null, so the next call tries again.
                e.printStackTrace();
            }
        }
        return iImageFilter;
    }

    public void setIImageFilter(IImageFilter iImageFilter) {
        this.iImageFilter = iImageFilter;
        // Object and name are set together so they always agree; passing null clears both, and
        // later getIImageFilter calls then return null.
        this.iImageFilterName = iImageFilter == null ? null : iImageFilter.getClass().getName();
    }

    /** The saved state the editor's undo goes back to; made on first use. */
    public PhotoData getRecordPhotoData() {
        // Returns the stored object, not a copy, so edits made through the returned snapshot
        // change it in place and are written with this photo.
        if (recordPhotoData == null) {
            recordPhotoData = new PhotoData();
        }
        return recordPhotoData;
    }
}
