/*
 * Defines five star ratings, each pairing its level with an icon and a label text.
 */
package com.lansalix.ai.chat.ui.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lansalix.ai.chat.R

sealed class RateUsStar(val level: Int, @DrawableRes val iconRes: Int, @StringRes val labelRes: Int) {
    /**
     * Levels one to three share the first label, and levels four and five share the second.
     */
    data object ONE : RateUsStar(1, R.drawable.rate_us_star_1, R.string.rate_us_1_text)
    data object TWO : RateUsStar(2, R.drawable.rate_us_star_2, R.string.rate_us_1_text)
    data object THREE : RateUsStar(3, R.drawable.rate_us_star_3, R.string.rate_us_1_text)
    data object FOUR : RateUsStar(4, R.drawable.rate_us_star_4, R.string.rate_us_2_text)
    data object FIVE : RateUsStar(5, R.drawable.rate_us_star_5, R.string.rate_us_2_text)
}
