/*
 * Link actions of the start screen's policy text (ui.start.StartActivity builds
 * ActivityLaunchCommands(activity, 1) for the community guidelines name, next to the terms and
 * privacy links): opens the community guidelines page in the browser.
 */
package callbacks

import android.content.Context
import app.chat.support.openUrl
import com.lansalix.ai.chat.constants.COMMUNITY_GUIDE_LINES_URL

class ActivityLaunchCommands(val target: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        openUrl(target as Context, COMMUNITY_GUIDE_LINES_URL)
    }
}
