package com.melmelin.joyphotos.db.datamodel;

import org.apache.http.NameValuePair;
import org.apache.http.client.CookieStore;

import java.util.List;

/**
 * A request kept so that it can be sent again after a network error: url, form fields, and what
 * it was (method tag, cookies, image to upload).
 */
public class HttpPostData {
    private String url;
    private List<NameValuePair> params;
    private String method;
    private CookieStore cookieStore;
    private ByteArrayImageData byteArrayImageData;

    public HttpPostData(String url, List<NameValuePair> params) {
        this.url = url;
        this.params = params;
    }

    public String getUrl() {
        return url;
    }

    public List<NameValuePair> getParams() {
        return params;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public CookieStore getCookieStore() {
        return cookieStore;
    }

    public void setCookieStore(CookieStore cookieStore) {
        this.cookieStore = cookieStore;
    }

    public ByteArrayImageData getByteArrayImageData() {
        return byteArrayImageData;
    }

    public void setByteArrayImageData(ByteArrayImageData byteArrayImageData) {
        this.byteArrayImageData = byteArrayImageData;
    }
}
