package com.melmelin.joyphotos.util;

import com.melmelin.joyphotos.db.datamodel.TypeData;

import java.util.ArrayList;
import java.util.List;

/**
 * Table of TypeData constants built from the PhotoSizeDataTw sizes and FRAMEDATA_7. getTypeList
 * exposes them in numeric order. Each constant is one shared static instance, so any change made
 * to it through the list is seen by every other holder.
 */
public class TypeDataTw {

    /**
     * Each length is a PhotoSizeDataTw dimension times 2.54, the inch-to-centimetre ratio, times a
     * fixed fraction. With a width of 4: 4 * 2.54 * 0.0824 ≈ 0.837 and 4 * 2.54 * 0.188 ≈ 1.910.
     * With a height of 6: 6 * 2.54 * 0.074 ≈ 1.128. The values follow the size constant when the
     * class loads, so changing a dimension in PhotoSizeDataTw rescales this entry too.
     */
    public static final TypeData TYPEDATATW_152 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_10.getId(),
            AppConstants.FRAMEDATA_7.getId(),
            2,
            1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth() * 2.54f * 0.0824f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight() * 2.54f * 0.074f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth() * 2.54f * 0.188f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight() * 2.54f * 0.074f,
            1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth() * 2.54f * 0.0824f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_10.getWidth() * 2.54f * 0.188f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_10.getHeight() * 2.54f * 0.074f,
            0.369186f,
            0.369186f,
            0.369186f,
            0.369186f);

    /**
     * Same fractions as TYPEDATATW_154 on the same size, paired with 1 instead of 2. In the first
     * four lengths the width and height terms trade places: height * 0.074 sits where 154 has
     * width * 0.0824, and the pattern repeats. Keep the two in step if the fractions change, or
     * the pair will no longer mirror each other.
     */
    public static final TypeData TYPEDATATW_153 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_11.getId(),
            AppConstants.FRAMEDATA_7.getId(), 1, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight() * 2.54f * 0.074f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth() * 2.54f * 0.0824f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight() * 2.54f * 0.074f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth() * 2.54f * 0.188f,
            1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight() * 2.54f * 0.074f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight() * 2.54f * 0.074f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth() * 2.54f * 0.188f, 0.369186f, 0.369186f, 0.369186f, 0.369186f);

    /**
     * Copy of the TYPEDATATW_152 layout, only on PHOTOSIZEDATATW_11 instead of PHOTOSIZEDATATW_10.
     * All three entries share the trailing 0.369186f values.
     */
    public static final TypeData TYPEDATATW_154 = new TypeData(PhotoSizeDataTw.PHOTOSIZEDATATW_11.getId(),
            AppConstants.FRAMEDATA_7.getId(), 2, 1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth() * 2.54f * 0.0824f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight() * 2.54f * 0.074f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth() * 2.54f * 0.188f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight() * 2.54f * 0.074f,
            1,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth() * 2.54f * 0.0824f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getWidth() * 2.54f * 0.188f,
            PhotoSizeDataTw.PHOTOSIZEDATATW_11.getHeight() * 2.54f * 0.074f, 0.369186f, 0.369186f, 0.369186f, 0.369186f);

    /**
     * Returns a new list on every call, but its elements are the shared static constants rather
     * than copies. Every call first writes a background colour into each constant. That overwrites
     * any colour set on these instances elsewhere since the last call.
     */
    public static List<TypeData> getTypeList() {
        List<TypeData> list = new ArrayList<TypeData>();
        // Colours are set before the list is filled. Because the list holds the same objects, the
        // order of these two blocks does not change the result. Both blocks must still name every
        // constant from 1 to 154, or an entry keeps whatever colour it had before.
        TYPEDATATW_1.setBackgroudColor("#ffffff");
        TYPEDATATW_2.setBackgroudColor("#ffffff");
        TYPEDATATW_3.setBackgroudColor("#ffffff");
        TYPEDATATW_4.setBackgroudColor("#ffffff");
        TYPEDATATW_5.setBackgroudColor("#ffffff");
        TYPEDATATW_6.setBackgroudColor("#ffffff");

        TYPEDATATW_7.setBackgroudColor("#ffffff");
        TYPEDATATW_8.setBackgroudColor("#ffffff");
        TYPEDATATW_9.setBackgroudColor("#ffffff");
        TYPEDATATW_10.setBackgroudColor("#ffffff");
        TYPEDATATW_11.setBackgroudColor("#ffffff");
        TYPEDATATW_12.setBackgroudColor("#ffffff");
        TYPEDATATW_13.setBackgroudColor("#ffffff");
        TYPEDATATW_14.setBackgroudColor("#ffffff");
        TYPEDATATW_15.setBackgroudColor("#ffffff");
        TYPEDATATW_16.setBackgroudColor("#ffffff");
        TYPEDATATW_17.setBackgroudColor("#ffffff");
        TYPEDATATW_18.setBackgroudColor("#ffffff");
        TYPEDATATW_19.setBackgroudColor("#ffffff");
        TYPEDATATW_20.setBackgroudColor("#ffffff");
        TYPEDATATW_21.setBackgroudColor("#ffffff");
        TYPEDATATW_22.setBackgroudColor("#ffffff");
        TYPEDATATW_23.setBackgroudColor("#ffffff");
        TYPEDATATW_24.setBackgroudColor("#ffffff");
        TYPEDATATW_25.setBackgroudColor("#ffffff");
        TYPEDATATW_26.setBackgroudColor("#ffffff");
        TYPEDATATW_27.setBackgroudColor("#ffffff");
        TYPEDATATW_28.setBackgroudColor("#ffffff");
        TYPEDATATW_29.setBackgroudColor("#ffffff");
        TYPEDATATW_30.setBackgroudColor("#ffffff");
        TYPEDATATW_31.setBackgroudColor("#ffffff");
        TYPEDATATW_32.setBackgroudColor("#ffffff");
        TYPEDATATW_33.setBackgroudColor("#ffffff");
        TYPEDATATW_34.setBackgroudColor("#ffffff");
        TYPEDATATW_35.setBackgroudColor("#ffffff");
        TYPEDATATW_36.setBackgroudColor("#ffffff");
        TYPEDATATW_37.setBackgroudColor("#ffffff");
        TYPEDATATW_38.setBackgroudColor("#ffffff");
        TYPEDATATW_39.setBackgroudColor("#ffffff");
        TYPEDATATW_40.setBackgroudColor("#ffffff");
        TYPEDATATW_41.setBackgroudColor("#ffffff");
        TYPEDATATW_42.setBackgroudColor("#ffffff");
        TYPEDATATW_43.setBackgroudColor("#ffffff");
        TYPEDATATW_44.setBackgroudColor("#ffffff");
        TYPEDATATW_45.setBackgroudColor("#ffffff");
        TYPEDATATW_46.setBackgroudColor("#ffffff");
        TYPEDATATW_47.setBackgroudColor("#ffffff");
        TYPEDATATW_48.setBackgroudColor("#ffffff");
        TYPEDATATW_49.setBackgroudColor("#ffffff");
        TYPEDATATW_50.setBackgroudColor("#ffffff");
        TYPEDATATW_51.setBackgroudColor("#ffffff");
        TYPEDATATW_52.setBackgroudColor("#ffffff");
        TYPEDATATW_53.setBackgroudColor("#ffffff");
        TYPEDATATW_54.setBackgroudColor("#ffffff");
        TYPEDATATW_55.setBackgroudColor("#ffffff");
        TYPEDATATW_56.setBackgroudColor("#ffffff");
        TYPEDATATW_57.setBackgroudColor("#ffffff");
        TYPEDATATW_58.setBackgroudColor("#ffffff");
        TYPEDATATW_59.setBackgroudColor("#ffffff");
        TYPEDATATW_60.setBackgroudColor("#ffffff");
        TYPEDATATW_61.setBackgroudColor("#ffffff");
        TYPEDATATW_62.setBackgroudColor("#ffffff");
        TYPEDATATW_63.setBackgroudColor("#ffffff");
        TYPEDATATW_64.setBackgroudColor("#ffffff");
        TYPEDATATW_65.setBackgroudColor("#ffffff");
        TYPEDATATW_66.setBackgroudColor("#ffffff");
        // Entries 67 to 88, a run of 22, share this colour. The three coloured runs are each 22
        // entries long, so adding or removing an entry inside a run shifts where the colour
        // changes.
        TYPEDATATW_67.setBackgroudColor("#a3d3fc");
        TYPEDATATW_68.setBackgroudColor("#a3d3fc");
        TYPEDATATW_69.setBackgroudColor("#a3d3fc");
        TYPEDATATW_70.setBackgroudColor("#a3d3fc");
        TYPEDATATW_71.setBackgroudColor("#a3d3fc");
        TYPEDATATW_72.setBackgroudColor("#a3d3fc");
        TYPEDATATW_73.setBackgroudColor("#a3d3fc");
        TYPEDATATW_74.setBackgroudColor("#a3d3fc");
        TYPEDATATW_75.setBackgroudColor("#a3d3fc");
        TYPEDATATW_76.setBackgroudColor("#a3d3fc");
        TYPEDATATW_77.setBackgroudColor("#a3d3fc");
        TYPEDATATW_78.setBackgroudColor("#a3d3fc");
        TYPEDATATW_79.setBackgroudColor("#a3d3fc");
        TYPEDATATW_80.setBackgroudColor("#a3d3fc");
        TYPEDATATW_81.setBackgroudColor("#a3d3fc");
        TYPEDATATW_82.setBackgroudColor("#a3d3fc");
        TYPEDATATW_83.setBackgroudColor("#a3d3fc");
        TYPEDATATW_84.setBackgroudColor("#a3d3fc");
        TYPEDATATW_85.setBackgroudColor("#a3d3fc");
        TYPEDATATW_86.setBackgroudColor("#a3d3fc");
        TYPEDATATW_87.setBackgroudColor("#a3d3fc");
        TYPEDATATW_88.setBackgroudColor("#a3d3fc");
        // Entries 89 to 110 share this colour.
        TYPEDATATW_89.setBackgroudColor("#fb8181");
        TYPEDATATW_90.setBackgroudColor("#fb8181");
        TYPEDATATW_91.setBackgroudColor("#fb8181");
        TYPEDATATW_92.setBackgroudColor("#fb8181");
        TYPEDATATW_93.setBackgroudColor("#fb8181");
        TYPEDATATW_94.setBackgroudColor("#fb8181");
        TYPEDATATW_95.setBackgroudColor("#fb8181");
        TYPEDATATW_96.setBackgroudColor("#fb8181");
        TYPEDATATW_97.setBackgroudColor("#fb8181");
        TYPEDATATW_98.setBackgroudColor("#fb8181");
        TYPEDATATW_99.setBackgroudColor("#fb8181");
        TYPEDATATW_100.setBackgroudColor("#fb8181");
        TYPEDATATW_101.setBackgroudColor("#fb8181");
        TYPEDATATW_102.setBackgroudColor("#fb8181");
        TYPEDATATW_103.setBackgroudColor("#fb8181");
        TYPEDATATW_104.setBackgroudColor("#fb8181");
        TYPEDATATW_105.setBackgroudColor("#fb8181");
        TYPEDATATW_106.setBackgroudColor("#fb8181");
        TYPEDATATW_107.setBackgroudColor("#fb8181");
        TYPEDATATW_108.setBackgroudColor("#fb8181");
        TYPEDATATW_109.setBackgroudColor("#fb8181");
        TYPEDATATW_110.setBackgroudColor("#fb8181");
        // Entries 111 to 132 share this colour.
        TYPEDATATW_111.setBackgroudColor("#64ed95");
        TYPEDATATW_112.setBackgroudColor("#64ed95");
        TYPEDATATW_113.setBackgroudColor("#64ed95");
        TYPEDATATW_114.setBackgroudColor("#64ed95");
        TYPEDATATW_115.setBackgroudColor("#64ed95");
        TYPEDATATW_116.setBackgroudColor("#64ed95");
        TYPEDATATW_117.setBackgroudColor("#64ed95");
        TYPEDATATW_118.setBackgroudColor("#64ed95");
        TYPEDATATW_119.setBackgroudColor("#64ed95");
        TYPEDATATW_120.setBackgroudColor("#64ed95");
        TYPEDATATW_121.setBackgroudColor("#64ed95");
        TYPEDATATW_122.setBackgroudColor("#64ed95");
        TYPEDATATW_123.setBackgroudColor("#64ed95");
        TYPEDATATW_124.setBackgroudColor("#64ed95");
        TYPEDATATW_125.setBackgroudColor("#64ed95");
        TYPEDATATW_126.setBackgroudColor("#64ed95");
        TYPEDATATW_127.setBackgroudColor("#64ed95");
        TYPEDATATW_128.setBackgroudColor("#64ed95");
        TYPEDATATW_129.setBackgroudColor("#64ed95");
        TYPEDATATW_130.setBackgroudColor("#64ed95");
        TYPEDATATW_131.setBackgroudColor("#64ed95");
        TYPEDATATW_132.setBackgroudColor("#64ed95");
        // From 133 onward the colour returns to white, the same value used for 1 to 66.
        TYPEDATATW_133.setBackgroudColor("#ffffff");
        TYPEDATATW_134.setBackgroudColor("#ffffff");
        TYPEDATATW_135.setBackgroudColor("#ffffff");
        TYPEDATATW_136.setBackgroudColor("#ffffff");
        TYPEDATATW_137.setBackgroudColor("#ffffff");
        TYPEDATATW_138.setBackgroudColor("#ffffff");
        TYPEDATATW_139.setBackgroudColor("#ffffff");
        TYPEDATATW_140.setBackgroudColor("#ffffff");
        TYPEDATATW_141.setBackgroudColor("#ffffff");
        TYPEDATATW_142.setBackgroudColor("#ffffff");
        TYPEDATATW_143.setBackgroudColor("#ffffff");
        TYPEDATATW_144.setBackgroudColor("#ffffff");
        TYPEDATATW_145.setBackgroudColor("#ffffff");
        TYPEDATATW_146.setBackgroudColor("#ffffff");
        TYPEDATATW_147.setBackgroudColor("#ffffff");
        TYPEDATATW_148.setBackgroudColor("#ffffff");
        TYPEDATATW_149.setBackgroudColor("#ffffff");
        TYPEDATATW_150.setBackgroudColor("#ffffff");
        TYPEDATATW_151.setBackgroudColor("#ffffff");
        TYPEDATATW_152.setBackgroudColor("#ffffff");
        TYPEDATATW_153.setBackgroudColor("#ffffff");
        TYPEDATATW_154.setBackgroudColor("#ffffff");

        // List position follows the constant number, so index i holds TYPEDATATW_(i+1). Callers
        // that pick by position depend on this order. Inserting a new entry anywhere but the end
        // shifts every later index.
        list.add(TYPEDATATW_1);
        list.add(TYPEDATATW_2);
        list.add(TYPEDATATW_3);
        list.add(TYPEDATATW_4);
        list.add(TYPEDATATW_5);
        list.add(TYPEDATATW_6);

        list.add(TYPEDATATW_7);
        list.add(TYPEDATATW_8);
        list.add(TYPEDATATW_9);
        list.add(TYPEDATATW_10);
        list.add(TYPEDATATW_11);
        list.add(TYPEDATATW_12);
        list.add(TYPEDATATW_13);
        list.add(TYPEDATATW_14);
        list.add(TYPEDATATW_15);
        list.add(TYPEDATATW_16);
        list.add(TYPEDATATW_17);
        list.add(TYPEDATATW_18);
        list.add(TYPEDATATW_19);
        list.add(TYPEDATATW_20);
        list.add(TYPEDATATW_21);
        list.add(TYPEDATATW_22);
        list.add(TYPEDATATW_23);
        list.add(TYPEDATATW_24);
        list.add(TYPEDATATW_25);
        list.add(TYPEDATATW_26);
        list.add(TYPEDATATW_27);
        list.add(TYPEDATATW_28);
        list.add(TYPEDATATW_29);
        list.add(TYPEDATATW_30);
        list.add(TYPEDATATW_31);
        list.add(TYPEDATATW_32);
        list.add(TYPEDATATW_33);
        list.add(TYPEDATATW_34);
        list.add(TYPEDATATW_35);
        list.add(TYPEDATATW_36);
        list.add(TYPEDATATW_37);
        list.add(TYPEDATATW_38);
        list.add(TYPEDATATW_39);
        list.add(TYPEDATATW_40);
        list.add(TYPEDATATW_41);
        list.add(TYPEDATATW_42);
        list.add(TYPEDATATW_43);
        list.add(TYPEDATATW_44);
        list.add(TYPEDATATW_45);
        list.add(TYPEDATATW_46);
        list.add(TYPEDATATW_47);
        list.add(TYPEDATATW_48);
        list.add(TYPEDATATW_49);
        list.add(TYPEDATATW_50);
        list.add(TYPEDATATW_51);
        list.add(TYPEDATATW_52);
        list.add(TYPEDATATW_53);
        list.add(TYPEDATATW_54);
        list.add(TYPEDATATW_55);
        list.add(TYPEDATATW_56);
        list.add(TYPEDATATW_57);
        list.add(TYPEDATATW_58);
        list.add(TYPEDATATW_59);
        list.add(TYPEDATATW_60);
        list.add(TYPEDATATW_61);
        list.add(TYPEDATATW_62);
        list.add(TYPEDATATW_63);
        list.add(TYPEDATATW_64);
        list.add(TYPEDATATW_65);
        list.add(TYPEDATATW_66);
        list.add(TYPEDATATW_67);
        list.add(TYPEDATATW_68);
        list.add(TYPEDATATW_69);
        list.add(TYPEDATATW_70);
        list.add(TYPEDATATW_71);
        list.add(TYPEDATATW_72);
        list.add(TYPEDATATW_73);
        list.add(TYPEDATATW_74);
        list.add(TYPEDATATW_75);
        list.add(TYPEDATATW_76);
        list.add(TYPEDATATW_77);
        list.add(TYPEDATATW_78);
        list.add(TYPEDATATW_79);
        list.add(TYPEDATATW_80);
        list.add(TYPEDATATW_81);
        list.add(TYPEDATATW_82);
        list.add(TYPEDATATW_83);
        list.add(TYPEDATATW_84);
        list.add(TYPEDATATW_85);
        list.add(TYPEDATATW_86);
        list.add(TYPEDATATW_87);
        list.add(TYPEDATATW_88);
        list.add(TYPEDATATW_89);
        list.add(TYPEDATATW_90);
        list.add(TYPEDATATW_91);
        list.add(TYPEDATATW_92);
        list.add(TYPEDATATW_93);
        list.add(TYPEDATATW_94);
        list.add(TYPEDATATW_95);
        list.add(TYPEDATATW_96);
        list.add(TYPEDATATW_97);
        list.add(TYPEDATATW_98);
        list.add(TYPEDATATW_99);
        list.add(TYPEDATATW_100);
        list.add(TYPEDATATW_101);
        list.add(TYPEDATATW_102);
        list.add(TYPEDATATW_103);
        list.add(TYPEDATATW_104);
        list.add(TYPEDATATW_105);
        list.add(TYPEDATATW_106);
        list.add(TYPEDATATW_107);
        list.add(TYPEDATATW_108);
        list.add(TYPEDATATW_109);
        list.add(TYPEDATATW_110);
        list.add(TYPEDATATW_111);
        list.add(TYPEDATATW_112);
        list.add(TYPEDATATW_113);
        list.add(TYPEDATATW_114);
        list.add(TYPEDATATW_115);
        list.add(TYPEDATATW_116);
        list.add(TYPEDATATW_117);
        list.add(TYPEDATATW_118);
        list.add(TYPEDATATW_119);
        list.add(TYPEDATATW_120);
        list.add(TYPEDATATW_121);
        list.add(TYPEDATATW_122);
        list.add(TYPEDATATW_123);
        list.add(TYPEDATATW_124);
        list.add(TYPEDATATW_125);
        list.add(TYPEDATATW_126);
        list.add(TYPEDATATW_127);
        list.add(TYPEDATATW_128);
        list.add(TYPEDATATW_129);
        list.add(TYPEDATATW_130);
        list.add(TYPEDATATW_131);
        list.add(TYPEDATATW_132);
        list.add(TYPEDATATW_133);
        list.add(TYPEDATATW_134);
        list.add(TYPEDATATW_135);
        list.add(TYPEDATATW_136);
        list.add(TYPEDATATW_137);
        list.add(TYPEDATATW_138);
        list.add(TYPEDATATW_139);
        list.add(TYPEDATATW_140);
        list.add(TYPEDATATW_141);
        list.add(TYPEDATATW_142);
        list.add(TYPEDATATW_143);
        list.add(TYPEDATATW_144);
        list.add(TYPEDATATW_145);
        list.add(TYPEDATATW_146);
        list.add(TYPEDATATW_147);
        list.add(TYPEDATATW_148);
        list.add(TYPEDATATW_149);
        list.add(TYPEDATATW_150);
        list.add(TYPEDATATW_151);
        list.add(TYPEDATATW_152);
        list.add(TYPEDATATW_153);
        list.add(TYPEDATATW_154);
        // The list always holds the 154 entries, never empty and with no duplicates. Callers may
        // add to it or remove from it without touching the constants, though editing an element
        // still changes the shared instance.
        return list;
    }
}
