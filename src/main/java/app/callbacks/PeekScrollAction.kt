/*
 * Slides a floating window view partway back into view from the screen edge it sits at and
 * returns Unit. (Kind 0 of another version, which read a chat fragment's analytics event through a
 * ChatFragment member that exists nowhere, is posted by no code and left out; FloatingWindowView
 * uses kind 1.)
 */
package app.callbacks

import android.view.WindowManager
import app.chat.floatwindow.FloatingWindowView
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class PeekScrollAction(targetExplore: Any, private val kind: Int) : Function0<Any?> {
    private val target: Any = targetExplore
    override fun invoke(): Any? {
        when (kind) {
            else -> {
        val target = target as FloatingWindowView
                try {
            // If a run is already in effect, this call does nothing; the flag is set here and is
            // not cleared anywhere in this method.
            if (target.dragging) return Unit
            target.dragging = true
            // make the window fully opaque
            target.alpha = 1f
            if (target.hiddenWidth != 0) {
                val layoutParams = target.layoutParams as WindowManager.LayoutParams
                layoutParams.width = target.hiddenWidth
                target.windowManager?.updateViewLayout(target, layoutParams)
            }
            // scroll direction depends on which screen edge the window sits at
            if ((target.layoutParams as WindowManager.LayoutParams).x <= 0) {
                // At the left edge (x <= 0) the view scrolls left by half its width, or by 35% of
                // hiddenWidth when that is set; for example, hiddenWidth 200 gives 200 * 0.7 / 2 =
                // 70 px.
                target.scrollBy(
                    if (target.hiddenWidth == 0) -target.width / 2 else (-target.hiddenWidth * 0.7 / 2).toInt(),
                    0
                )
            } else {
                target.scrollBy(
                    if (target.hiddenWidth == 0) target.width / 2 else (target.hiddenWidth * 0.7 / 2).toInt(),
                    0
                )
            }
        } catch (e: Throwable) { }
        return Unit
            }
        }
    }
}
