/*
 * Names the video history adapter and its loading-row binder use for the history rows: a row's
 * data is ChatHistoryAdapter.ChatHistoryData, its checked state is the data's isSelected, and the
 * blocks of a message are its stored image paths.
 */
package aid.resources

import com.lansalix.ai.chat.local.entity.ChatMessageEntity

typealias ChatHistoryData = ChatHistoryAdapter.ChatHistoryData

/** The row's checked state, kept on the data so it survives view recycling. */
var ChatHistoryData.isChecked: Boolean
    get() = isSelected
    set(value) {
        isSelected = value
    }

/** The message's image blocks: the stored image paths, the first of which is the row's cover. */
val ChatMessageEntity.blockList: List<String>?
    get() = imagePathList
