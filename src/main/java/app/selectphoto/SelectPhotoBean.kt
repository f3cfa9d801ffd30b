/*
 * One photo-picker entry; the default sort of -1 puts unsorted entries before non-negative ones.
 */
package app.selectphoto

import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoItem

data class SelectPhotoBean(
    val type: SelectPhotoItem,
    val resId:Int? = 0,
    val textId:Int? = 0,
    @JvmField
    val filePath: String? = null,
    val sort: Int = -1
)
