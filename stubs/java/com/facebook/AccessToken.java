// Stand-in for the Facebook SDK: the signed-in user's token, held in memory while the process lives.
package com.facebook;

public final class AccessToken {

	private static AccessToken currentAccessToken;

	private final String token;
	private final String userId;

	public AccessToken(String token, String userId) {
		this.token = token;
		this.userId = userId;
	}

	public static synchronized AccessToken getCurrentAccessToken() {
		return currentAccessToken;
	}

	public static synchronized void setCurrentAccessToken(AccessToken accessToken) {
		currentAccessToken = accessToken;
	}

	public String getUserId() {
		return userId;
	}

	@Override
	public String toString() {
		return "{AccessToken userId:" + userId + "}";
	}
}
