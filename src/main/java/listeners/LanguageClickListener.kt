/*
 * Language row of the settings screen: opens LanguageActivity, the app-language list (nothing else
 * starts that screen).
 */
package listeners

import android.content.Intent
import android.view.View
import com.lansalix.ai.chat.ui.activity.LanguageActivity
import com.lansalix.ai.chat.ui.activity.SettingsActivity

class LanguageClickListener(private val activity: SettingsActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The tick (ClickDispatcher kind 2) restarts the app into the splash when this extra is set,
        // so every screen open behind the settings takes the new language.
        activity.startActivity(Intent(activity, LanguageActivity::class.java).putExtra("key_is_need_relaunch", true))
    }
}
