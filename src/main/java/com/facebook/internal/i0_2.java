/*
 * Implements two unrelated interfaces. Method a returns the AutofillManager class. Method apply
 * encodes a session event to JSON through rk.p0_2.b, logs it as SESSION_START and returns the
 * JSON's bytes. Method invoke only casts its value.
 */
package com.facebook.internal;

import android.util.Log;
import android.view.autofill.AutofillManager;

import kotlin.jvm.internal.Intrinsics;

public final class i0_2 implements com.google.android.datatransport.Transformer, androidx.media3.common.util.ListenerSet.Event {
  public static Class a() {
    return AutofillManager.class;
  }

  @Override
  public Object apply(Object value) {
    rk.o0_2 sessionEvent = (rk.o0_2) value;

    rk.p0_2.a.getClass();
    String json = rk.p0_2.b.a(sessionEvent);
    Intrinsics.checkNotNullExpressionValue(json, "encode(...)");

    sessionEvent.getClass();
    rk.o_2 eventType = rk.o_2.SESSION_START;
    Log.d("FirebaseSessions", "Session Event Type: SESSION_START");

    // The bytes use the charset held in kotlin.text.Charsets.UTF_8.
    byte[] bytes = json.getBytes(kotlin.text.Charsets.UTF_8);
    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
    return bytes;
  }

  @Override
  public void invoke(Object value) {
    ((androidx.media3.exoplayer.analytics.AnalyticsListener) value).getClass();
  }
}
