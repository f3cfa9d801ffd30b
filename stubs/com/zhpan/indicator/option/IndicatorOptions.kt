/*
 * Stand-in for com.zhpan.indicator.option.IndicatorOptions of the ViewPagerIndicator library
 * (com.github.zhpanvip:viewpagerindicator), which is not served here: the options an indicator
 * draws with, under the library's names.
 */
package com.zhpan.indicator.option

import com.zhpan.indicator.enums.IndicatorStyle

/**
 * Plain settings that an indicator reads on each measure and draw; sliderHeight falls back to half
 * of normalSliderWidth while it is unset or not positive, so a width of 8 gives a height of 4.
 */
class IndicatorOptions {
    var indicatorStyle = IndicatorStyle.CIRCLE
    var pageSize = 0
    var normalSliderColor = 0
    var checkedSliderColor = 0
    var sliderGap = 0f
    var sliderHeight = 0f
        get() = if (field > 0) field else normalSliderWidth / 2
    var normalSliderWidth = 0f
    var checkedSliderWidth = 0f
    var currentPosition = 0
    var slideProgress = 0f
    var showIndicatorOneItem = false

    fun setSliderColor(normalColor: Int, checkedColor: Int) {
        normalSliderColor = normalColor
        checkedSliderColor = checkedColor
    }

    fun setSliderWidth(normalSliderWidth: Float, checkedSliderWidth: Float) {
        this.normalSliderWidth = normalSliderWidth
        this.checkedSliderWidth = checkedSliderWidth
    }

    fun setSliderWidth(normalSliderWidth: Int, checkedSliderWidth: Int) =
        setSliderWidth(normalSliderWidth.toFloat(), checkedSliderWidth.toFloat())

    fun setSliderHeight(sliderHeight: Int) {
        this.sliderHeight = sliderHeight.toFloat()
    }

    fun setSliderGap(sliderGap: Int) {
        this.sliderGap = sliderGap.toFloat()
    }
}
