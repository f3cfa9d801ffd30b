/*
 * Sets an answer's like flag (isGood): true liked, false disliked, null not rated. kind is the
 * selector the callers pass (2: set the flag).
 */
package feedback

import chat.result.ChatSnapshot

class SetLikeAction(
    private val liked: Boolean?,
    private val kind: Int,
) : (ChatSnapshot) -> ChatSnapshot {
    override fun invoke(answer: ChatSnapshot): ChatSnapshot = answer.copy(isGood = liked)
}
