/*
 * A Runnable that dispatches on kind: 0 calls l_2.g on the target, and any other value runs the
 * pending runnable held in a ComponentActivity.ReportFullyDrawnExecutorImpl.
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
        androidx.activity.ComponentActivity.ReportFullyDrawnExecutorImpl pending = (androidx.activity.ComponentActivity.ReportFullyDrawnExecutorImpl) b;

        Runnable runnable = pending.getCurrentRunnable();
        if (runnable != null) {
          runnable.run();
          // Clearing currentRunnable after running makes any later run do nothing.
          pending.setCurrentRunnable(null);
        }
        break;
    }
  }
}
