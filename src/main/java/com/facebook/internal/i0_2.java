/*
 * Implements two unrelated interfaces. Method a returns the AutofillManager class. Method apply
 * encodes a session event to JSON through rk.p0_2.b, logs it as SESSION_START and returns the
 * JSON's bytes. Method b only casts its value.
 */
package com.facebook.internal;

import android.util.Log;
import android.view.autofill.AutofillManager;

import ut.Intrinsics;

public final class i0_2 implements kg.f_2, s6.m_2.a_2 {
  public static Class a() {
    return AutofillManager.class;
  }

  @Override
  public Object apply(Object value) {
    rk.o0_2 sessionEvent = (rk.o0_2) value;

    rk.p0_2.a.getClass();
    String json = rk.p0_2.b.a(sessionEvent);
    Intrinsics.d(json, "encode(...)");

    sessionEvent.getClass();
    rk.o_2 eventType = rk.o_2.SESSION_START;
    Log.d("FirebaseSessions", "Session Event Type: SESSION_START");

    // The bytes use the charset held in cu.b_2.b.
    byte[] bytes = json.getBytes(cu.b_2.b);
    Intrinsics.d(bytes, "getBytes(...)");
    return bytes;
  }

  @Override
  public void b(Object value) {
    ((z6.b_2) value).getClass();
  }
}
