/*
 * Supplies a value through c() that always throws IllegalStateException, so any caller that
 * reaches it without a provided value fails at once.
 */
package app.theme;

import tt.a_2;

public final class ComposeProviderMissing implements a_2 {
   public ComposeProviderMissing() {}

   @Override
   public final Object c() {
      throw new IllegalStateException("ComposeProvider is not provided");
   }

}
