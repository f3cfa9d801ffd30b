package app.ui.handlers

import android.content.Context
import android.content.Intent
import android.database.ContentObserver
import android.os.Handler
import android.provider.Settings
import com.alvatra.keyboard.Util.InputMethodUtils
import com.lansalix.ai.chat.ui.activity.KeyboardEnabledActivity
import com.lansalix.ai.chat.ui.activity.KeyboardSetupActivity
import com.safedk.android.utils.Logger

/**
 * Watches a setting. When another input method becomes current and isn't voice input, the user is
 * sent back to keyboard setup.
 */
class KeyboardEnabledObserver(
    val activity: KeyboardEnabledActivity,
    handler: Handler?,
) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        val ctx = activity
        if (!InputMethodUtils.isImeCurrent(ctx)) {
            val currentIME = Settings.Secure.getString(
                ctx.contentResolver,
                Settings.Secure.DEFAULT_INPUT_METHOD,
            )
            // An IME counts as acceptable if it is a listed voice input service or passes the
            // check that its name contains "voice", ignoring case.
            val isEnabled = InputMethodUtils.voiceInputImeIds.contains(currentIME) ||
                    currentIME!!.contains("voice", true)
            if (!isEnabled) {
                startActivityLogged(
                    ctx,
                    Intent(ctx, KeyboardSetupActivity::class.java),
                )
                // Finishing after the start keeps this screen off the back stack.
                ctx.finish()
            }
        }
    }

    companion object {
        /** Logs the call, then starts [intent]; does nothing when it is null. */
        @JvmStatic
        fun startActivityLogged(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
