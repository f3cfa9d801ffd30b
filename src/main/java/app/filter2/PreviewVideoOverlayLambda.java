/*
 * A three-argument content callback that produces nothing of its own. It passes the scope to
 * n_2.e, then calls composer.H() only when composer.s returns false.
 */
package app.filter2;

import c2.j_2;

import et.i0_2;

import j1.l_2;

import tt.q_2;

import ut.n_2;

public final class PreviewVideoOverlayLambda implements q_2 {
   @Override
   public final Object j(Object scopeArg, Object composerArg, Object changedArg) {
      l_2 scope = (l_2) scopeArg;
      j_2 composer = (j_2) composerArg;
      int changed = (Integer) changedArg;
      n_2.e(scope, "$this$ExoPlayerPreviewVideo");
      // The second test is false only when bit 4 of changed is set and bit 0 is clear. For
      // example, changed = 16 gives false, while 17 gives true.
      if (!composer.s(changed & 1, (changed & 0x11) != 16)) {
         composer.H();
      }

      return i0_2.a;
   }
}
