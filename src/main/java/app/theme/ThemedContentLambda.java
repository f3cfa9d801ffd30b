/*
 * Calls ComposeProviderHost.ProviderContent again with the captured theme state and content, using
 * the composer it receives and the flag value from u2_2.d(49).
 */
package app.theme;

import c2.j_2;
import c2.u2_2;

import et.i0_2;

import k2.f_2;

import tt.p_2;

public final class ThemedContentLambda implements p_2 {
   public final ComposeProvider themeState;
   public final f_2 content;

   public ThemedContentLambda(ComposeProvider themeState, f_2 content, int changed) {
      this.themeState = themeState;
      this.content = content;
   }

   @Override
   public final Object n(Object composerArg, Object changedArg) {
      j_2 composer = (j_2) composerArg;
      ((Integer) changedArg).getClass();
      int flags = u2_2.d(49);
      ComposeProviderHost.ProviderContent(this.themeState, this.content, composer, flags);
      return i0_2.a;
   }
}
