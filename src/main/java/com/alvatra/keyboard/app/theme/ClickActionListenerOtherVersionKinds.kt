/*
 * The kind of ClickActionListener whose host is another app version's home chat menu
 * (home.ChatMenuFragment, proposed to stay out: nothing builds it, and the fragment_chat layout it
 * inflates is this version's chat fragment's): kept here as it stood, out of the build. Only
 * ChatMenuFragment builds this kind.
 * ACTION_FLOATING_RESET resets app.chat.input.ChatFloatingView, the floating chat overlay of
 * another app version (nothing builds it; this version's overlay is
 * app.chat.floatwindow.FloatWindowBlockView, which FloatIconManager shows); no file builds the kind.
 */
package com.alvatra.keyboard.app.theme

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.cipher.CipherUtils
import com.google.gson.Gson
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.ui.activity.AboutActivity
import com.lansalix.ai.chat.ui.activity.AccountActivity
import com.lansalix.ai.chat.ui.activity.BillingActivity
import com.lansalix.ai.chat.ui.activity.FeedbackActivity
import com.lansalix.ai.chat.ui.activity.HistoryActivity
import com.lansalix.ai.chat.ui.activity.InviteFriendsActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.activity.MathScanActivity
import com.lansalix.ai.chat.ui.activity.PromptSearchActivity
import com.lansalix.ai.chat.ui.activity.SettingsActivity
import com.lansalix.ai.chat.ui.fragment.InputDialogFragment
import com.lansalix.ai.chat.ui.fragment.OptionDialogFragment
import com.lansalix.ai.chat.ui.fragment.RecentFragment
import com.lansalix.ai.chat.ui.plant.PlantMatchActivity
import com.lansalix.ai.chat.ui.view.ChatFileInputLayout
import com.lansalix.ai.chat.ui.view.ChatSceneInputLayout
import com.tencent.mmkv.MMKV
import com.vungle.ads.NativeAd
import app.ui.binding.AccountBinding
import app.chat.input.ChatFloatingView
import app.chat.support.AppUtils
import app.chat.support.getInstallationId
import app.chat.support.logAnalyticsEvent
import app.adapter.ChatActions
import app.chat.ui.ExploreAdapter
import home.ChatMenuFragment
import app.chat.ui2.ChoiceDialogFragment
import app.chat.ui2.MessageOptionsSheet
import app.chat.ui2.PromptDialogFragment
import app.chat.ui2.RateUsDialog
import app.chat.ui2.TextInputDialogFragment
import app.chat.ui2.VoiceSettingsSheet
import androidx.fragment.app.DialogFragment
import app.ui.handlers.ClearHistoryDialogListener
import app.ui.handlers.AccountLoginCoroutine
import app.ui.handlers.ValidateLoginCoroutine
import app.ui.handlers.ValidateLoginErrorCoroutine
import app.ui.handlers.ValidateLoginToastCoroutine
import app.ui.callbacks2.AccountLoadTask
import app.chat.input.ChatFloatingView
import app.chat.support.openUrl
import app.chat.support.shareText
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun ClickActionListener.runOtherVersionKind(v: View) {
        when (actionType) {
            ACTION_CHAT_RECORD_START -> (target as ChatMenuFragment).let {
                logAnalyticsEvent(null, "ac_chat_recording_click")
                (it.activity as? MainActivity)?.openChatWithArgs(startRecording = true)
                it.hidePanel()
            }

            ACTION_FLOATING_RESET -> (target as ChatFloatingView).let {
                it.eventSource?.cancel()
                it.renderJob?.cancel()
                it.bindViews()
            }
        }
}
