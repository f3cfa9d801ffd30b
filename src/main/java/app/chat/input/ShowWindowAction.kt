/*
 * Undoes HideWindowAction. It acts only while dragging is false and then sets it true. It scrolls
 * by the same amount as the hide step, in the opposite direction, so a hide followed by a show
 * puts the content back where it started.
 */
package app.chat.input

import android.view.WindowManager

/**
 * 该类的职责是：展开悬浮图标，恢复不透明度和宽度并滚回可见位置
 */
class ShowWindowAction(
    private val floatView: FloatWindowView
) : () -> Unit {

    override fun invoke() {
        runCatching {
            if (!floatView.dragging) {
                floatView.dragging = true
                floatView.setAlpha(1.0f)
                if (floatView.expandedWidth != 0) {
                    val layoutParams = floatView.layoutParams as WindowManager.LayoutParams
                    layoutParams.width = floatView.expandedWidth
                    floatView.windowManager?.updateViewLayout(floatView, layoutParams)
                }
                val layoutParams = floatView.layoutParams as WindowManager.LayoutParams
                // The offset uses expandedWidth * 0.7, like the hide step, not the restored width,
                // so it cancels that step exactly: 200 gives -70 on the left and 70 on the right.
                if (layoutParams.x <= 0) {
                    val offset = if (floatView.expandedWidth == 0) {
                        -floatView.getWidth() / 2
                    } else {
                        (-floatView.expandedWidth * 0.7 / 2.0).toInt()
                    }
                    floatView.scrollBy(offset, 0)
                } else {
                    val offset = if (floatView.expandedWidth == 0) {
                        floatView.getWidth() / 2
                    } else {
                        (floatView.expandedWidth * 0.7 / 2.0).toInt()
                    }
                    floatView.scrollBy(offset, 0)
                }
            }
        }
    }
}
