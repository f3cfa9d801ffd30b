/*
 * Stand-in for com.zhpan.indicator.enums.IndicatorStyle of the ViewPagerIndicator library
 * (com.github.zhpanvip:viewpagerindicator), which is not served here: the style constants.
 */
package com.zhpan.indicator.enums

object IndicatorStyle {
    const val CIRCLE = 0
    const val DASH = 1 shl 1
    const val ROUND_RECT = 1 shl 2
}
