/*
 * Supplies a value through c() that always throws IllegalStateException, reporting that no theme
 * mode was provided.
 */
package app.theme;

import kotlin.jvm.functions.Function0;

public final class ThemeModeMissing implements Function0 {
   public ThemeModeMissing() {}

   @Override
   public final Object invoke() {
      throw new IllegalStateException("Theme mode is not provided");
   }

}
