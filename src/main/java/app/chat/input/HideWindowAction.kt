/*
 * Acts only while dragging is true and clears it first, so repeated calls do nothing until
 * ShowWindowAction sets it again; runCatching drops any exception.
 */
package app.chat.input

import android.view.WindowManager

/**
 * 该类的职责是：半隐藏悬浮图标，降低透明度、收窄宽度并向屏幕边缘滚动
 */
class HideWindowAction(
    private val floatView: FloatWindowView
) : () -> Unit {

    override fun invoke() {
        runCatching {
            if (floatView.dragging) {
                floatView.dragging = false
                floatView.setAlpha(0.5f)
                if (floatView.expandedWidth != 0) {
                    val layoutParams = floatView.layoutParams as WindowManager.LayoutParams
                    // The width drops to 70% of expandedWidth (200 becomes 140); when
                    // expandedWidth is 0 the width is left unchanged.
                    layoutParams.width = (floatView.expandedWidth * 0.7).toInt()
                    floatView.windowManager?.updateViewLayout(floatView, layoutParams)
                }
                val layoutParams = floatView.layoutParams as WindowManager.LayoutParams
                // An icon at x ≤ 0 scrolls its content left and one on the right scrolls it right,
                // by half the narrowed width (70 for 200), or by half the current width when
                // expandedWidth is 0.
                if (layoutParams.x <= 0) {
                    val offset = if (floatView.expandedWidth == 0) {
                        floatView.getWidth() / 2
                    } else {
                        (floatView.expandedWidth * 0.7 / 2.0).toInt()
                    }
                    floatView.scrollBy(offset, 0)
                } else {
                    var offset = -floatView.getWidth() / 2
                    if (floatView.expandedWidth != 0) {
                        offset = (-floatView.expandedWidth * 0.7 / 2.0).toInt()
                    }
                    floatView.scrollBy(offset, 0)
                }
            }
        }
    }
}
