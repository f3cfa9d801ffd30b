/*
 * Forwards any cancel of the dialog interface to cancel on the q0_2 given at construction.
 */
package com.facebook.internal;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class o0_2 implements DialogInterface.OnCancelListener {
  public final q0_2 a;

  public o0_2(q0_2 dialog) {
    this.a = dialog;
  }

  public final void onCancel(DialogInterface dialogInterface) {
    q0_2 this$0 = this.a;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.cancel();
  }
}
