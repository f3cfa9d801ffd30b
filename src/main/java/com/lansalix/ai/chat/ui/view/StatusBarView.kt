/*
 * Measures an empty View so its height is always the status bar height from DisplayUtils, whatever
 * height the parent offers.
 */
package com.lansalix.ai.chat.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import display.DisplayUtils

class StatusBarView(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 设置测量尺寸为宽度和状态栏高度
        setMeasuredDimension(widthMeasureSpec, DisplayUtils.statusBarHeight(context))
    }
}
