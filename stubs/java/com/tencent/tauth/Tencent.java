// Stand-in for the Tencent QQ SDK: login signs in a local user (openid made from the app id) and share succeeds; answers come as result intents through handleResultData on the main thread.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {

	private static final String KEY_RESPONSE = "key_response";
	private static final long EXPIRES_IN_SECONDS = 7776000L;

	private final String openId;
	private String accessToken;
	private long expiresAt;

	private Tencent(String appId) {
		openId = UUID.nameUUIDFromBytes(("qq:" + appId).getBytes()).toString().replace("-", "").toUpperCase();
	}

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent(appId);
	}

	public boolean isSessionValid() {
		return accessToken != null && System.currentTimeMillis() < expiresAt;
	}

	public int login(Activity activity, String scope, IUiListener listener) {
		accessToken = UUID.randomUUID().toString().replace("-", "").toUpperCase();
		expiresAt = System.currentTimeMillis() + EXPIRES_IN_SECONDS * 1000L;
		JSONObject response = new JSONObject();
		try {
			response.put("ret", 0).put("openid", openId).put("access_token", accessToken)
					.put("expires_in", EXPIRES_IN_SECONDS).put("scope", scope);
		} catch (JSONException e) {
			// Cannot happen with these values.
		}
		answer(response, listener);
		return 0;
	}

	public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
		Log.d("Tencent", "shareToQzone " + params);
		JSONObject response = new JSONObject();
		try {
			response.put("ret", 0);
		} catch (JSONException e) {
			// Cannot happen with this value.
		}
		answer(response, listener);
	}

	/** Reads a result intent and calls the listener: onComplete with the JSON answer, onError when ret is not 0. */
	public static boolean handleResultData(Intent data, IUiListener listener) {
		if (data == null || data.getStringExtra(KEY_RESPONSE) == null) {
			return false;
		}
		String text = data.getStringExtra(KEY_RESPONSE);
		try {
			JSONObject response = new JSONObject(text);
			int ret = response.optInt("ret", -1);
			if (ret == 0) {
				listener.onComplete(response);
			} else {
				listener.onError(new UiError());
			}
		} catch (JSONException e) {
			listener.onError(new UiError());
		}
		return true;
	}

	private static void answer(JSONObject response, final IUiListener listener) {
		final Intent data = new Intent().putExtra(KEY_RESPONSE, response.toString());
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				handleResultData(data, listener);
			}
		});
	}
}
