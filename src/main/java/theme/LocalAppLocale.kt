/*
 * The app's language as the compose screens read it (the regenerate sheet names catalog entries
 * in it): the language the user chose in the app (LanguageUtils.getSavedLocale), which no screen
 * overrides.
 */
package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.chat.support.LanguageUtils
import java.util.Locale

val LocalAppLocale: ProvidableCompositionLocal<Locale> = staticCompositionLocalOf { LanguageUtils.getSavedLocale() }
