/*
 * Builds a short network status label for analytics and checks a locale against the input method's
 * supported list, falling back from full locale to bare language.
 */
package app.chat.support

import com.alvatra.keyboard.Util.InputMethodUtils
import com.lansalix.ai.chat.AiChatApplication
import java.util.Locale

object NetworkStatusUtils {
    fun getNetworkStatus(context: AiChatApplication): String {
        return if (!isNetworkConnected(context)) {
            "unavailable"
        } else {
            val networkAvailable = if (isNetworkAvailable(context)) "available" else "unavailable"
            // Parts are joined with underscores: connected and available, with type code 5 and no
            // VPN, gives "available_wifi_direct", while not connected gives just "unavailable".
            val networkType = when (getNetworkTypeCode(context)) {
                0 -> "unknown"
                5 -> "wifi"
                else -> "cellular"
            }
            val proxyStatus = if (isVpnActive(context)) "proxy" else "direct"
            "${networkAvailable}_${networkType}_${proxyStatus}"
        }
    }

    fun isLocaleSupported(locale: Locale): Boolean {
        // The key is "en" for a bare language but "en_US" when a country is set; if "pt_BR" is
        // absent, any entry starting with "pt" still matches.
        return locale.language.let {
            if (locale.country.isNotEmpty()) locale.toString() else it
        }.let { languageStr ->
            val supportedLocales = InputMethodUtils.supportedLocales
            if (supportedLocales.contains(languageStr)) {
                true
            } else {
                val supportedLang = supportedLocales.map { it.split("_")[0] }
                val currentLang = languageStr.split("_")[0]
                supportedLang.contains(currentLang)
            }
        }
    }
}
