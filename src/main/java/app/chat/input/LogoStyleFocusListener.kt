/*
 * Each gain of focus calls the layout's onScrollListener if it is set; a loss of focus is ignored.
 */
package app.chat.input

import android.view.View
import com.lansalix.ai.chat.ui.view.AagLogoStyleLayout

/**
 * 该类的职责是：处理 setOnFocusChangeListener 聚焦事件的逻辑
 */
class LogoStyleFocusListener(
    private val inputLayout: AagLogoStyleLayout
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            inputLayout.onScrollListener?.invoke()
        }
    }
}
