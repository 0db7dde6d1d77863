// Stand-in for Firebase Instance ID: the result of getInstanceId(), carrying the local token.
package com.google.firebase.iid;

public final class InstanceIdResult {

	private final String token;

	InstanceIdResult(String token) {
		this.token = token;
	}

	public String getToken() {
		return token;
	}
}
