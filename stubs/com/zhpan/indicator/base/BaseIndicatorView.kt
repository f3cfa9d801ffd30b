/*
 * Stand-in for com.zhpan.indicator.base.BaseIndicatorView of the ViewPagerIndicator library
 * (com.github.zhpanvip:viewpagerindicator), which is not served here. Keeps the options
 * (mIndicatorOptions) and the current page; subclasses draw from them.
 */
package com.zhpan.indicator.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.indicator.option.IndicatorOptions

/**
 * Holds mIndicatorOptions and keeps its currentPosition and slideProgress in step with one
 * ViewPager2: setupWithViewPager moves the single callback to the new pager, copies the adapter's
 * item count only if an adapter is already set, then relayouts; onPageScrollStateChanged does
 * nothing.
 */
open class BaseIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), IIndicator {
    @JvmField
    var mIndicatorOptions: IndicatorOptions = IndicatorOptions()

    private var viewPager2: ViewPager2? = null

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
            this@BaseIndicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels)

        override fun onPageSelected(position: Int) = this@BaseIndicatorView.onPageSelected(position)
    }

    val currentPosition: Int get() = mIndicatorOptions.currentPosition

    fun setPageSize(pageSize: Int): BaseIndicatorView {
        mIndicatorOptions.pageSize = pageSize
        return this
    }

    fun setupWithViewPager(viewPager2: ViewPager2) {
        this.viewPager2?.unregisterOnPageChangeCallback(pageCallback)
        this.viewPager2 = viewPager2
        viewPager2.registerOnPageChangeCallback(pageCallback)
        viewPager2.adapter?.let { setPageSize(it.itemCount) }
        notifyDataChanged()
    }

    override fun setIndicatorOptions(options: IndicatorOptions) {
        mIndicatorOptions = options
    }

    override fun notifyDataChanged() {
        requestLayout()
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        mIndicatorOptions.currentPosition = position
        mIndicatorOptions.slideProgress = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        mIndicatorOptions.currentPosition = position
        mIndicatorOptions.slideProgress = 0f
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
