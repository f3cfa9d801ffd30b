/*
 * A Runnable that dispatches on kind: 0 calls a on the target as p_2.a_2, and any other value
 * passes the target to e.t_2.a.
 */
package com.facebook.internal;

public final class o_2 implements Runnable {
  public final int a;
  public final Object b;

  public o_2(Object target, int kind) {
    this.a = kind;
    this.b = target;
  }

  @Override
  public final void run() {
    switch (a) {
      case 0:
        ((p_2.a_2) b).a();
        break;

      default:
        e.t_2.a((e.t_2) b);
        break;
    }
  }
}
