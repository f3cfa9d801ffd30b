/*
 * Stand-in for com.zhpan.indicator.base.IIndicator of the ViewPagerIndicator library
 * (com.github.zhpanvip:viewpagerindicator), which is not served here.
 */
package com.zhpan.indicator.base

import com.zhpan.indicator.option.IndicatorOptions

interface IIndicator {
    fun notifyDataChanged()
    fun setIndicatorOptions(options: IndicatorOptions)
    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
    fun onPageSelected(position: Int)
    fun onPageScrollStateChanged(state: Int)
}
