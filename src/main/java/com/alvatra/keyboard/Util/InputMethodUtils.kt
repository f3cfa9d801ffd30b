/*
 * Wraps InputMethodManager and settings intents so callers can check whether this keyboard is the
 * active IME, open the system IME picker, or open input-method settings. The two lists give
 * voice-input IME component names and the locale codes this keyboard supports. No state changes
 * after creation.
 */
package com.alvatra.keyboard.Util

import android.content.Context
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import com.android.inputmethod.latin.setup.SetupActivity
import com.safedk.android.utils.Logger

object InputMethodUtils {
    /**
     * Each entry has the form package/service-class, the way Android identifies an input method; a
     * leading dot in the class name is relative to the package.
     */
    @JvmField
    val voiceInputImeIds = listOf(
        "com.google.android.googlequicksearchbox/com.google.android.voicesearch.ime.VoiceInputMethodService",
        "com.google.android.tts/com.google.android.apps.speech.tts.googletts.settings.asr.voiceime.VoiceInputMethodService",
        "com.samsung.android.tvsime.voiceime/.VoiceInputMethodService"
    )

    /**
     * Codes use a language_REGION form with underscores, and some entries such as "zz" and "hi_ZZ"
     * use ZZ as their region.
     */
    @JvmField
    val supportedLocales = listOf(
        "af", "ar", "az_AZ", "be_BY", "bg", "bn_BD", "bn_IN", "ca", "cs", "da",
        "de", "de_CH", "el", "en_AU", "en_IN", "en_US", "en_GB", "eo", "es", "es_US",
        "es_419", "et_EE", "eu_ES", "fa", "fi", "fr", "fr_CA", "fr_CH", "gl_ES", "hi",
        "hi_ZZ", "hr", "hu", "hy_AM", "in", "is", "it", "it_CH", "iw", "ka_GE", "kk", "km_KH",
        "kn_IN", "ky", "lo_LA", "lt", "lv", "mk", "ml_IN", "mn_MN", "mr_IN", "ms_MY", "nb",
        "ne_NP", "nl", "nl_BE", "pl", "pt_BR", "pt_PT", "ro", "ru", "si_LK", "sk", "sl",
        "sr", "sr_ZZ", "sv", "sw", "ta_IN", "ta_LK", "ta_SG", "te_IN", "th", "tl", "tr",
        "uk", "uz_UZ", "vi", "zu", "zz"
    )

    @JvmStatic
    fun isImeCurrent(context: Context): Boolean {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The actual check is left to SetupActivity, which is given the system InputMethodManager.
        return SetupActivity.isThisImeCurrent(context, imm)
    }

    @JvmStatic
    fun showInputMethodPicker2(context: Context) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
    }

    @JvmStatic
    fun openInputMethodSettings(context: Context) {
        val intent = Intent().apply {
            // This is the action string of Settings.ACTION_INPUT_METHOD_SETTINGS, given here as a
            // literal.
            action = "android.settings.INPUT_METHOD_SETTINGS"
            addCategory(Intent.CATEGORY_DEFAULT)
        }
        startActivityWithLog(context, intent)
    }

    @JvmStatic
    fun startActivityWithLog(context: Context, intent: Intent?) {
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
        if (intent == null) {
            return
        }
        context.startActivity(intent)
    }
}
