/*
 * Builds a horizontal row of dot ImageViews whose number and drawables come from XML attributes.
 * setSelectedIndex then gives one dot the selected drawable and resets all the others.
 */
package com.lansalix.ai.chat.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.lansalix.ai.chat.assistant.robot.R

import app.chat.support.dpToPx

class CustomIndicator @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) :
  LinearLayout(context, attrs) {
  
  private var defaultDrawable: Drawable? = null
  
  private var selectedDrawable: Drawable? = null
  
  init {
    val arr = context.theme.obtainStyledAttributes(
      attrs, R.styleable.CustomIndicator,
      0, 0
    )
    try {
      // The count defaults to 0, which gives no dots, and setSelectedIndex then has nothing to
      // update.
      val count = arr.getInteger(R.styleable.CustomIndicator_indicatorCount, 0)
      defaultDrawable = arr.getDrawable(R.styleable.CustomIndicator_defaultDrawable)
      selectedDrawable = arr.getDrawable(R.styleable.CustomIndicator_selectedDrawable)
      repeat(count) {
        val imageView = ImageView(context)
        imageView.setImageDrawable(defaultDrawable)
        
        val layoutPrms =
          LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Only gaps get a margin: 3 dots get 6 dp before the second and third dots.
        if (it != 0) {
          layoutPrms.marginStart = 6.dpToPx()
        }
        
        addView(imageView, layoutPrms)
      }
    } finally {
      // Recycled in finally, so the TypedArray is released even if reading an attribute throws.
      arr.recycle()
    }
  }
  
  /**
   * An index outside 0 until childCount leaves every dot in its default drawable. The cast assumes
   * every child is an ImageView.
   */
  fun setSelectedIndex(index: Int) {
    for (i in 0 until childCount) {
      val imageView = getChildAt(i) as ImageView
      if (index == i) {
        imageView.setImageDrawable(selectedDrawable)
      } else {
        imageView.setImageDrawable(defaultDrawable)
      }
    }
  }
}
