/*
 * Opens an assistant of the chat menu's assistant list: the screen openExploreItem picked is
 * started from the menu, then the item's prompt is saved as a recent prompt on the IO dispatcher in
 * the view model's scope (so the save goes on after the new screen covers the menu), as the
 * explore pages do for the same items (ExploreIntentHandler, ExploreFragment2).
 */
package app.chat.ui2

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.chat.support.ExploreCategoryItem
import app.chat.viewmodel.saveRecentPromptJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExploreItemCallback(
    private val fragment: ChatHomeFragment,
    private val item: ExploreCategoryItem,
) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        MindMapOpenAction.safeStartActivity(fragment, intent)
        fragment.viewModel.viewModelScope.launch(Dispatchers.IO) {
            saveRecentPromptJob(item.category)
        }
    }
}
