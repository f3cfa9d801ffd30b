/*
 * Handles clicks from ChatHomeFragment views, chosen by kind: kind 0 opens SettingsActivity and
 * logs a settings-click event, and any other kind calls resetPanelState. On a settings click while
 * the red dot is visible, it hides the dot, stores false in MMKV under the new-feature key and
 * asks MainActivity to hide its dots. After that, later clicks skip these writes.
 */
package app.chat.ui2

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.binding.FragmentChatBinding
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.activity.SettingsActivity
import com.safedk.android.utils.Logger
import com.tencent.mmkv.MMKV
import app.chat.support.logAnalyticsEvent

/** Wspólny listener kliknięć ChatHomeFragment: 0 otwiera ustawienia, pozostałe wywołują resetPanelState. */
class ToolbarClickListener(private val fragment: ChatHomeFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(it: View?) {
        when (kind) {
    0 -> {
        startActivityFromFragment(fragment,
                    Intent(fragment.requireContext(), SettingsActivity::class.java)
        )

        // Throws if the binding is null or is not a FragmentChatBinding.
        val f = fragment.binding!! as FragmentChatBinding
        // The visible dot marks the first click since the flag was set, so the dot is cleared and
        // saved only then.
        if
            (f.settingRedDot.isVisible)
        {
            f.settingRedDot.visibility = View.GONE
            MMKV.defaultMMKV().putBoolean("key_is_settings_has_new_feature", false)
            (fragment.activity as? MainActivity)?.hideSettingRedDots()
        }

        logAnalyticsEvent(
            null,
            "ac_settings_click"
        )
    }
    else -> {
        fragment.resetPanelState()
    }
        }
    }

    /**
     * Logs a fixed message, then starts the intent from the fragment; a null intent opens nothing.
     */
    companion object {
        @JvmStatic
        fun startActivityFromFragment(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) return
            fragment.startActivity(intent)
        }
    }
}
