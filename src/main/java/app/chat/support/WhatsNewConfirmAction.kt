/*
 * The what's-new sheet's tattoo "try" action (the header button): opens the logo maker screen on
 * its tattoo tab, the same way the history gallery opens a tattoo result (key_tab 2).
 */
package app.chat.support

import android.content.Intent
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity

class WhatsNewConfirmAction(private val activity: MainActivity) : WhatsNewAction {
    override fun c() {
        activity.startActivity(
            Intent(activity, DorraTraMultiTabActivity::class.java).putExtra("key_tab", 2)
        )
    }
}
