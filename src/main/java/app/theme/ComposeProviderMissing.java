/*
 * Supplies a value through c() that always throws IllegalStateException, so any caller that
 * reaches it without a provided value fails at once.
 */
package app.theme;

import kotlin.jvm.functions.Function0;

public final class ComposeProviderMissing implements Function0 {
   public ComposeProviderMissing() {}

   @Override
   public final Object invoke() {
      throw new IllegalStateException("ComposeProvider is not provided");
   }

}
