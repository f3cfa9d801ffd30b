/*
 * Only calls the base onAnimationEnd, whose AnimatorListenerAdapter version is empty, so attaching
 * this listener adds no behaviour.
 */
package app.ui.handlers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.lansalix.ai.chat.ui.activity.StartActivity

class StartEnterAnimationEndListener(private val activity: StartActivity) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
    }
}
