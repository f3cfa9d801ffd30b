/*
 * Copies each animator frame's value into the invite screen's animation progress; the animator
 * must produce Float values or the cast throws.
 */
package app.ui.callbacks2

import android.animation.ValueAnimator
import com.lansalix.ai.chat.ui.activity.InviteFriendsActivity

class InviteProgressListener(val activity: InviteFriendsActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.binding.animationView.progress = animation.animatedValue as Float
    }
}
