// Stand-in for the Facebook SDK: showing the share dialog posts the content at once and answers success through the registered callback on the main thread.
package com.facebook.share.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;


public final class ShareDialog {

	private final Activity activity;
	private FacebookCallback<Sharer.Result> callback;

	public ShareDialog(Activity activity) {
		this.activity = activity;
	}

	public static boolean canShow(Class<? extends ShareContent> contentType) {
		return true;
	}

	public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
		this.callback = callback;
	}

	public void show(final ShareContent content, Mode mode) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				Log.d("ShareDialog", "shared " + content);
				if (callback != null && !activity.isDestroyed()) {
					callback.onSuccess(new Sharer.Result());
				}
			}
		});
	}

	public enum Mode {
		AUTOMATIC, NATIVE, WEB, FEED
	}
}
