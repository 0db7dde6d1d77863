// Stand-in for the Facebook SDK: the "me" request answers, on the main thread, with the stand-in user's profile (requested fields only), friends with birthdays included.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

public final class GraphRequest {

	private final AccessToken accessToken;
	private final GraphJSONObjectCallback callback;
	private Bundle parameters = new Bundle();

	private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
		this.accessToken = accessToken;
		this.callback = callback;
	}

	public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
		return new GraphRequest(accessToken, callback);
	}

	public void setParameters(Bundle parameters) {
		this.parameters = parameters;
	}

	/**
	 * Unlike the Facebook SDK, which sends the request to the Graph API over the network and
	 * returns a GraphRequestAsyncTask, this stub returns nothing and answers on the main thread
	 * with fixed local data and an empty GraphResponse.
	 */
	public void executeAsync() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				JSONObject me = null;
				try {
					me = me();
				} catch (JSONException e) {
					// Cannot happen with the values below.
				}
				callback.onCompleted(me, new GraphResponse());
			}
		});
	}

	/** The signed-in user's profile, cut down to the requested fields (all when none are named). */
	private JSONObject me() throws JSONException {
		JSONArray friendList = new JSONArray()
				.put(person(accessToken.getUserId() + "1", "Friend One", "03/08/1988"))
				.put(person(accessToken.getUserId() + "2", "Friend Two", "11/23/1992"));
		JSONObject friends = new JSONObject()
				.put("data", friendList)
				.put("summary", new JSONObject().put("total_count", friendList.length()));
		JSONObject all = person(accessToken.getUserId(), "Stand-in User", "06/15/1990")
				.put("email", "user" + accessToken.getUserId() + "@facebook.invalid")
				.put("friends", friends);

		String fields = parameters.getString("fields");
		if (fields == null) {
			return all;
		}
		List<String> wanted = Arrays.asList(fields.split(","));
		JSONObject me = new JSONObject();
		for (String field : wanted) {
			if (all.has(field.trim())) {
				me.put(field.trim(), all.get(field.trim()));
			}
		}
		return me;
	}

	private static JSONObject person(String id, String name, String birthday) throws JSONException {
		return new JSONObject().put("id", id).put("name", name).put("birthday", birthday);
	}

	public interface GraphJSONObjectCallback {
		void onCompleted(JSONObject object, GraphResponse response);
	}
}
