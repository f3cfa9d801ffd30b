/*
 * Drives the invite dialog's progress view from a ValueAnimator, passing each animated value to
 * setProgress; the cast requires a float animator.
 */
package app.ui.handlers

import android.animation.ValueAnimator
import app.binding.CustomProgressDialogBinding
import com.lansalix.ai.chat.ui.activity.InviteFriendsActivity

class InviteProgressListener(private val activity: InviteFriendsActivity)  : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animValue: Float = animation.animatedValue as Float
        (activity.binding as CustomProgressDialogBinding).progressView.setProgress(animValue)
    }
}
