/*
 * Answers feature-availability questions. It checks whether the saved app language is among the
 * keyboard's supported locales, and reads two remote-config flags after making sure remote config
 * is set up.
 */
package app.chat.support

import com.alvatra.keyboard.Util.InputMethodUtils
import remoteconfig.RemoteConfig
import startup.RemoteConfigSetup

object RegionSupport {
    fun isLanguageSupported(): Boolean {
        val tag = LanguageUtils.getSavedLocale()

        val code = if (tag.country.isNotEmpty()) {
            // Locale.toString gives forms like "pt_BR" when a country is set; otherwise only the
            // language is used.
            tag.toString()
        } else {
            tag.language
        }

        val supportedLocales = InputMethodUtils.supportedLocales
        val supported = supportedLocales.contains(code)

        if (supported) return true

        // This falls back to a language-only match, so "pt_PT" passes when "pt_BR" is listed.
        val shortSupportedLocales = supportedLocales.map { it.split("_")[0] }
        val currentLocale = code.split("_")[0]
        val shortSupported = shortSupportedLocales.contains(currentLocale)

        return shortSupported
    }
    fun isNanoBananaAvailable(): Boolean {
        RemoteConfigSetup.ensureInitialized()
        val regionList = RemoteConfig.getInstance().getString("nano_banana_spt_cnty")
            .toLongOrNull()
        // Missing or unparsable value counts as supported
        return (regionList ?: 1L) == 1L
    }

    fun isVoiceChatAvailable(): Boolean {
        RemoteConfigSetup.ensureInitialized()
        val regionList =RemoteConfig.getInstance().getString("voice_chat_spt_cnty")
            .toLongOrNull()
        return (regionList ?: 1L) == 1L

    }
}
