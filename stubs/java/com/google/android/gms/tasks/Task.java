// Stand-in for Google Play services Tasks: an already finished task that hands its result to success listeners on the main thread.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class Task<TResult> {

	private final TResult result;

	private Task(TResult result) {
		this.result = result;
	}

	public static <TResult> Task<TResult> forResult(TResult result) {
		return new Task<TResult>(result);
	}

	public Task<TResult> addOnSuccessListener(final Activity activity, final OnSuccessListener<? super TResult> listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (!activity.isDestroyed()) {
					listener.onSuccess(result);
				}
			}
		});
		return this;
	}
}
