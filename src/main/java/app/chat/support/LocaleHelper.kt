/*
 * Builds a Locale from a language string, applies it to a context's resources, and optionally
 * passes the string to MMKV under one fixed key. The string is either "language,country" or begins
 * with a two-letter code. getCurrentLocale reads that stored string back and rebuilds the same
 * Locale, and uses the JVM default when nothing usable is stored.
 */
package app.chat.support

import android.content.Context
import android.os.Build
import android.os.LocaleList
import com.tencent.mmkv.MMKV
import java.util.Locale

object LocaleHelper {

    private const val KEY_LANGUAGE = "key_code_language"

    fun applyLocale(context: Context, language: String, persist: Boolean) {
        try {
            // For "en,US" this gives Locale("en", "US"). For "english" only the first two
            // characters, "en", are used. A string shorter than two characters throws before any
            // configuration is touched, and the catch below swallows it.
            val locale = if (language.split(",").size >= 2) {
                Locale(language.split(",")[0], language.split(",")[1])
            } else {
                Locale(language.substring(0, 2))
            }

            val resources = context.resources
            val displayMetrics = resources.displayMetrics
            val configuration = resources.configuration

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocale(locale)
                configuration.setLocales(LocaleList(locale))
                context.createConfigurationContext(configuration)
            } else {
                configuration.setLocale(locale)
            }

            resources.updateConfiguration(configuration, displayMetrics)

            if (persist) {
                MMKV.i().m(KEY_LANGUAGE, language)
            }

        } catch (e: Exception) {
            // Invalid language codes are ignored
        }
    }

    fun getSavedLanguage(): String? {
        return MMKV.i().g(KEY_LANGUAGE)
    }

    fun getCurrentLocale(): Locale {
        return getSavedLanguage()?.let { lang ->
            if (lang.isNotEmpty()) {
                val parts = lang.split(",")
                if (parts.size >= 2) {
                    Locale(parts[0], parts[1])
                } else {
                    Locale(lang.substring(0, 2))
                }
            } else {
                Locale.getDefault()
            }
        } ?: Locale.getDefault()
    }
}
