/*
 * A click listener that cancels the q0_2 given at construction whenever the view it is attached to
 * is clicked.
 */
package com.facebook.internal;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class p0_2 implements View.OnClickListener {
  public final q0_2 a;

  public p0_2(q0_2 dialog) {
    this.a = dialog;
  }

  public final void onClick(View view) {
    q0_2 this$0 = this.a;

    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.cancel();
  }
}
