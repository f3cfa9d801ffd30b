/*
 * Shows a plain Android view that pulses from scale 1 to 1.28 and back over 2000 ms, repeating
 * while isListening is true. It reports touch down and up to the caller. Each update starts or
 * cancels the remembered animator and reinstalls the touch listener with the latest callbacks.
 */
package aid.resultchat

import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
/**
 * 按压按钮：由 Android View 承载循环缩放动画，并回调按下/松开事件。
 */
fun PulsingPressButton(
    isListening: Boolean,
    sizeDp: Float,
    onPress: () -> Unit,
    onRelease: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val scale = remember {
        ValueAnimator.ofFloat(1f, 1.28f, 1f).apply {
            duration = 2000L
            interpolator = AccelerateDecelerateInterpolator()
            repeatCount = ValueAnimator.INFINITE
        }
    }
    AndroidView(
        factory = { context ->
            View(context).apply {
                scale.addUpdateListener { animator ->
                    val value = animator.animatedValue as Float
                    scaleX = value
                    scaleY = value
                }
            }
        },
        modifier = app.ui.compose.height(modifier.fillMaxWidth(), sizeDp),
        onRelease = { scale.cancel() },
        update = { view ->
            if (isListening) {
                // The isStarted check keeps each recomposition while listening from restarting the
                // pulse midway.
                if (!scale.isStarted) scale.start()
            } else {
                scale.cancel()
                view.scaleX = 1f
                view.scaleY = 1f
            }
            view.setOnTouchListener { _, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> onPress()
                    // Cancel counts as a release, so a gesture taken over by a parent still ends
                    // the press.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onRelease()
                }
                // Returning true consumes ACTION_DOWN, so the later ACTION_UP or ACTION_CANCEL is
                // delivered to this view.
                true
            }
        },
    )
}
