/*
 * A click listener class of the app that the minifier had merged into an ad SDK's package (target
 * plus kind). Kind 19 is the close button of the YouTube link dialog (UrlInputDialog's iv_close,
 * kept in its binding as sendButton): the dialog is dismissed, as the other copy of that dialog
 * (YouTubeUrlBottomDialog) is dismissed by ClickActionHandler. The other kinds the tree builds, 8
 * (ExploreFragment) and 13 (TextInputDialog), belong to screens of another app version that stay
 * out of the build; their bodies are not in the tree.
 */
package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View
import app.chat.ui2.UrlInputDialog

class b_2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            19 -> (target as UrlInputDialog).dismissAllowingStateLoss()
        }
    }
}
