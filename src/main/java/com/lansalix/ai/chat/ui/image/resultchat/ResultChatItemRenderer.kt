/*
 * Renders the item at the given index with its localized name as the caption. It wraps the item in
 * a border that is active while the item's selected state is true.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.border.activeBorder
import content.catalog.ImageContent
import content.catalog.localizedName

@Composable
fun ResultChatItemRenderer(
    items: ArrayList<ImageContent>,
    title: String,
    onTextClick: (ImageContent, String) -> Unit,
    index: Int
) {
    val data = items[index]
    val activityTitle = data.localizedName(title)
    // Keyed on imageUrl, so the state starts over at false whenever this slot shows a different
    // image.
    val selected = remember(data.imageUrl) {
        mutableStateOf(false)
    }
    activeBorder(selected.value) {
        ResultChatItemContent(onTextClick, data, activityTitle, selected)
    }
}
