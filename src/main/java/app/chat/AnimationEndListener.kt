/*
 * When an animation ends, rebinds the item to its AagViewHolder, but only if that holder reports
 * isLoaded at that moment.
 */
package app.chat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import chat.ChatItem

internal class AnimationEndListener(val item: ChatItem, val owner: AagViewHolder) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        val holder = owner
        if (holder.isLoaded) {
            holder.bind(item)
        }
    }
}
