/*
 * Closes a promo dialog and opens the billing screen from ChatFragment, tagging the intent with
 * KEY_VIP_TYPE "SendPopup" and starting it through a logging helper.
 */
package com.lansalix.ai.chat.ui.fragment

import android.content.Intent
import androidx.fragment.app.Fragment
import com.lansalix.ai.chat.constants.Constants
import com.safedk.android.utils.Logger
import app.chat.ui2.ChatAiPromoDialogFragment

class OpenBillingAction(
    private val promoDialog: ChatAiPromoDialogFragment,
    private val fragment: ChatFragment
) : () -> Unit {
    override fun invoke() {
        promoDialog.dismissAllowingStateLoss()
        // requireContext would throw on a detached fragment, so nothing opens when context is
        // null.
        if (fragment.context != null) {
            val intent = Constants.getBillingIntent(fragment.requireContext())
            intent.putExtra("KEY_VIP_TYPE", "SendPopup")
            startActivityLogged(fragment, intent)
        }
    }

    companion object {
        @JvmStatic
        fun startActivityLogged(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}
