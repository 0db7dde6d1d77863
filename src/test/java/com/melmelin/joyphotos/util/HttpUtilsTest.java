package com.melmelin.joyphotos.util;

import static org.junit.Assert.assertEquals;

import com.melmelin.joyphotos.stubserver.StubServers;

import org.apache.http.NameValuePair;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    @Test
    public void postsFormFieldsAndSendsBackTheSessionCookie() throws Exception {
        final StubServers server = StubServers.startForTest();
        server.handle("/core-test/login", exchange -> {
            Map<String, String> form = StubServers.formParams(exchange);
            exchange.getResponseHeaders().add("Set-Cookie", "pwg_id=" + form.get("username") + "; Path=/");
            server.json(exchange, form.get("username") + "|" + form.get("password"));
        });
        server.handle("/core-test/status", exchange ->
                server.json(exchange, exchange.getRequestHeaders().getFirst("Cookie") + "|" + StubServers.formParams(exchange)));
        BasicCookieStore cookies = new BasicCookieStore();
        List<NameValuePair> login = new ArrayList<NameValuePair>();
        login.add(new BasicNameValuePair("username", "0912345678"));
        login.add(new BasicNameValuePair("password", "a b&c=中"));

        assertEquals("0912345678|a b&c=中", HttpUtils.doHttpsCookieResponse(server.baseUrl() + "/core-test/login", login, cookies));
        List<NameValuePair> query = new ArrayList<NameValuePair>();
        query.add(new BasicNameValuePair("method", "pwg.session.getStatus"));
        assertEquals("pwg_id=0912345678|{format=json, method=pwg.session.getStatus}",
                HttpUtils.doHttpsCookieResponse(server.baseUrl() + "/core-test/status?format=json", query, cookies));
        assertEquals("null|{format=json, method=pwg.session.getStatus}",
                HttpUtils.doGetResponse(server.baseUrl() + "/core-test/status?format=json", query));
    }
}
