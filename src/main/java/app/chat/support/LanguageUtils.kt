/*
 * Keeps the app's language choice in the default MMKV store under "key_code_language" as a
 * comma-separated language and country such as "zh,CN". All the getters go through getSavedLocale,
 * so an unset value yields the device default Locale. applyLanguage is the write path: it parses
 * the same format, pushes the locale into the Context's resources, its layout direction and the
 * JVM default, and can save the raw string.
 */
package app.chat.support

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.LocaleList
import com.tencent.mmkv.MMKV
import java.util.Locale

/**
 * 语言设置工具类
 * 
 * 统一管理应用的语言设置
 */
object LanguageUtils {

    /** The saved "language,country" value (null when unset), as the language screen compares it. */
    @JvmStatic
    fun getCurrentLanguage(): String? = getSavedLanguage()

    /** applyLanguage under the name the language screen's tick handler calls. */
    @JvmStatic
    fun changeLanguage(context: Context, langCode: String, persist: Boolean) = applyLanguage(context, langCode, persist)
    
    /**
     * 获取保存的语言设置
     * 
     * @return 语言代码，如 "zh,CN"、"en,US"，未设置时返回 null
     */
    fun getSavedLanguage(): String? {
        return MMKV.defaultMMKV().decodeString("key_code_language")
    }
    
    /**
     * 获取保存的 Locale
     * 
     * @return Locale 对象，未设置时返回系统默认 Locale
     */
    fun getSavedLocale(): Locale {
        // A value with a comma becomes language plus country, so "en,US" gives Locale("en","US").
        // A value without one keeps only its first two characters as the language.
        val saved = getSavedLanguage()
        return if (!saved.isNullOrEmpty()) {
            val parts = saved.split(",")
            if (parts.size >= 2) {
                Locale(parts[0], parts[1])
            } else {
                Locale(saved.substring(0, 2))
            }
        } else {
            Locale.getDefault()
        }
    }
    
    /**
     * 获取语言代码
     * 
     * @return 语言代码，如 "zh"、"tw"、"en"
     */
    fun getLanguageCode(): String {
        val locale = getSavedLocale()
        val zhCN = "zh,CN".split(",").let { Locale(it[0], it[1]) }
        val zhHK = "zh,HK".split(",").let { Locale(it[0], it[1]) }
        
        // Order matters: zh with country HK is checked first, so "zh,HK" gives "tw". Every other
        // zh locale, "zh,TW" or a bare "zh" included, gives "zh", and "en,US" gives "en".
        return when {
            locale.language == zhHK.language && locale.country == zhHK.country -> "tw"
            locale.language == zhCN.language -> "zh"
            else -> locale.language.lowercase()
        }
    }
    
    /**
     * 获取语言标签
     * 
     * @return 语言标签，如 "zh-hans"、"zh-hant"、"en"
     */
    fun getLocaleTag(): String {
        val locale = getSavedLocale()
        val zhCN = "zh,CN".split(",").let { Locale(it[0], it[1]) }
        val zhHK = "zh,HK".split(",").let { Locale(it[0], it[1]) }
        
        // Same branches as getLanguageCode: "zh,HK" maps to "zh-hant", any other zh to "zh-hans",
        // and "fr,FR" to "fr".
        return when {
            locale.language == zhHK.language && locale.country == zhHK.country -> "zh-hant"
            locale.language == zhCN.language -> "zh-hans"
            else -> locale.language.lowercase()
        }
    }
    
    /**
     * 获取 Android 格式的语言标签
     * 
     * @return 语言标签，如 "zh-rCN"、"zh-rHK"、"en"
     */
    @JvmStatic
    fun getAndroidLocaleTag(): String {
        val locale = getSavedLocale()
        val zhCN = "zh,CN".split(",").let { Locale(it[0], it[1]) }
        val zhHK = "zh,HK".split(",").let { Locale(it[0], it[1]) }
        
        return when {
            locale.language == zhHK.language && locale.country == zhHK.country -> "zh-rHK"
            locale.language == zhCN.language -> "zh-rCN"
            else -> locale.language.lowercase()
        }
    }
    
    /**
     * 应用语言设置到指定的 Context
     * 
     * @param context 目标 Context
     * @param langCode 语言代码，如 "zh,CN"、"en,US"
     * @param persist 是否保存到 MMKV
     */
    fun applyLanguage(context: Context, langCode: String, persist: Boolean) {
        // Any exception from parsing or applying is swallowed, and saving is the last step, so a
        // failure anywhere earlier leaves nothing persisted.
        try {
            val parts = langCode.split(",")
            val locale = if (parts.size >= 2) {
                Locale(parts[0], parts[1])
            } else {
                Locale(langCode.substring(0, 2))
            }
            
            val resources = context.resources
            val dm = resources.displayMetrics
            val config = resources.configuration

            config.setLayoutDirection(locale)

            
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                config.setLocale(locale)
                config.setLocales(LocaleList(locale))
                context.createConfigurationContext(config)
            } else {
                config.setLocale(locale)
            }
            resources.updateConfiguration(config, dm)

            if (context is Activity) {
                // Views an Activity has already inflated are given the new direction explicitly
                // through the decor view.
                context.window?.decorView?.layoutDirection = config.layoutDirection
            }

            // Also changes the JVM-wide default, which affects formatting done without an explicit
            // Locale.
            Locale.setDefault(locale)
            
            if (persist) {
                // The raw langCode is stored in the same comma format that getSavedLocale parses
                // back.
                MMKV.defaultMMKV().encode("key_code_language", langCode)
                UserPropertyTracker.reportLocale()

            }
        } catch (e: Exception) {
            // 忽略异常，保持默认语言
        }
    }
}
