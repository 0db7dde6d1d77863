package com.melmelin.joyphotos.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.melmelin.joyphotos.db.datamodel.PhotoData;
import com.melmelin.joyphotos.db.datamodel.ShoppingCartData;
import com.melmelin.joyphotos.library.photopicker.ImageBucket;
import com.melmelin.joyphotos.library.photopicker.ImageItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import haoran.imagefilter.GrayscaleFilter;

@RunWith(RobolectricTestRunner.class)
public class AppGlobalVariableTest {

    /** A new process: a fresh AppGlobalVariable on the same files, started the way Android starts it. */
    private static AppGlobalVariable restart(AppGlobalVariable app) {
        AppGlobalVariable restarted = new AppGlobalVariable();
        restarted.attachBaseContext(app.getBaseContext());
        restarted.onCreate();
        return restarted;
    }

    @Test
    public void cartAndEditedPhotosSurviveARestart() {
        AppGlobalVariable app = (AppGlobalVariable) RuntimeEnvironment.getApplication();
        app.setSelectCityDataId(1);
        PhotoData photo = new PhotoData();
        photo.setImageItem(new ImageItem());
        photo.getImageItem().imagePath = "/sdcard/DCIM/beach.jpg";
        photo.setAmount(3);
        photo.setTypeData(TypeDataTw.getTypeList().get(70));
        photo.setIImageFilter(new GrayscaleFilter());
        ShoppingCartData<String> entry = new ShoppingCartData<String>();
        entry.setPhotoSizeData(PhotoSizeDataTw.PHOTOSIZEDATATW_4);
        entry.setDrr(new ArrayList<PhotoData>(Collections.singletonList(photo)));
        entry.setAmount(2);
        List<ShoppingCartData> cart = new ArrayList<ShoppingCartData>();
        cart.add(entry);
        app.setListShoppingCartData(cart);
        app.setDrr(entry.getDrr());

        AppGlobalVariable restarted = restart(app);

        assertSame(restarted, AppGlobalVariable.getInstance());
        ShoppingCartData back = restarted.getListShoppingCartData().get(0);
        assertEquals(2, back.getAmount());
        assertEquals(4.0f, back.getPhotoSizeData().getWidth(), 0f);
        assertEquals("/sdcard/DCIM/beach.jpg", back.getDrr().get(0).getImageItem().imagePath);
        PhotoData edited = restarted.getDrr().get(0);
        assertEquals(3, edited.getAmount());
        assertEquals("#a3d3fc", edited.getTypeData().getBackgroudColor());
        assertTrue(edited.getIImageFilter() instanceof GrayscaleFilter);
    }

    @Test
    public void photoFoldersSurviveARestart() {
        AppGlobalVariable app = (AppGlobalVariable) RuntimeEnvironment.getApplication();
        ImageBucket camera = new ImageBucket();
        camera.bucketName = "Camera";
        camera.imageList = new ArrayList<ImageItem>(Collections.singletonList(new ImageItem()));
        camera.imageList.get(0).imagePath = "/sdcard/DCIM/beach.jpg";
        HashMap<String, ImageBucket> buckets = new HashMap<String, ImageBucket>();
        buckets.put("7", camera);
        app.setBucketList(buckets);

        ImageBucket back = restart(app).getBucketList().get("7");
        assertEquals("Camera", back.bucketName);
        assertEquals("/sdcard/DCIM/beach.jpg", back.imageList.get(0).imagePath);
    }
}
