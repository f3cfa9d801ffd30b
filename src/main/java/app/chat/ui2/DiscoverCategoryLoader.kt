/*
 * Fills the assistant list from the prompt category with id 1.
 */
package app.chat.ui2

import actions.NativeAdLoader as AdLoader2
import androidx.recyclerview.widget.RecyclerView
import app.chat.support.ExploreUtils
import app.chat.ui.AssistantAdapter
import com.lansalix.ai.chat.utils.PromptUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DiscoverCategoryLoader(
    private val recyclerView: RecyclerView,
    private val adapter: AssistantAdapter,
    private val thisRef: ChatHomeFragment
) {
    /**
     * Reads the category on the caller's dispatcher, then switches to Main for every adapter
     * change. The list is replaced in full, never merged.
     */
    suspend fun load() {
        val ctx = recyclerView.context
        val promptCategory =
            PromptUtils.getPromptCategoryById(ctx, 1L)
        val subCategories = promptCategory?.subCategories
        val newItems = if (subCategories != null) {
            val allItems = ExploreUtils.toExploreItems(subCategories)
            allItems
        } else emptyList()

        withContext(Dispatchers.Main) {
            adapter.items.clear()
            // For example, items [A, B, C] become [A, ad, B, C], and [A] becomes [A, ad]. An empty
            // list gets no ad.
            if (!AdLoader2.isSubscribed) {
                // Non-subscribers get the native ad as the second entry
                val list = newItems.toMutableList()
                if (list.isNotEmpty()) list.add(1, AdLoader2.nativeAdConfig)
                adapter.items.apply {
                    addAll(list)
                }
                // Only non-subscribers trigger loadAssistants(false).
                thisRef.loadAssistants(false)
            } else adapter.items.addAll(newItems)
            // The refresh uses thisRef.assistantAdapter, so nothing is redrawn here when that
            // property is null.
            thisRef.assistantAdapter?.notifyDataSetChanged()
        }
    }
}
