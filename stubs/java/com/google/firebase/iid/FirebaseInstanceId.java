// Stand-in for Firebase Instance ID: a random id made once per process serves as the push token.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public final class FirebaseInstanceId {

	private static FirebaseInstanceId instance;

	private final String id = UUID.randomUUID().toString().replace("-", "");

	private FirebaseInstanceId() {
	}

	public static synchronized FirebaseInstanceId getInstance() {
		if (instance == null) {
			instance = new FirebaseInstanceId();
		}
		return instance;
	}

	public Task<InstanceIdResult> getInstanceId() {
		return Task.forResult(new InstanceIdResult(id));
	}
}
