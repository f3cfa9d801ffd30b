/*
 * Swaps the account screen's second input frame background between two drawables: one while it
 * holds focus, the other once focus leaves.
 */
package app.ui.handlers

import android.view.View
import com.lansalix.ai.chat.ui.activity.AccountActivity

class AccountFocusListener(val activity: AccountActivity) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            activity.binding.secondInputFrame.setBackgroundResource(2131230960)
        } else {
            activity.binding.secondInputFrame.setBackgroundResource(2131230958)
        }
    }
}
