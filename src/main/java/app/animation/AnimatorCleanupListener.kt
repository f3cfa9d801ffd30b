/*
 * Detaches itself from each animator that ends or is cancelled, and removes that animator from the
 * owner's running set.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimatorCleanupListener(
    private val owner: AnimatorHost
) : AnimatorListenerAdapter() {
    fun removeAnimator(animator: Animator) {
        animator.removeListener(this)
        owner.runningAnimators.remove(animator)
        // Reports state 0 only once the last running animator is gone.
        if (owner.runningAnimators.isEmpty()) {
            owner.callback.onStateChanged(0)
        }
    }

    override fun onAnimationCancel(animator: Animator) {
        removeAnimator(animator)
    }

    override fun onAnimationEnd(animator: Animator) {
        removeAnimator(animator)
    }
}
