/*
 * Returns the static ProviderTheme.LightColorScheme each time c() is called.
 */
package app.theme;

import tt.a_2;

public final class DefaultLocalProvider implements a_2 {
   public DefaultLocalProvider() {}

   @Override
   public final Object c() {
      return ProviderTheme.LightColorScheme;
   }

}
