/*
 * A ContentProvider that acts as the media store in tests. It keeps each inserted image row in a
 * static list. addImage writes a real PNG file and inserts its row through the ContentResolver, so
 * the insert reaches insert() here once install() has registered the provider. query returns those
 * rows, newest first, holding only the requested columns.
 */
package com.melmelin.joyphotos.photoprint;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The host's media store for tests: images are inserted through the ContentResolver as a camera
 * app would, each backed by a real image file.
 */
public class TestMediaStore extends ContentProvider {

    /**
     * Static so that addImage and the provider instance share the same rows; only install() clears
     * it.
     */
    private static final List<ContentValues> IMAGES = new ArrayList<ContentValues>();

    public static void install() {
        IMAGES.clear();
        // Registers this class for MediaStore.AUTHORITY, so resolver calls to media-store URIs are
        // answered here.
        Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
    }

    /** Writes a width x height PNG into folder and adds it to the media store. */
    public static String addImage(File folder, String name, int width, int height) throws Exception {
        // Creates the folder first, since the PNG below is written into it.
        folder.mkdirs();
        File file = new File(folder, name);
        // A solid-coloured RGB image of the requested size, enough to be a decodable image file.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(new java.awt.Color(200, 80, 40));
        graphics.fillRect(0, 0, width, height);
        graphics.dispose();
        ImageIO.write(image, "png", file);
        ContentValues values = new ContentValues();
        // The bucket id is the folder path's hash, so every image in one folder shares one bucket,
        // while a different folder gives a different id unless the hashes collide.
        values.put(MediaStore.Images.Media.BUCKET_ID, String.valueOf(folder.getAbsolutePath().hashCode()));
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, folder.getName());
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        // DATE_ADDED is in seconds, hence the division of the millisecond clock.
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file.getAbsolutePath();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The cursor has exactly the requested columns; a URI other than external images gets it
        // back empty.
        MatrixCursor cursor = new MatrixCursor(projection);
        if (!uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
            return cursor;
        }
        // Walks from the last row to the first, so images inserted A then B are listed B, A.
        for (int i = IMAGES.size() - 1; i >= 0; i--) {
            Object[] row = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                // A requested column that the row never set comes back as null.
                row[c] = IMAGES.get(i).get(projection[c]);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Works on a copy, so the caller's values gain no _ID.
        ContentValues row = new ContentValues(values);
        // Ids count up from 1 in insert order; after install() clears the list they start at 1
        // again.
        row.put(MediaStore.Images.Media._ID, String.valueOf(IMAGES.size() + 1));
        IMAGES.add(row);
        // The new row's Uri is the given uri plus its id, for example ending in /3 for the third
        // insert.
        return Uri.withAppendedPath(uri, row.getAsString(MediaStore.Images.Media._ID));
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Rows cannot be removed or changed; both calls report zero rows.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
