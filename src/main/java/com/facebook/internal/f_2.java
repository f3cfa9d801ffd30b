/*
 * One class serves two callback interfaces and casts the stored target to the type each one needs.
 * Method b forwards a bundle and error to h_2.g, and c passes the target, as cj.d0_2, together
 * with the container to FirebaseMessagingRegistrar.a.
 */
package com.facebook.internal;

import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import kotlin.jvm.internal.Intrinsics;

public final class f_2 implements q0_2.b_2, cj.f_2 {
	public final Object a;

	public f_2(Object target) {
		this.a = target;	}
	@Override
	public void b(Bundle bundle, com.facebook.FacebookException error) {
		// Each method works only with its own target type; any other object makes this cast throw
		// ClassCastException.
		h_2 this$0 = (h_2) this.a;
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		this$0.g(bundle, error);	}

  @Override
  public Object c(cj.e0_2 container) {
    return FirebaseMessagingRegistrar.a((cj.d0_2) this.a, container);
  }
}
