/*
 * Applies a link-load status to UrlInputSheet. It first ends the loading state: the status text
 * shows, the loading view hides and the continue area appears. Then it sets the text per status
 * code. Codes 1, 2 and 3 show messages and enable or disable submitting; code 5 opens either the
 * limit dialog or billing. Any other value, null included, leaves only the common reset.
 */
package app.chat.ui2

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.constants.Constants
import com.safedk.android.utils.Logger

class LoadStateHandler(
    private val dialog: UrlInputSheet,
) : (Int?) -> Unit {

    override fun invoke(status: Int?) {
        val dialog = dialog
        dialog.binding.statusText.visibility = View.VISIBLE
        dialog.binding.bgView.background = dialog.resources.getDrawable(2131232269)
        dialog.binding.clLoading.visibility = View.GONE
        dialog.binding.flContinue.visibility = View.VISIBLE
        dialog.binding.progressView.c()
        when (status) {
            1 -> {
                // Status 1 turns flContinue back on at full opacity.
                dialog.binding.flContinue.isEnabled = true
                dialog.binding.flContinue.alpha = 1.0f
                dialog.binding.statusText.text = dialog.getString(2131952587)
            }

            2 -> {
                dialog.disableSubmit()
                dialog.binding.statusText.text = dialog.getString(2131952588)
            }

            3 -> {
                dialog.disableSubmit()
                dialog.binding.statusText.text = dialog.getString(2131952582)
            }

            5 -> {
                // INVISIBLE hides the text but keeps its space in the layout, unlike GONE.
                dialog.binding.statusText.visibility = View.INVISIBLE
                dialog.binding.bgView.background = dialog.resources.getDrawable(2131232270)
                val instance = AiChatApplication.instance
                // The limit flag is the second value of the pair. When d() gives null, the flag
                // counts as false and billing opens.
                val boolean = instance.mainViewModel.linkParseLimit.d()?.second ?: false
                if (boolean) {
                    LinkParsingLimitedDialogFragment().show(
                        dialog.childFragmentManager, "LinkParsingLimitedDialogFragment"
                    )
                } else {
                    // If getBillingIntent returns null, nothing starts.
                    safeStartActivity(dialog, Constants.getBillingIntent(dialog.context))
                }
            }
        }
    }

    companion object {
        // Logs the call before starting the activity; a null intent is ignored
        @JvmStatic
        fun safeStartActivity(fragment: Fragment, intent: Intent?) {
            // The log line is written even when the intent turns out to be null.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}
