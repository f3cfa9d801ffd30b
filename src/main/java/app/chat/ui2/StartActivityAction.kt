/*
 * Opens an activity from the discover screen for an explore item, then saves the item's
 * subcategory as a recent prompt in the background.
 */
package app.chat.ui2

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.chat.support.ExploreCategoryItem
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment
import com.safedk.android.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StartActivityAction(
    private val discoverFragment: DiscoverFragment,
    private val holder: ExploreCategoryItem
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        safeStartActivity(discoverFragment, intent)
        // The save runs on Dispatchers.IO in the fragment's lifecycleScope, so it is cancelled if
        // the fragment is destroyed first.
        discoverFragment.lifecycleScope.launch(Dispatchers.IO) { promptSyncCoroutine(holder) }
    }

    companion object {
        // Logs the call before starting the activity; a null intent is ignored
        @JvmStatic
        fun safeStartActivity(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            // A null intent returns after the log line, without starting anything.
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}
