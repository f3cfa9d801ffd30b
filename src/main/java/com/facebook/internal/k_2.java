/*
 * A Runnable that dispatches on kind: 0 calls l_2.g on the target, and any other value runs the
 * pending runnable held in an e.q_2.f_2.
 */
package com.facebook.internal;

public final class k_2 implements Runnable {
	public final int a;
	public final Object b;

	public k_2(Object target, int kind) {
		this.a = kind;
		this.b = target;
	}
  @Override
  public final void run() {
    switch (a) {
      case 0:
        l_2.g((l_2) b);
        break;

      default:
        e.q_2.f_2 pending = (e.q_2.f_2) b;

        Runnable runnable = pending.b;
        if (runnable != null) {
          runnable.run();
          // Clearing b after running makes any later run do nothing.
          pending.b = null;
        }
        break;
    }
  }
}
