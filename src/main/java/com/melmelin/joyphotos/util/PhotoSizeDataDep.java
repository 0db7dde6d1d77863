/*
 * Fixed catalogue of ten PhotoSizeData entries, each built at class load from a long positional
 * argument list. Each list ends with a drawable resource and a style image name list produced by a
 * matching helper method. getPhotoSizeList gathers the ten constants into a new list in suffix
 * order on each call. The entries themselves are single static instances shared by every caller.
 */
package com.melmelin.joyphotos.util;

import com.melmelin.joyphotos.R;
import com.melmelin.joyphotos.db.datamodel.PhotoSizeData;

import java.util.ArrayList;
import java.util.List;

public class PhotoSizeDataDep {

    /**
     * Arguments are positional, and their meaning is set by the PhotoSizeData constructor. The
     * first argument does not follow the constant's suffix: DEP_3 carries 7 and DEP_4 carries 3.
     * Code that looks entries up by that value must not rely on list position.
     */
    public static final PhotoSizeData PHOTOSIZEDATADEP_1 = new PhotoSizeData<>(1,"PRINTING",1,"小卡片","小卡片","沖洗 小卡片","5.4x8.9cm",4.0,null,4.0,9999999,38.0,1,1.0,0.0,5.4f,8.9f,2.126f,3.5f,0,"2015-08-04 15:03:41",0,R.drawable.size_choose_2x3,getStyleSettingBackgroudImageListdDep_1());


    /**
     * The second argument groups entries: constants 1 to 6 use "PRINTING", and 7 to 10 use
     * "LAMINATE", "HEAD", "PUZZLE" and "MAGNET" respectively.
     */
    public static final PhotoSizeData PHOTOSIZEDATADEP_2 = new PhotoSizeData<>(2,"PRINTING",1,"3x5","3x5","沖洗 3x5 相片","8.9x12.7cm",3.0,null,3.0,9999999,38.0,1,1.0,0.0,8.9f,12.7f,3.5f,5.0f,0,"2015-08-04 15:04:03",0,R.drawable.size_choose_3x5,getStyleSettingBackgroudImageListdDep_2());


    public static final PhotoSizeData PHOTOSIZEDATADEP_3 = new PhotoSizeData<>(7,"PRINTING",1,"4x4","4x4","4x4","10.16x10.16cm",99.9,null,2.0,9999999,99.9,1,1.0,0.0,10.16f,10.16f,4.0f,4.0f,0,"2015-08-04 15:04:42",0,R.drawable.size_choose_4_4x6add,getStyleSettingBackgroudImageListdDep_3());



    public static final PhotoSizeData PHOTOSIZEDATADEP_4 = new PhotoSizeData<>(3,"PRINTING",1,"4x6","4x6","沖洗 4x6 相片","10.16x15.24cm",4.0,null,2.0,9999999,38.0,1,1.0,0.0,10.16f,15.24f,4.0f,6.0f,0,"2015-08-04 15:04:28",0,R.drawable.size_choose_4x6,getStyleSettingBackgroudImageListdDep_4());


    public static final PhotoSizeData PHOTOSIZEDATADEP_5 = new PhotoSizeData<>(9,"PRINTING",1,"4.5X6含相本","4.5X6含相本","數位相片尺寸","11.43x15.24cm",5.0,null,5.0,9999999,60.0,1,3.0,2.0,11.43f,15.24f,4.5f,6.0f,0,"2015-08-04 15:06:00",0,R.drawable.size_choose_2x3,getStyleSettingBackgroudImageListdDep_5());

    public static final PhotoSizeData PHOTOSIZEDATADEP_6 = new PhotoSizeData<>(10,"PRINTING",1,"8x10","8x10","大尺吋相片沖印","20.32x25.4cm",999.0,null,999.0,9999999,90.0,1,0.0,0.0,20.32f,25.4f,8.0f,10.0f,0,"2015-08-04 15:27:50",0,R.drawable.size_choose_3x5,getStyleSettingBackgroudImageListdDep_6());

    public static final PhotoSizeData PHOTOSIZEDATADEP_7 = new PhotoSizeData<>(22,"LAMINATE",1,"護貝 3x5","護貝 3x5","護貝沖印 3x5 相片","8.9x12.7cm",8.0,null,6.0,9999999,38.0,1,1.0,0.0,8.9f,12.7f,3.5f,5.0f,0,"2015-08-04 15:28:00",0,R.drawable.size_choose_3x5,getStyleSettingBackgroudImageListdDep_7());

    /**
     * Entries 8 and 10 pass 4 in the slot where the other entries pass 1.
     */
    public static final PhotoSizeData PHOTOSIZEDATADEP_8 = new PhotoSizeData<>(24,"HEAD",1,"大頭貼 1x1.5","大頭貼 1x1.5","大頭貼 1x1.5 相片","2.54x3.81cm",2.0,null,1.5,9999999,38.0,4,1.0,0.0,2.54f,3.81f,1.0f,1.5f,0,"2015-08-04 15:28:05",0,R.drawable.size_choose_2x3,getStyleSettingBackgroudImageListdDep_8());

    public static final PhotoSizeData PHOTOSIZEDATADEP_9 = new PhotoSizeData<>(26,"PUZZLE",1,"相片拼圖 8x10","相片拼圖 8x10","相片拼圖 8x10","20.32x25.4cm",99.0,null,79.0,9999999,38.0,1,1.0,0.0,20.32f,25.4f,8.0f,10.0f,0,"2015-08-04 15:28:10",0,R.drawable.size_choose_4x6,getStyleSettingBackgroudImageListdDep_9());

    public static final PhotoSizeData PHOTOSIZEDATADEP_10 = new PhotoSizeData<>(28,"MAGNET",1,"相片磁鐵 2x3","相片磁鐵 2x3","相片磁鐵 2x3","5.4x8.9cm",15.0,null,12.0,9999999,38.0,4,1.0,0.0,5.4f,8.9f,2.126f,3.5f,0,"2015-08-04 15:28:15",0,R.drawable.size_choose_4x4,getStyleSettingBackgroudImageListdDep_10());


    /**
     * This is the only helper that returns two names; the other helpers return one each. Every
     * helper builds a fresh ArrayList per call, and each is called once, during class
     * initialisation.
     */
    public static List<String> getStyleSettingBackgroudImageListdDep_1() {
        List<String> tempStyleSettingStyleImageList = new ArrayList<>();
        tempStyleSettingStyleImageList.add("style_2x3_pic01");
        tempStyleSettingStyleImageList.add("style_2x3_pic02");
        return tempStyleSettingStyleImageList;
    }

    public static List<String> getStyleSettingBackgroudImageListdDep_2() {
        List<String> tempStyleSettingStyleImageList = new ArrayList<>();
        tempStyleSettingStyleImageList.add("style_3x5_pic01");
        return tempStyleSettingStyleImageList;
    }

    public static List<String> getStyleSettingBackgroudImageListdDep_3() {
        List<String> tempStyleSettingStyleImageList = new ArrayList<>();
        tempStyleSettingStyleImageList.add("style_4_5x6_pic01");
        return tempStyleSettingStyleImageList;
    }

    public static List<String> getStyleSettingBackgroudImageListdDep_4() {
        List<String> tempStyleSettingStyleImageList = new ArrayList<>();
        tempStyleSettingStyleImageList.add("style_4x6_pic01");
        return tempStyleSettingStyleImageList;
    }

    /**
     * Helpers 5, 8 and 10 return the same single name as the first entry of helper 1.
     */
    public static List<String> getStyleSettingBackgroudImageListdDep_5() {
        List<String> tempStyleSettingStyleImageList = new ArrayList<>();
        tempStyleSettingStyleImageList.add("style_2x3_pic01");
        return tempStyleSettingStyleImageList;
    }

    /**
     * Helpers 6 and 7 return the same name as helper 2.
     */
    public static List<String> getStyleSettingBackgroudImageListdDep_6() {
        List<String> tempStyleSettingStyleImageList = new ArrayList<>();
        tempStyleSettingStyleImageList.add("style_3x5_pic01");
        return tempStyleSettingStyleImageList;
    }



    public static List<String> getStyleSettingBackgroudImageListdDep_7() {
        List<String> tempStyleSettingStyleImageList = new ArrayList<>();
        tempStyleSettingStyleImageList.add("style_3x5_pic01");
        return tempStyleSettingStyleImageList;
    }

    public static List<String> getStyleSettingBackgroudImageListdDep_8() {
        List<String> tempStyleSettingStyleImageList = new ArrayList<>();
        tempStyleSettingStyleImageList.add("style_2x3_pic01");
        return tempStyleSettingStyleImageList;
    }

    /**
     * Returns the same name as helper 4.
     */
    public static List<String> getStyleSettingBackgroudImageListdDep_9() {
        List<String> tempStyleSettingStyleImageList = new ArrayList<>();
        tempStyleSettingStyleImageList.add("style_4x6_pic01");
        return tempStyleSettingStyleImageList;
    }

    public static List<String> getStyleSettingBackgroudImageListdDep_10() {
        List<String> tempStyleSettingStyleImageList = new ArrayList<>();
        tempStyleSettingStyleImageList.add("style_2x3_pic01");
        return tempStyleSettingStyleImageList;
    }

    /**
     * A new list is made on every call, so adding or removing items does not affect other callers.
     * The elements are the shared static constants, so any change to one entry's state is visible
     * everywhere.
     */
    public static List<PhotoSizeData> getPhotoSizeList(){
        List<PhotoSizeData> arrayList = new ArrayList();


        arrayList.add(PHOTOSIZEDATADEP_1);
        arrayList.add(PHOTOSIZEDATADEP_2);
        arrayList.add(PHOTOSIZEDATADEP_3);
        arrayList.add(PHOTOSIZEDATADEP_4);
        arrayList.add(PHOTOSIZEDATADEP_5);
        arrayList.add(PHOTOSIZEDATADEP_6);
        arrayList.add(PHOTOSIZEDATADEP_7);
        arrayList.add(PHOTOSIZEDATADEP_8);
        arrayList.add(PHOTOSIZEDATADEP_9);
        arrayList.add(PHOTOSIZEDATADEP_10);


        return arrayList;
    }

}
