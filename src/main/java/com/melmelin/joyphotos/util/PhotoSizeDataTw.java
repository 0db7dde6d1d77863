/*
 * Holds a fixed catalogue of fifteen photo product sizes as static PhotoSizeData constants and
 * returns them as a list. Each constant is built once, during class initialization, from literal
 * arguments plus a one-element list of style image names. That list comes from a matching helper
 * method. The helpers read nothing but string literals, so they can run while the constants above
 * are still being set. getPhotoSizeList gathers the constants into a new list in declaration
 * order, and nothing is loaded from storage or the network.
 */
package com.melmelin.joyphotos.util;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.PhotoSizeData;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, so callers use the class name directly and no instance holds any state.
 */
public class PhotoSizeDataTw {

    /**
     * The field is declared with the raw PhotoSizeData type although the object is built as
     * PhotoSizeData<List<String>>. The List<String> argument is therefore not part of the field's
     * type, and code reading it back through the field gets no compile-time check on it. The
     * arguments are positional and must match the constructor's parameter order exactly; the final
     * one is the style image list from the same-numbered helper.
     */
    public static final PhotoSizeData PHOTOSIZEDATATW_1 = new PhotoSizeData<List<String>>(1,"PRINTING",1, "2x3", "2x3", "沖洗 2x3 相片", "2.126x3.5", 6.0, "testPath",
            4.0, 9999999, 59.00, 1, 1.0, 0.0, 5.4f, 8.9f, 2.126f, 3.5f, 0, "2015-06-18 18:04:04",0,R.drawable.size_choose_2x3,getStyleSettingBackgroudImageListTw_1());
    public static final PhotoSizeData PHOTOSIZEDATATW_2 = new PhotoSizeData<List<String>>(2, "PRINTING",1, "3x5", "3x5", "沖洗 3x5 相片", "8.9x12.7cm", 5.0, "testPath",
            4.0, 9999999, 59.00, 1, 1.0, 0.0, 5.4f, 8.9f, 3.5f	, 5f, 0, "2015-06-18 18:04:08",0,R.drawable.size_choose_3x5,getStyleSettingBackgroudImageListTw_2());
    /**
     * The suffix of each constant name is its position in getPhotoSizeList, not its first
     * argument: this third entry passes 8, so a caller holding the value 8 will find it at index
     * 2, not at index 8. The next constant passes 3 and sits at index 3.
     */
    public static final PhotoSizeData PHOTOSIZEDATATW_3 = new PhotoSizeData<List<String>>(8, "PRINTING",1, "4x4", "4x4", "沖洗 4x4 相片", "10.2x10.2cm", 6.0, "",
            4.0, 9999999, 59.00, 1, 1.0, 0.0, 5.4f, 8.9f, 4.0f, 4.0f, 0, "2015-06-25 09:54:36",0,R.drawable.size_choose_4x4,getStyleSettingBackgroudImageListTw_3());
    public static final PhotoSizeData PHOTOSIZEDATATW_4 = new PhotoSizeData<List<String>>(3, "PRINTING",1, "4x6", "4x6", "沖洗 4x6 相片", "10.2x15.2cm", 5.0, "",
            4.0, 9999999, 59.00, 1, 1.0, 0.0, 5.4f, 8.9f, 4.0f, 6.0f, 0, "2015-06-18 18:04:11",0,R.drawable.size_choose_4x6,getStyleSettingBackgroudImageListTw_4());
    public static final PhotoSizeData PHOTOSIZEDATATW_5 = new PhotoSizeData<List<String>>(5, "PRINTING",1, "5x7", "5x7", "沖洗 5x7 照片", "12.7x17.8cm", 10.0, "",
            10.0, 9999999, 59.00, 1, 1.0, 0.0, 5.4f, 8.9f, 5.0f, 7f, 0, "2015-06-26 14:24:16",0,R.drawable.size_choose_2x3,getStyleSettingBackgroudImageListTw_5());
    public static final PhotoSizeData PHOTOSIZEDATATW_6 = new PhotoSizeData<List<String>>(10, "PRINTING",1, "6x8", "6x8", "沖洗 6x8 相片", "15.2x20.3cm", 10.0, "",
            10.0, 9999999, 59.00, 1, 1.0, 0.0, 5.4f, 8.9f, 6.0f, 8f, 0, "2015-06-29 10:01:15",0,R.drawable.size_choose_3x5,getStyleSettingBackgroudImageListTw_6());
    public static final PhotoSizeData PHOTOSIZEDATATW_7 = new PhotoSizeData<List<String>>(12, "PRINTING",1, "8x10", "8x10", "沖洗 8x10 相片", "20.3x25.4cm", 20.0, "",
            20.0, 9999999, 59.00, 1, 1.0, 0.0, 5.4f, 8.9f, 8.0f, 10f, 0, "2015-06-29 10:01:25",0,R.drawable.size_choose_4x4,getStyleSettingBackgroudImageListTw_7());
    public static final PhotoSizeData PHOTOSIZEDATATW_8 = new PhotoSizeData<List<String>>(14, "PRINTING",1, "8x12", "8x12", "沖洗 8x12 相片", "20.3x30.5cm", 50.0, "",
            50.0, 9999999, 59.00, 1, 1.0, 0.0, 5.4f, 8.9f, 8.0f, 12f, 0, "2015-06-29 10:01:31",0,R.drawable.size_choose_4x6,getStyleSettingBackgroudImageListTw_8());
    public static final PhotoSizeData PHOTOSIZEDATATW_9 = new PhotoSizeData<List<String>>(16, "PRINTING",1, "10x12", "10x12", "沖洗 10x12 相片", "25.4x30.5cm", 50.0, "",
            50.0, 9999999, 59.00, 1, 1.0, 0.0, 5.4f, 8.9f, 10.0f, 12f, 0, "2015-06-29 10:01:37",0,R.drawable.size_choose_2x3,getStyleSettingBackgroudImageListTw_9());
    public static final PhotoSizeData PHOTOSIZEDATATW_10 = new PhotoSizeData<List<String>>(18, "PRINTING",1, "10x15", "10x15", "沖洗 10x15 相片", "25.4x38.1cm", 50.0, "",
            50.0, 9999999, 59.00, 1, 1.0, 0.0, 5.4f, 8.9f, 10.0f, 15f, 0, "2015-06-29 10:01:43",0,R.drawable.size_choose_3x5,getStyleSettingBackgroudImageListTw_10());
    public static final PhotoSizeData PHOTOSIZEDATATW_11 = new PhotoSizeData<List<String>>(20, "PRINTING",1, "12x15", "12x15", "沖洗 12x15 相片", "30.5x38.1cm", 1000.0, "",
            1000.0, 9999999, 100.00, 1, 1.0, 0.0, 5.4f, 8.9f, 12.0f, 15f, 0, "2015-06-29 10:01:48",0,R.drawable.size_choose_4x4,getStyleSettingBackgroudImageListTw_11());
    /**
     * From here on the second argument is no longer "PRINTING". The catalogue ends with one entry
     * each for "LAMINATE", "HEAD", "PUZZLE" and "MAGNET", so filtering the returned list on that
     * string yields eleven printing sizes and four others.
     */
    public static final PhotoSizeData PHOTOSIZEDATATW_12 = new PhotoSizeData<List<String>>(22, "LAMINATE",1, "護貝 3x5", "護貝 3x5", "護貝沖印 3x5 相片", "8.9x12.7cm", 15.0, "",
            12.0, 9999999, 59.00, 1, 1.0, 0.0, 8.9f, 12.7f, 3.5f, 5f, 0, "2015-06-29 10:02:00",0,R.drawable.size_choose_3x5,getStyleSettingBackgroudImageListTw_12());
    /**
     * This entry and the magnet entry pass 4 in the position after 59.00, where every other
     * constant passes 1. The value is fixed here and nothing in this class changes it later.
     */
    public static final PhotoSizeData PHOTOSIZEDATATW_13 = new PhotoSizeData<List<String>>(24, "HEAD",1, "大頭貼 1x1.5", "大頭貼 1x1.5", "大頭貼 1x1.5 相片", "2.5x3.8cm", 3.0, "",
            2.0, 9999999, 59.00, 4, 1.0, 0.0, 2.5f, 3.8f, 1.0f, 1.5f, 0, "2015-06-29 10:02:05",0,R.drawable.size_choose_2x3,getStyleSettingBackgroudImageListTw_13());
    public static final PhotoSizeData PHOTOSIZEDATATW_14 = new PhotoSizeData<List<String>>(26, "PUZZLE",1, "相片拼圖 8x10", "相片拼圖 8x10", "相片拼圖 8x10", "20.3x25.4cm", 399.0, "",
            299.0, 9999999, 59.00, 1, 1.0, 0.0, 20.3f, 25.4f, 8.0f, 10f, 0, "2015-06-29 10:02:10",0,R.drawable.size_choose_4x6,getStyleSettingBackgroudImageListTw_14());
    public static final PhotoSizeData PHOTOSIZEDATATW_15 = new PhotoSizeData<List<String>>(28, "MAGNET",1, "相片磁鐵 2x3", "相片磁鐵 2x3", "相片磁鐵 2x3", "5.4x8.9cm", 60.0, "",
            50.0, 9999999, 59.00, 4, 1.0, 0.0, 5.4f, 8.9f, 2.126f, 3.5f, 0, "2015-06-29 10:02:15",0,R.drawable.size_choose_4x4,getStyleSettingBackgroudImageListTw_15());

    /**
     * Builds a fresh one-element list on each call, and the initializer of PHOTOSIZEDATATW_1 calls
     * it once during class initialization. It must not read any of the constants, because they are
     * all still null at that moment. Any exception thrown here would fail initialization of the
     * whole class.
     */
    public static  List<String> getStyleSettingBackgroudImageListTw_1(){
        List<String> styleSettingBackgroudImageList = new ArrayList<String>();
        styleSettingBackgroudImageList.add("style_2x3_pic01");

        return styleSettingBackgroudImageList;
    }
    /**
     * The remaining helpers follow the same pattern, and each returns one of four names:
     * style_2x3_pic01, style_3x5_pic01, style_4x4_pic01 or style_4x6_pic01. Because each constant
     * calls its own helper, no two constants receive the same list object even when the contents
     * match, as with _1, _5, _9, _13 and _15.
     */
    public static  List<String> getStyleSettingBackgroudImageListTw_2(){
        List<String> styleSettingBackgroudImageList = new ArrayList<String>();
        styleSettingBackgroudImageList.add("style_3x5_pic01");
        return styleSettingBackgroudImageList;
    }
    public static  List<String> getStyleSettingBackgroudImageListTw_3(){
        List<String> styleSettingBackgroudImageList = new ArrayList<String>();
        styleSettingBackgroudImageList.add("style_4x4_pic01");
        return styleSettingBackgroudImageList;
    }
    public static  List<String> getStyleSettingBackgroudImageListTw_4(){
        List<String> styleSettingBackgroudImageList = new ArrayList<String>();
        styleSettingBackgroudImageList.add("style_4x6_pic01");
        return styleSettingBackgroudImageList;
    }
    public static  List<String> getStyleSettingBackgroudImageListTw_5(){
        List<String> styleSettingBackgroudImageList = new ArrayList<String>();
        styleSettingBackgroudImageList.add("style_2x3_pic01");;
        return styleSettingBackgroudImageList;
    }
    public static  List<String> getStyleSettingBackgroudImageListTw_6(){
        List<String> styleSettingBackgroudImageList = new ArrayList<String>();
        styleSettingBackgroudImageList.add("style_3x5_pic01");
        return styleSettingBackgroudImageList;
    }
    public static  List<String> getStyleSettingBackgroudImageListTw_7(){
        List<String> styleSettingBackgroudImageList = new ArrayList<String>();
        styleSettingBackgroudImageList.add("style_4x4_pic01");
        return styleSettingBackgroudImageList;
    }
    public static  List<String> getStyleSettingBackgroudImageListTw_8(){
        List<String> styleSettingBackgroudImageList = new ArrayList<String>();
        styleSettingBackgroudImageList.add("style_4x6_pic01");
        return styleSettingBackgroudImageList;
    }
    public static  List<String> getStyleSettingBackgroudImageListTw_9(){
        List<String> styleSettingBackgroudImageList = new ArrayList<String>();
        styleSettingBackgroudImageList.add("style_2x3_pic01");;;
        return styleSettingBackgroudImageList;
    }
    public static  List<String> getStyleSettingBackgroudImageListTw_10(){
        List<String> styleSettingBackgroudImageList = new ArrayList<String>();
        styleSettingBackgroudImageList.add("style_3x5_pic01");
        return styleSettingBackgroudImageList;
    }
    public static  List<String> getStyleSettingBackgroudImageListTw_11(){
        List<String> styleSettingBackgroudImageList = new ArrayList<String>();
        styleSettingBackgroudImageList.add("style_4x4_pic01");
        return styleSettingBackgroudImageList;
    }
    public static  List<String> getStyleSettingBackgroudImageListTw_12(){
        List<String> styleSettingBackgroudImageList = new ArrayList<String>();
        styleSettingBackgroudImageList.add("style_3x5_pic01");
        return styleSettingBackgroudImageList;
    }
    public static  List<String> getStyleSettingBackgroudImageListTw_13(){
        List<String> styleSettingBackgroudImageList = new ArrayList<String>();
        styleSettingBackgroudImageList.add("style_2x3_pic01");
        return styleSettingBackgroudImageList;
    }
    public static  List<String> getStyleSettingBackgroudImageListTw_14(){
        List<String> styleSettingBackgroudImageList = new ArrayList<String>();
        styleSettingBackgroudImageList.add("style_4x6_pic01");
        return styleSettingBackgroudImageList;
    }
    public static  List<String> getStyleSettingBackgroudImageListTw_15(){
        List<String> styleSettingBackgroudImageList = new ArrayList<String>();
        styleSettingBackgroudImageList.add("style_2x3_pic01");
        return styleSettingBackgroudImageList;
    }

    /**
     * Each call returns a new list holding the sizes in the fixed order _1 through _15, whatever
     * their ids are. Callers may add, remove or sort entries without affecting later calls. The
     * elements are the shared static constants, though, so a change to a field of one entry is
     * seen by every caller and by the constant itself.
     */
    public static  List<PhotoSizeData> getPhotoSizeList(){
        List<PhotoSizeData> photoSizeDataList = new ArrayList<PhotoSizeData>();
        // The list is assembled by hand, so a constant added above shows up here only when a
        // matching add is written. Without that add, the constant stays defined but is never
        // returned.
        photoSizeDataList.add(PHOTOSIZEDATATW_1);
        photoSizeDataList.add(PHOTOSIZEDATATW_2);
        photoSizeDataList.add(PHOTOSIZEDATATW_3);
        photoSizeDataList.add(PHOTOSIZEDATATW_4);
        photoSizeDataList.add(PHOTOSIZEDATATW_5);
        photoSizeDataList.add(PHOTOSIZEDATATW_6);
        photoSizeDataList.add(PHOTOSIZEDATATW_7);
        photoSizeDataList.add(PHOTOSIZEDATATW_8);
        photoSizeDataList.add(PHOTOSIZEDATATW_9);
        photoSizeDataList.add(PHOTOSIZEDATATW_10);
        photoSizeDataList.add(PHOTOSIZEDATATW_11);
        photoSizeDataList.add(PHOTOSIZEDATATW_12);
        photoSizeDataList.add(PHOTOSIZEDATATW_13);
        photoSizeDataList.add(PHOTOSIZEDATATW_14);
        photoSizeDataList.add(PHOTOSIZEDATATW_15);
        // The returned list always has exactly fifteen non-null elements, because calling this
        // static method first completes class initialization, and each constant is assigned a
        // newly constructed object.
        return photoSizeDataList;
    }
}
