/*
 * Fixed set of five ratings, each tying a score to its image and label.
 */
package com.lansalix.ai.chat.ui.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lansalix.ai.chat.assistant.robot.R

/**
 * Scores 4 and 5 share one label and 1 to 3 share another.
 */
sealed class RatingOption(val score: Int, @field:DrawableRes val imageRes: Int, @field:StringRes val labelRes: Int) {

    data object RatingFive : RatingOption(5, R.drawable.img_rate_us_five, R.string.rate_us_good)
    data object RatingFour : RatingOption(4, R.drawable.img_rate_us_four, R.string.rate_us_good)
    data object RatingThree : RatingOption(3, R.drawable.img_rate_us_three, R.string.rate_us_bad)
    data object RatingTwo : RatingOption(2, R.drawable.img_rate_us_two, R.string.rate_us_bad)
    data object RatingOne : RatingOption(1, R.drawable.img_rate_us_one, R.string.rate_us_bad)
}
