/*
 * Sends the app's blocking HTTP requests and returns each response body as a UTF-8 string. Both
 * POST methods share one path, and every request ends in execute, which builds a new client,
 * attaches an optional cookie store and rejects any status but 200.
 */
package com.melmelin.joyphotos.util;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

import java.util.List;

/**
 * Blocking HTTP calls of the app. Each returns the response body; a status other than 200 throws.
 */
public class HttpUtils {

    /** POSTs params as a UTF-8 form. */
    public static String doHttpsResponse(String url, List<NameValuePair> params) throws Exception {
        // With no store, cookies the server sets are dropped along with the client after this
        // call.
        return doHttpsCookieResponse(url, params, null);
    }

    /** GETs url with params added as its query. */
    public static String doGetResponse(String url, List<NameValuePair> params) throws Exception {
        String query = params == null || params.isEmpty() ? "" : URLEncodedUtils.format(params, "UTF-8");
        // The query joins with & when url already has one, e.g. "…/ws.php?format=json" plus a=1
        // gives "…/ws.php?format=json&a=1"; null or empty params leave url unchanged.
        String fullUrl = query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query;
        return execute(new HttpGet(fullUrl), null);
    }

    /** POSTs params as a UTF-8 form, sending the cookies of cookieStore and keeping those set in reply. */
    public static String doHttpsCookieResponse(String url, List<NameValuePair> params, CookieStore cookieStore) throws Exception {
        HttpPost httpPost = new HttpPost(url);
        // Null params send the POST with no body.
        if (params != null) {
            httpPost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
        }
        return execute(httpPost, cookieStore);
    }

    private static String execute(HttpUriRequest request, CookieStore cookieStore) throws Exception {
        // A new client per call, shut down in the finally block, so no connection is reused
        // between requests.
        HttpClient httpClient = MySSLSocketFactory.createMyHttpClient();
        try {
            HttpContext context = new BasicHttpContext();
            if (cookieStore != null) {
                // The client reads outgoing cookies from this store and puts Set-Cookie replies
                // into it, so callers keep a session by passing the same store each time.
                context.setAttribute(ClientContext.COOKIE_STORE, cookieStore);
            }
            HttpResponse response = httpClient.execute(request, context);
            // The body is read before the status check, and any status but 200, other 2xx codes
            // included, throws with the code and URI.
            String body = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), "UTF-8");
            if (response.getStatusLine().getStatusCode() != 200) {
                throw new Exception("HTTP " + response.getStatusLine().getStatusCode() + " from " + request.getURI());
            }
            return body;
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
    }
}
