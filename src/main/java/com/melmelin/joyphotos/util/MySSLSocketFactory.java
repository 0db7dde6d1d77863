package com.melmelin.joyphotos.util;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.HttpClientBuilder;

/**
 * Makes the app's HTTP(S) client.
 */
public class MySSLSocketFactory {

    /** A new client for http and https, with the JDK's default certificate checks. */
    public static HttpClient createMyHttpClient() {
        return HttpClientBuilder.create().useSystemProperties().build();
    }
}
