/*
 * Loads the history config on the IO dispatcher and gives it to the gallery adapter as its
 * metadata resolver. When metadata is shown, it then redraws every row already in the list.
 */
package app.history.dispatch

import aid.resources.GalleryHistoryRecyclerAdapter
import com.lansalix.ai.chat.ui.history.type.HistoryTypeGalleryFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HistoryTypeGalleryFragment.loadAidMetadata() {
    val config = withContext(Dispatchers.IO) {
        loadAidSettings()
    }
    val adapter = chatListAdapter as GalleryHistoryRecyclerAdapter
    adapter.metadataResolver = config
    // 已有数据时刷新全部条目
    if (adapter.showMetadata && adapter.itemCount > 0) {
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }
}
