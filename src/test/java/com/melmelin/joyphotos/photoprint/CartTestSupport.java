/*
 * Builds, in the AppGlobalVariable singleton, the cart state the editor's add-to-cart leaves, so
 * cart tests can start from it. image() writes a small JPEG into the cache directory, named and
 * tinted by a static counter. addToCart turns one such image per requested amount into a PhotoData
 * for the given size. It then wraps that list in a new ShoppingCartData, appends the entry to the
 * global cart list and records the editor as the cart's parent screen.
 */
package com.melmelin.joyphotos.photoprint;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.melmelin.joyphotos.db.datamodel.PhotoData;
import com.melmelin.joyphotos.db.datamodel.PhotoSizeData;
import com.melmelin.joyphotos.db.datamodel.ShoppingCartData;
import com.melmelin.joyphotos.library.photopicker.ImageItem;
import com.melmelin.joyphotos.util.AppGlobalVariable;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The state the editor's "add to cart" (PhotoCropDescription) leaves. */
final class CartTestSupport {

    /**
     * Shared by every image() call, so files in one run get distinct names and colors instead of
     * overwriting each other.
     */
    private static int imageCount;

    private CartTestSupport() {
    }

    /** The first run's choices on the start screen: English, Taiwan. */
    static void afterFirstRun() {
        AppGlobalVariable.getInstance().setSelectLanguageDataId(2);
        AppGlobalVariable.getInstance().setSelectCityDataId(1);
        AppGlobalVariable.getInstance().setIsSelectLanguage(true);
    }

    /** A small real JPEG on the device. */
    static File image() throws IOException {
        // Post-increment: the first call writes photo0.jpg and the counter is then 1.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + (imageCount++) + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // Uses the already incremented counter, e.g. 30 * 1 % 255 = 30 for the first image and 30
        // * 9 % 255 = 15 for the ninth.
        bitmap.eraseColor(Color.rgb(30 * imageCount % 255, 120, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Picks one photo per amount for the size and adds them as PhotoCropDescription's Next does. */
    static ShoppingCartData addToCart(PhotoSizeData size, int... amounts) throws IOException {
        AppGlobalVariable app = AppGlobalVariable.getInstance();
        List<PhotoData> drr = new ArrayList<PhotoData>();
        for (int amount : amounts) {
            File file = image();
            PhotoData photo = new PhotoData();
            ImageItem item = new ImageItem();
            // Full image and thumbnail both point at the same file.
            item.imagePath = file.getPath();
            item.thumbnailPath = file.getPath();
            photo.setImageItem(item);
            photo.setImagePath(file.getPath());
            // Matches the 40x30 bitmap that image() writes.
            photo.setImageWidth(40);
            photo.setImageHeight(30);
            photo.setPhotoSizeData(size);
            photo.setAmount(amount);
            drr.add(photo);
        }
        app.setPhotoSizeData(size);
        app.setDrr(drr);
        ShoppingCartData data = new ShoppingCartData();
        data.setPhotoSizeData(app.getPhotoSizeData());
        data.setDrr(app.getDrr());
        app.getListShoppingCartData().add(data);
        // The getter's list is extended in place and then passed back to the setter.
        app.setListShoppingCartData(app.getListShoppingCartData());
        // Marks PhotoCropDescription as the screen the cart was entered from.
        app.setShoppingCartParentClassName(PhotoCropDescription.class.getName());
        return data;
    }
}
