/*
 * One class serves two callback interfaces and casts the stored target to the type each one needs.
 * Method b forwards a bundle and error to h_2.g, and create passes the target, as Qualified, together
 * with the container to FirebaseMessagingRegistrar.a.
 */
package com.facebook.internal;

import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import kotlin.jvm.internal.Intrinsics;

public final class f_2 implements q0_2.b_2, com.google.firebase.components.ComponentFactory {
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
  public Object create(com.google.firebase.components.ComponentContainer container) {
    return FirebaseMessagingRegistrar.a((com.google.firebase.components.Qualified) this.a, container);
  }
}
