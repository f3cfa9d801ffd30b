/*
 * The answer in progress for one model of the chat screen: the answer item being filled, the
 * text streamed so far and the last payload received. The chat fragment starts every supported
 * model with an empty one.
 */
package sq

import chat.ChatItem

class ModelAnswerState {
    var item: ChatItem? = null
    var text: String = ""
    var payload: Any? = null
}
