/*
 * A click listener of the app under a merged name (target plus kind), as the minifier placed it
 * beside the keyboard's classes. Kind 10 is the close area of the chat's AI promo dialog
 * (ChatAiPromoDialogFragment's layout): the dialog closes, allowing state loss as the promo's
 * billing exit (OpenBillingAction) does. The other kinds the tree builds, 13
 * (TextInputDialog) and 22 (ClickHandlerOtherVersionKinds), belong to pieces of another app version
 * that stay out of the build; their bodies are not in the tree.
 */
package com.android.inputmethod.latin

import android.view.View
import app.chat.ui2.ChatAiPromoDialogFragment

class e_2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            10 -> {
                val dialog = target as ChatAiPromoDialogFragment
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
