/*
 * Supplies a value through c() that always throws IllegalStateException, reporting that no theme
 * mode was provided.
 */
package app.theme;

import tt.a_2;

public final class ThemeModeMissing implements a_2 {
   public ThemeModeMissing() {}

   @Override
   public final Object c() {
      throw new IllegalStateException("Theme mode is not provided");
   }

}
