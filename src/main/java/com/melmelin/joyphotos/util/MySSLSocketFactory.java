/*
 * Builds the app's HTTP client, with plain sockets for http and this class for https. For https
 * the connection manager calls createSocket, then connectSocket, which opens the TCP connection
 * and passes it to createLayeredSocket. There the connection is wrapped in a TLS socket from the
 * platform default factory, host name checking is switched on, and the handshake runs before the
 * socket is returned.
 */
package com.melmelin.joyphotos.util;

import org.apache.http.HttpHost;
import org.apache.http.client.HttpClient;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.LayeredConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.protocol.HttpContext;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Makes the app's HTTP(S) client. TLS goes through the platform's default SSLSocketFactory with
 * host name checks, because Android's own copies of the old org.apache.http.conn.ssl classes hide
 * httpclient's SSLConnectionSocketFactory.
 */
public class MySSLSocketFactory implements LayeredConnectionSocketFactory {

    /** A new client for http and https. */
    public static HttpClient createMyHttpClient() {
        // Each call builds a client with its own pooled connection manager; HttpUtils shuts it
        // down after one request.
        return HttpClientBuilder.create()
                .setConnectionManager(new PoolingHttpClientConnectionManager(RegistryBuilder.<ConnectionSocketFactory>create()
                        .register("http", PlainConnectionSocketFactory.getSocketFactory())
                        .register("https", new MySSLSocketFactory())
                        .build()))
                .build();
    }

    @Override
    public Socket createSocket(HttpContext context) throws IOException {
        // An unconnected plain socket; TLS is added only after the connect in connectSocket.
        return new Socket();
    }

    @Override
    public Socket connectSocket(int connectTimeout, Socket sock, HttpHost host, InetSocketAddress remoteAddress,
                                InetSocketAddress localAddress, HttpContext context) throws IOException {
        // Binds to localAddress when given, connects within connectTimeout ms, then layers TLS for
        // the host name that the certificate is matched against.
        Socket socket = sock != null ? sock : createSocket(context);
        if (localAddress != null) {
            socket.bind(localAddress);
        }
        socket.connect(remoteAddress, connectTimeout);
        return createLayeredSocket(socket, host.getHostName(), remoteAddress.getPort(), context);
    }

    @Override
    public Socket createLayeredSocket(Socket socket, String target, int port, HttpContext context) throws IOException {
        // Passing autoClose as true means closing the TLS socket also closes the wrapped plain
        // one.
        SSLSocket sslSocket = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(socket, target, port, true);
        SSLParameters parameters = sslSocket.getSSLParameters();
        // The HTTPS algorithm makes the handshake check the server certificate against target and
        // fail on a mismatch.
        parameters.setEndpointIdentificationAlgorithm("HTTPS");
        sslSocket.setSSLParameters(parameters);
        // Handshaking here raises certificate or name errors as an IOException from the connect
        // step rather than at the first write.
        sslSocket.startHandshake();
        return sslSocket;
    }
}
