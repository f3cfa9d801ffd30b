/*
 * Fetches gatekeeper JSON through p_2.a. When the JSON is not empty, it stores it for the app ID
 * in p_2 and in shared preferences under the given key, and records the current time in p_2.e.
 */
package com.facebook.internal;

import android.content.Context;

import org.json.JSONObject;

public final class n_2 implements Runnable {
  public final String a;
  public final Context b;
  public final String c;

  public n_2(Context context, String appId, String prefsKey) {
    this.a = appId;
    this.b = context;
    this.c = prefsKey;
  }

  @Override
  public final void run() {
    p_2.a.getClass();

    JSONObject json = p_2.a();

    if (json.length() != 0) {
      p_2.d(this.a, json);
      this.b
          .getSharedPreferences("com.facebook.internal.preferences.APP_GATEKEEPERS", 0)
          .edit()
          .putString(this.c, json.toString())
          .apply();

      p_2.e = System.currentTimeMillis();
    }
    // p_2.e() and clearing p_2.b run whether or not anything was stored, including when the
    // fetched JSON is empty.
    p_2.e();

    p_2.b.set(false);
  }
}
