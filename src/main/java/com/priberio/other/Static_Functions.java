/*
 * Sends a JSON body by HTTP POST and reads back the whole reply as UTF-8 text.
 */
package com.priberio.other;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class Static_Functions {

    /**
     * POSTs the JSON object to the url and returns the reply text. Throws on any failure (never
     * returns null), so the callers' catch blocks handle it.
     */
    public static String getConnectNetData(String url, JSONObject data) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            // The connection attempt may take up to 15 s, and each read may wait up to 30 s.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = conn.getOutputStream();
            out.write(data.toString().getBytes("UTF-8"));
            out.close();
            int code = conn.getResponseCode();
            // Any status other than 200, including other 2xx codes, is treated as a failure.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new Exception("HTTP " + code);
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            int n;
            // Copies the reply in 4096-byte chunks until read returns -1 at end of stream.
            while ((n = in.read(b)) != -1) {
                buf.write(b, 0, n);
            }
            in.close();
            return buf.toString("UTF-8");
        } finally {
            // Runs on success and on every thrown exception, so the connection is released either
            // way.
            conn.disconnect();
        }
    }
}
