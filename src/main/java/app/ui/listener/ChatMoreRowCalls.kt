/*
 * What the chat more-menu's rows read on the answer row the menu was opened on.
 */
package app.ui.listener

import app.adapter.ChatActions
import app.chat.AnswerViewHolder

/** The row's item callback (callback), under the name the regenerate row reads it by. */
val AnswerViewHolder.listener: ChatActions.ChatItemCallback?
    get() = callback
