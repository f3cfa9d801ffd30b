/*
 * Kinds of ThemeClickListener whose hosts are another app version's, kept here as they stood, out
 * of the build (see README); no code of this version builds these kinds:
 * - 11: an option row of another version's message options sheet (listener.onOptionClick); this
 *   version's app.chat.ui2.MessageOptionsSheet wires each row to its own listener method
 *   (onShareSelected, onLongerSelected, ... onReportSelected) itself;
 * - 12: app.chat.ui2.WindowSizedDialogFragment, which no file holds.
 */
package com.alvatra.keyboard.app.theme

import android.view.View
import com.alvatra.keyboard.Util.InputMethodUtils
import com.android.inputmethod.latin.KeyboardPromptContainerView
import com.android.inputmethod.latin.setup.SetupActivity
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.activity.AboutActivity
import com.lansalix.ai.chat.ui.activity.BillingActivity
import com.lansalix.ai.chat.ui.activity.BillingSpecialActivity
import com.lansalix.ai.chat.ui.activity.HistoryActivity
import com.lansalix.ai.chat.ui.activity.InviteFriendsActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.activity.MathMasterActivity
import com.lansalix.ai.chat.ui.activity.PromptReplaceContentActivity
import com.lansalix.ai.chat.ui.activity.PromptSearchActivity
import com.lansalix.ai.chat.ui.fragment.InputDialogFragment
import com.lansalix.ai.chat.ui.fragment.RecentFragment
import com.lansalix.ai.chat.ui.plant.PlantAnalyseActivity
import com.lansalix.ai.chat.ui.view.AagInputLayout
import com.lansalix.ai.chat.ui.view.ChatFileInputLayout
import com.tencent.mmkv.MMKV
import com.vungle.ads.NativeAd
import app.chat.ui2.BottomSheetFragment
import app.chat.ui2.ConfirmDialogFragment
import androidx.fragment.app.DialogFragment
import com.lansalix.ai.chat.ui.dialog.bottom.SelectPhotoBottomDialog
import app.chat.support.KeyboardHelper
import app.chat.ui2.InfoDialog
import app.chat.ui2.MessageOptionsSheet
import app.chat.ui2.RecognizerLanguage
import app.chat.ui2.SimpleMessageDialog
import app.chat.ui2.TextInputDialogFragment
import app.chat.ui2.VoiceSettingsSheet
import app.chat.ui2.WindowSizedDialogFragment
import app.chat.input.RefreshInputAction
import io.bidmachine.media3.ui.PlayerControlView
import app.chat.support.openUrl

internal fun ThemeClickListener.runOtherVersionKind(v: View?) {
        when (kind) {
            11 -> {
                (target as MessageOptionsSheet)
                // The option callback runs before dismissal; with no listener the sheet still
                // dismisses.
                target.listener?.onOptionClick()
                target.dismissAllowingStateLoss()
            }

            12 -> {
                (target as WindowSizedDialogFragment)
                target.listener?.onConfirm()
            }
        }
}
