/*
 * Holds four read-only values so they travel as one object.
 */
package app.ui.callbacks

import com.lansalix.ai.chat.ui.image.resultchat.ResultChatItem
import l7.n_2

class ResultBundle(
    val session: n_2,
    val sheetState: ResultSheetState,
    val router: ResultRouter,
    val resultItem: ResultChatItem,
)
