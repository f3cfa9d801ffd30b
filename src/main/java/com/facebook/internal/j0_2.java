/*
 * Handles a response for one access token. On error it passes the error's getException() to the callback;
 * otherwise it caches the JSON under the token in f0_2.a and reports success.
 */
package com.facebook.internal;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class j0_2 implements com.facebook.GraphRequest.Callback {
	public final l0_2.a_2 a;
	public final String b;

	public j0_2(l0_2.a_2 callback, String accessToken) {
		this.a = callback;
		this.b = accessToken;
	}
	@Override
	public final void onCompleted(com.facebook.GraphResponse response) {String accessToken = this.b;
		Intrinsics.checkNotNullParameter(accessToken, "$accessToken");
		final JSONObject json = response.getJSONObject();
		com.facebook.FacebookRequestError error = response.getError();
		final l0_2.a_2 callback = a;
		if (error != null) {
			callback.a(error.getException());
			return;
		}
		// A response with neither an error nor JSON throws IllegalStateException and never reaches
		// the callback.
		if (json == null) {
			throw new IllegalStateException("Required value was null.");
		}
		ConcurrentHashMap<String, JSONObject> cache = f0_2.a;
		// Putting the same token again replaces the JSON stored earlier.
		f0_2.a.put(accessToken, json);
		callback.onSuccess(json);	}

}
