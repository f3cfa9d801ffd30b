/*
 * Gives a view a rounded-rectangle outline over its bounds, reading the size on each call, for
 * shadow and clipping.
 */
package app.chat.support

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * 自定义圆角阴影剪切路径
 *
 * @param radius 圆角半径
 */
class RoundRectOutlineProvider(private val radius: Int) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        outline.apply {
            view.run {
                outline.setRoundRect(0, 0, width, height, radius.toFloat())
            }
        }
    }
}
