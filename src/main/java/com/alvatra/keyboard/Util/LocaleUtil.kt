/*
 * Makes a locale the process default and the locale of the application's resources, so text
 * formatted or loaded outside an activity follows it too.
 */
package com.alvatra.keyboard.Util

import com.lansalix.ai.chat.AiChatApplication
import java.util.Locale

object LocaleUtil {
    @JvmStatic
    fun applyLocale(locale: Locale) {
        Locale.setDefault(locale)
        val resources = AiChatApplication.getInstance().resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
