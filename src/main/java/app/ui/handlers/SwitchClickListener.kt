package app.ui.handlers

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.support.v4.media.session.d_2
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.billing.BillingCallback
import app.billing.BillingFlow.checkAndPurchase
import app.binding.AnswerHolderBinding
import app.binding.ChatAnswerBinding
import app.binding.ConstraintEditScrollBinding
import app.binding.CropBinding
import app.chat.input.ChatFloatingView
import app.chat.ui.ChatAdapter2
import app.chat.ui.ChatItem
import app.chat.ui.StringChipAdapter
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.activity.AccountActivity
import com.lansalix.ai.chat.ui.activity.BillingSpecialActivity
import com.lansalix.ai.chat.ui.activity.MathScanActivity
import com.lansalix.ai.chat.ui.activity.PromptReplaceContentActivity
import com.lansalix.ai.chat.ui.view.EditTextWithScrollView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One listener serves several screens. `mode` picks the branch, and `target` and `payload` must
 * have the types that branch casts them to, or the click throws ClassCastException.
 */
class SwitchClickListener(
    private val mode: Int,
    private val target: Any,
    private val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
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

            1 -> {
                val switchView = payload as BillingCallback
                val billingActivity = target as BillingSpecialActivity
                // The analytics event depends on the product id. Any other id logs nothing but
                // still launches the billing flow.
                when (billingActivity.weeklyProductId) {
                    "aichat_new_one_week_sub" -> d_2.i("type", "white", "click_sub_weekly")
                    "aichat.one.year.notrial.sub" -> d_2.i("type", "white", "click_sub_yearly")
                    "aic.purchase.lifetime" -> d_2.i("type", "white", "click_lifetime")
                }
                checkAndPurchase(
                    billingActivity.weeklyProductId,
                    billingActivity,
                    switchView
                )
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

            6 -> {
                val topPadding = payload as String
                val chatProtocol = target as StringChipAdapter

                chatProtocol.onSpeakClick?.invoke(topPadding)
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
}
