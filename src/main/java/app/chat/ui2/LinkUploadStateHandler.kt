package app.chat.ui2

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.fragment.app.Fragment
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.constants.Constants
import com.safedk.android.utils.Logger
import android.view.View

class LinkUploadStateHandler(
    private val owner: UrlInputDialog
) : Function1<Int?, Unit>, Observer<Int?> {
    override fun invoke(state: Int?) {
        // Every state first resets the view: status visible, normal background, loading hidden,
        // continue shown, and animation stopped. A null or unlisted state gets only this
        // reset.
        owner.binding.statusText.visibility = View.VISIBLE
        owner.binding.inputBox.background = owner.resources.getDrawable(R.drawable.shape_7dp_setting_bg)
        owner.binding.loadingLayout.visibility = View.GONE
        owner.binding.continueLayout.visibility = View.VISIBLE
        owner.binding.loadingAnimation.cancelAnimation()
        if (state == 1) {
            // Only a success re-enables continue and restores full opacity.
            owner.binding.continueLayout.isEnabled = true
            owner.binding.continueLayout.setAlpha(1.0f)
            owner.binding.statusText.text = owner.getString(R.string.generated_successfully)
        } else if (state == 2) {
            owner.disableSendButton()
            owner.binding.statusText.text = owner.getString(R.string.generating_failed)
        } else if (state == 3) {
            owner.disableSendButton()
            owner.binding.statusText.text = owner.getString(R.string.link_data_inaccessible)
        } else if (state == 5) {
            // The status text keeps its space while hidden.
            owner.binding.statusText.visibility = View.INVISIBLE
            owner.binding.inputBox.background = owner.resources.getDrawable(R.drawable.shape_btn_tips_wrong_9dp)
            val mainViewModel = AiChatApplication.getInstance().mainViewModel
            val value = mainViewModel.subscriptionState.value
            // A subscribed user (the pair's first value, as the web link dialog reads it) gets the
            // limit dialog; anyone else the billing screen
            if (if (value != null) value.first else false) {
                LinkParsingLimitedDialogFragment().show(owner.childFragmentManager, "LinkParsingLimitedDialogFragment")
            } else {
                // A null billing intent is skipped by startActivitySafely.
                startActivitySafely(owner, Constants.getBillingIntent(owner.context))
            }
        }
    }

    /** As the dialog's errorCode observer, each status goes through invoke. */
    override fun onChanged(value: Int?) {
        invoke(value)
    }

    companion object {
        // Logs the call and skips a null intent
        @JvmStatic
        fun startActivitySafely(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}
