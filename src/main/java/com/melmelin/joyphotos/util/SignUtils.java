package com.melmelin.joyphotos.util;

import android.util.Base64;

import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * RSA signing of AliPay order strings.
 */
public class SignUtils {

    /** "sign=" plus the URL-encoded RSA2 signature of the params sorted by key and joined as k=v&amp;...; null if signing fails. */
    public static String getSign2(Map<String, String> params, String privateKey) {
        List<String> keys = new ArrayList<String>(params.keySet());
        Collections.sort(keys);
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            if (i > 0) {
                content.append("&");
            }
            content.append(keys.get(i)).append("=").append(params.get(keys.get(i)));
        }
        String sign = sign2(content.toString(), privateKey, true);
        if (sign == null) {
            return null;
        }
        try {
            sign = URLEncoder.encode(sign, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "sign=" + sign;
    }

    /** Base64 SHA256withRSA (rsa2) or SHA1withRSA signature of content; null if the key cannot be used. */
    public static String sign2(String content, String privateKey, boolean rsa2) {
        try {
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT));
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(keySpec);
            Signature signature = Signature.getInstance(rsa2 ? "SHA256WithRSA" : "SHA1WithRSA");
            signature.initSign(key);
            signature.update(content.getBytes("UTF-8"));
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
