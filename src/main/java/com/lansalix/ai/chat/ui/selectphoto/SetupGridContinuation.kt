/*
 * Builds the photo grid: it picks the column count, attaches a new adapter and submits the sorted
 * custom photos ahead of the other photos.
 */
package com.lansalix.ai.chat.ui.selectphoto

import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.RecyclerListBinding3
import app.selectphoto.PhotoSortComparator
import app.selectphoto.SelectPhotoBean
import app.selectphoto.UserCustomPhoto

internal suspend fun NewSelectPhotoBottomDialog.setupGrid(
    cached: List<UserCustomPhoto>,
    list: ArrayList<SelectPhotoBean>,
    seen: Map<String, UserCustomPhoto>,
) {
    // A pending photo with no cached selections gives two columns of square cells; otherwise there
    // are three columns.
    val hasEmptyCache = isPhotoPending && cached.isEmpty()
    val spanCount = if (hasEmptyCache) 2 else 3
    val adapter = SelectPhotoAdapter(
        isTwoColumn = hasEmptyCache,
        clickState = DialogMapHolder(this, seen),
    )

    val manager = GridLayoutManager(context, spanCount)
    (binding as RecyclerListBinding3).recyclerView.layoutManager = manager
    (binding as RecyclerListBinding3).recyclerView.adapter = adapter
    // Clearing first stops a repeated call from duplicating items.
    adapter.photoList.clear()
    adapter.selectedList.clear()
    list.forEach { item ->
        when (item.type) {
            SelectPhotoItem.UserCustomPhoto -> adapter.selectedList.add(item)
            else -> adapter.photoList.add(item)
        }
    }

    adapter.selectedList.sortWith(PhotoSortComparator())
    // With maxPhotoCount 4 and six custom photos, only the first four after sorting are shown.
    adapter.submitList(adapter.selectedList.take(adapter.maxPhotoCount) + adapter.photoList)
}
