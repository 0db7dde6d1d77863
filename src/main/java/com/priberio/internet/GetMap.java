/*
 * Downloads two static map images of one coordinate in the background: one at zoom 15 sized by the
 * caller and one at zoom 14 with a fixed 300x98 size, each with a red marker on that point. The
 * two requests run one after the other, and the second runs even if the first failed. Only when
 * both bitmaps decoded does onPostExecute pass them to the TransSuccess callback on the UI thread.
 * The caller can later free both bitmaps with releaseSrc.
 */
package com.priberio.internet;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import com.priberio.api.TransSuccess;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class GetMap extends AsyncTask<Integer, Integer, Integer> {
    /**
     * Both request URLs are this value with "maps/api/..." appended, so it has to end with a
     * slash. It is public, static and mutable, so changing it affects every task that starts
     * afterwards.
     */
    public static String mapUrl = "http://maps.google.com/";
    private Bitmap photoBitmap;
    private Bitmap uploadBm;
    private TransSuccess transSuccess;
    private double dLat;
    private double dLng;
    private int mapWidth;
    private int mapHeight;
    public GetMap(TransSuccess transSuccess,double dLat,double dLng,int mapWidth,int mapHeight) {
        this.transSuccess = transSuccess;
        this.dLat = dLat;
        this.dLng = dLng;
        this.mapWidth = mapWidth;
        this.mapHeight = mapHeight;
    }

    /**
     * Recycles each bitmap that is still live and sets its field to null, so a second call does
     * nothing. The callback receives these same objects, so calling this while the receiver still
     * draws them leaves it holding recycled bitmaps.
     */
    public void releaseSrc() {

        if (photoBitmap != null && !photoBitmap.isRecycled()) {
            photoBitmap.recycle();
            photoBitmap = null;
        }
        if (uploadBm != null && !uploadBm.isRecycled()) {
            uploadBm.recycle();
            uploadBm = null;
        }
    }

    @Override
    protected void onPostExecute(final Integer result) {
        // A null result means at least one bitmap is missing, and the callback is then never
        // called. Only code 0 is ever produced.
        if (result != null) {
            switch (result) {
                case 0:
                    transSuccess.GetMap(photoBitmap, uploadBm);
                    break;
            }
        } else {
            Log.i("ErrorMessage", "GetMap---result == null");
        }
    }
    @Override
    protected Integer doInBackground(Integer... params) {
        try {
                // The coordinates are appended through double-to-string, so 25.03 becomes "25.03".
                // The size is width x height, so 640 and 480 give "640x480". %7C is an encoded '|'
                // that separates the marker style parts.
                HttpURLConnection conn = (HttpURLConnection)new URL(mapUrl + "maps/api/staticmap?hl=zh-TW&center=" + dLat + "," + dLng + "&zoom=15&size=" + mapWidth + "x" + mapHeight + "&markers=size:mid%7Ccolor:red%7C" + dLat + "," + dLng + "&sensor=false&language=zh-TW&key=YOUR_API_KEY").openConnection();
                conn.setRequestMethod("GET");
                conn.connect();
                // Any status other than 200 skips decoding and leaves photoBitmap null.
                // decodeStream also returns null when the body is not an image.
                if (conn.getResponseCode() == 200) {
                    InputStream inputStream = conn.getInputStream();
                    photoBitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            Log.i("com.priberio.apppayment", e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            Log.i("com.priberio.apppayment", e.getMessage());
        }
        // Independent of the first request: its failure is only logged, and control always reaches
        // this second download.
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(mapUrl + "maps/api/staticmap?hl=zh-TW&center=" + dLat + "," + dLng + "&zoom=14&size=300x98&markers=size:mid%7Ccolor:red%7C" + dLat + "," + dLng + "&sensor=false&language=zh-TW&key=YOUR_API_KEY").openConnection();
            conn.setRequestMethod("GET");
            conn.connect();
            if (conn.getResponseCode() == 200) {
                InputStream inputStream2 = conn.getInputStream();
                uploadBm = BitmapFactory.decodeStream(inputStream2);
                inputStream2.close();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            Log.i("com.priberio.apppayment", e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            Log.i("com.priberio.apppayment", e.getMessage());
        }
        // Returns 0 only when both downloads produced a bitmap. Otherwise it returns null, which
        // onPostExecute treats as failure.
        return (photoBitmap != null && uploadBm != null) ? 0 : null;
    }
}
