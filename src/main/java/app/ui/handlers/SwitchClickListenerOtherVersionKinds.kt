/*
 * Modes of app.ui.handlers.SwitchClickListener whose hosts are another app version's, kept here as
 * they stood, out of the build (see README). No file builds the listener with these modes (its only
 * constructor call is StringChipAdapter's, mode 6); this version's screens use their own listeners:
 * - 0: AccountActivity.isLoading / deleteAccount / DeleteAccountCallback / NoNetworkTask (none of
 *   them in this version's AccountActivity, which deletes through DeleteAccountClickListener);
 * - 2: the math scan's CropBinding (cropView, label) and ProcessCroppedImageTask (no file); this
 *   version's MathScanActivity uses ActivityMathScanBinding and MathScanClickListener;
 * - 3: the word limit's ConstraintEditScrollBinding.inputView and refreshWordLimitText; this
 *   version's selector is LayoutWordLimitSelectorBinding with PlusHundredClickListener;
 * - 4: AnswerHolderBinding (no file) and a chat item with answerResponse / hasThinking /
 *   isThinkingCollapsed;
 * - 5: ChatAdapter2 (no file);
 * - other: app.chat.input.ChatFloatingView, the floating chat overlay of another version (out of
 *   the build; this version's is FloatWindowBlockView).
 */
package app.ui.handlers

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.AnswerHolderBinding
import app.binding.ChatAnswerBinding
import app.binding.ConstraintEditScrollBinding
import app.binding.CropBinding
import app.chat.input.ChatFloatingView
import app.chat.ui.ChatAdapter2
import app.chat.ui.ChatItem
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.activity.AccountActivity
import com.lansalix.ai.chat.ui.activity.MathScanActivity
import com.lansalix.ai.chat.ui.activity.PromptReplaceContentActivity
import com.lansalix.ai.chat.ui.view.EditTextWithScrollView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.chat.ui.StringChipAdapter

internal fun runSwitchClickListenerOtherVersionKind(mode: Int, target: Any, payload: Any) {
        when (mode) {
            0 -> {
                val mainSwitchContainer = payload as String
                val accountActivity = target as AccountActivity
                // A tap while a request is still loading is ignored, so the account is never
                // deleted twice.
                if (accountActivity.isLoading) return
                // Loading is switched on before the network check, so both the delete path and the
                // no-network path start with it shown.
                accountActivity.setSignOutLoading(true)
                // Network availability check
                val systemService = AiChatApplication.getInstance().getSystemService("connectivity")
                val manager = systemService as? ConnectivityManager
                val activeNetworkInfo: NetworkInfo? = manager?.activeNetworkInfo
                // Delete runs only when an active network is both available and connected. A
                // missing ConnectivityManager or no active network takes the no-network path.
                if (activeNetworkInfo != null && activeNetworkInfo.isAvailable && activeNetworkInfo.isConnected) {
                    accountActivity.deleteAccount(
                        mainSwitchContainer,
                        false,
                        AccountActivity.DeleteAccountCallback(accountActivity)
                    )
                } else {
                    accountActivity.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = AccountActivity.NoNetworkTask(
                            accountActivity,
                            null,
                            accountActivity
                        )
                    )
                }
            }
            2 -> {
                val topRightBackX = payload as MathScanActivity
                val switchBackView = target as CropBinding
                val bitmap = switchBackView.cropView.getCroppedImage()
                // With no cropped image nothing happens, and the label stays clickable.
                if (bitmap == null) return

                // The label is disabled before the IO task starts, so repeat taps cannot launch a
                // second task. The handler receives failures from that task.
                switchBackView.label.isClickable = false
                val handler = MathScanExceptionHandler(topRightBackX)
                val scope = topRightBackX.lifecycleScope
                scope.launch(
                    Dispatchers.IO + handler,
                    block = ProcessCroppedImageTask(topRightBackX, bitmap, null)
                )
            }
            3 -> {
                val reference = payload as PromptReplaceContentActivity
                val progressBar = target as ConstraintEditScrollBinding
                val editTextView: EditTextWithScrollView = progressBar.inputView
                editTextView.clearFocus()
                // The input text must be a plain integer; empty or non-numeric text throws
                // NumberFormatException. For example, 500 becomes 600.
                reference.wordLimit = editTextView.text.toString().toInt() + 100
                // Capped at 3000: an input of 2950 gives 3050, which is stored as 3000.
                if (reference.wordLimit >= 3000) {
                    reference.wordLimit = 3000
                }
                reference.refreshWordLimitText()
            }
            4 -> {
                val param = payload as AnswerHolderBinding
                val chatLogger = target as ChatItem

                val answerResponse: GetAnswerResponse? = chatLogger.answerResponse
                val answer = answerResponse?.answer
                // Toggles only when there is a non-empty answer and the item has thinking content;
                // otherwise the tap does nothing.
                if (answer != null && answer.length > 0 && chatLogger.hasThinking) {
                    chatLogger.isThinkingCollapsed = !chatLogger.isThinkingCollapsed
                    // The arrow is at 0 degrees when collapsed and 180 when expanded, always
                    // matching the content visibility set below.
                    param.arrowImage.rotation = if (chatLogger.isThinkingCollapsed) 0f else 180f
                    param.layoutThinkingContent.visibility =
                        if (chatLogger.isThinkingCollapsed) View.GONE else View.VISIBLE
                }
            }
            5 -> {
                val onUserInteractionFilter = payload as ChatItem
                val requestQueue = target as ChatAdapter2

                // With no callback set, delete does nothing.
                requestQueue.callback?.onDelete(onUserInteractionFilter)
            }
            else -> {
                val param = payload as ChatAnswerBinding
                val analyticsManager = target as ChatFloatingView

                // Copy happens only while copying is enabled on the floating view.
                if (analyticsManager.isCopyEnabled) {
                    analyticsManager.copyToClipboard(param.answerText.text.toString())
                }
            }
        }
}
