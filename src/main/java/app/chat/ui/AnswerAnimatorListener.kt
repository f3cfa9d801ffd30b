/*
 * Once an animator finishes, rebinds the given image-answer holder through its ChatAdapter2 owner,
 * but only while the owner's showImageLoaded flag is set.
 */
package app.chat.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnswerAnimatorListener(
    private val owner: ChatAdapter2,
    private val holder: ChatAdapter2.ImageAnswerViewHolder,
    private val item: ChatItem,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (owner.showImageLoaded) owner.bindImageAnswer(holder, item)
    }
}
