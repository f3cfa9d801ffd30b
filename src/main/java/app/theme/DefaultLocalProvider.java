/*
 * Returns the static ProviderTheme.LightColorScheme each time c() is called.
 */
package app.theme;

import kotlin.jvm.functions.Function0;

public final class DefaultLocalProvider implements Function0 {
   public DefaultLocalProvider() {}

   @Override
   public final Object invoke() {
      return ProviderTheme.LightColorScheme;
   }

}
