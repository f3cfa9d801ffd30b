/*
 * Runnable that picks a call by the stored kind code: 0 passes the stored string to i_2.f with the
 * target cast to i_2, and any other value passes it to MaxFullscreenAdImpl.f instead.
 */
package com.amazon.aps.ads.util.adview;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

public final class f_2 implements Runnable {
  public final int a;
  public final Object c;
  public final String b;

  public f_2(final int kind, final Object target, final String argument) {
    a = kind;
    c = target;
    b = argument;
  }

  @Override
  public final void run() {
    switch (a) {
      case 0:
        i_2.f((i_2) c, b);
        break;
      default:
        MaxFullscreenAdImpl.f((MaxFullscreenAdImpl) c, b);
        break;
    }
  }
}
