/*
 * Same shape as the overlay callback: the scope goes to n_2.e, then composer.H() runs only when
 * composer.s returns false, and nothing else happens.
 */
package app.filter2;

import c2.j_2;

import et.i0_2;

import j1.l_2;

import tt.q_2;

import ut.n_2;

public final class PreviewVideoLambda implements q_2 {
   @Override
   public final Object j(Object scopeArg, Object composerArg, Object changedArg) {
      l_2 scope = (l_2) scopeArg;
      j_2 composer = (j_2) composerArg;
      int changed = (Integer) changedArg;
      n_2.e(scope, "$this$ExoPlayerPreviewVideo");
      // For changed = 16, this passes 0 and false; for changed = 1, it passes 1 and true.
      if (!composer.s(changed & 1, (changed & 0x11) != 16)) {
         composer.H();
      }

      return i0_2.a;
   }
}
