/*
 * The app's settings as the compose screens read them through LocalAppConfig (the AVG cards pick a
 * resource's title in its language): the language code the user chose in the app
 * (LanguageUtils.getLanguageCode), which no screen overrides.
 */
package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.chat.support.LanguageUtils

class AppConfig(
    /** The app's language code, as HomeResource.getTitle takes it. */
    @JvmField val language: String,
) {
    /** The language code under the name the result chat screen reads. */
    @JvmField
    val languageCode: String = language
}

@JvmField
val LocalAppConfig: ProvidableCompositionLocal<AppConfig> = staticCompositionLocalOf { AppConfig(LanguageUtils.getLanguageCode()) }
