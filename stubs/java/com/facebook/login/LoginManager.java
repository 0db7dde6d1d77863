// Stand-in for the Facebook SDK: a login signs in the stand-in user at once and answers through the registered callback on the main thread.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.UUID;

public final class LoginManager {

	/** The stand-in user's id; the same on every login. */
	private static final String USER_ID = "100000000000001";

	private static LoginManager instance;

	private FacebookCallback<LoginResult> callback;

	private LoginManager() {
	}

	public static synchronized LoginManager getInstance() {
		if (instance == null) {
			instance = new LoginManager();
		}
		return instance;
	}

	public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
		this.callback = callback;
	}

	/** The answer is posted, so a callback registered right after this call receives it. */
	public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				AccessToken accessToken = new AccessToken(UUID.randomUUID().toString(), USER_ID);
				AccessToken.setCurrentAccessToken(accessToken);
				if (callback != null) {
					callback.onSuccess(new LoginResult(accessToken));
				}
			}
		});
	}
}
