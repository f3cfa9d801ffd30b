/*
 * Turns five star ImageViews into a rating picker. onFinishInflate finds the stars by id, pairs
 * each one with a RatingOption in starViews and gives all of them one shared click listener.
 * handleStarClick maps the clicked star's id to its rating and calls setRateUsStars, which
 * repaints every star and then passes the rating to the registered OnStarClickListener.
 */
package com.lansalix.ai.chat.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.lansalix.ai.chat.assistant.robot.R
import app.chat.floatwindow.RateUsStarsClickListener
import java.util.ArrayList

class RateUsStarsView(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet, 0) {

    private lateinit var star1: ImageView // 星星1
    private lateinit var star2: ImageView // 星星2
    private lateinit var star3: ImageView // 星星3
    private lateinit var star4: ImageView // 星星4
    private lateinit var star5: ImageView // 星星5

    private val starViews: MutableList<Pair<RatingOption, ImageView>> = ArrayList() // 星星视图列表
    private val starClickHandler: View.OnClickListener = RateUsStarsClickListener(this) // 星星点击监听器
    /**
     * Only one listener is held, and setOnStarClickListener replaces it; it is notified on every
     * click, even when the same rating is picked again.
     */
    private var starClickListener: OnStarClickListener? = null

    /**
     * Stars whose score is at or below the chosen score get the selected image with the tint
     * cleared; the others keep the tint and get the unselected image. If scores rise from
     * RatingOne to RatingFive, choosing RatingThree fills stars one to three. The list is empty
     * until onFinishInflate, so an earlier call only notifies the listener.
     */
    private fun setRateUsStars(rating: RatingOption) {
        // 遍历星星视图列表
        for (starView in starViews) {
            // 设置星星颜色
            starView.second.setColorFilter(Color.parseColor("#FFC2CEDE"))
            // 如果星星的值小于等于评分，则设置星星为选中状态
            if (starView.first.score <= rating.score) {
                starView.second.clearColorFilter()
                starView.second.setImageResource(R.drawable.ic_rate_us_star_selected)
            } else {
                starView.second.setImageResource(R.drawable.ic_rate_us_star_unselected)
            }
        }

        if (starClickListener != null) {
            starClickListener?.onRatingSelected(rating)
        }
    }

    fun setOnStarClickListener(listener: OnStarClickListener) {
        this.starClickListener = listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        star1 = findViewById<ImageView>(R.id.iv_star_1)!!
        star2 = findViewById<ImageView>(R.id.iv_star_2)!!
        star3 = findViewById<ImageView>(R.id.iv_star_3)!!
        star4 = findViewById<ImageView>(R.id.iv_star_4)!!
        star5 = findViewById<ImageView>(R.id.iv_star_5)!!

        starViews.add(Pair(RatingOption.RatingOne, star1))
        starViews.add(Pair(RatingOption.RatingTwo, star2))
        starViews.add(Pair(RatingOption.RatingThree, star3))
        starViews.add(Pair(RatingOption.RatingFour, star4))
        starViews.add(Pair(RatingOption.RatingFive, star5))

        // 设置星星点击监听器
        star1.setOnClickListener(starClickHandler)
        star2.setOnClickListener(starClickHandler)
        star3.setOnClickListener(starClickHandler)
        star4.setOnClickListener(starClickHandler)
        star5.setOnClickListener(starClickHandler)

        // Each star starts tinted with whatever image the layout gives it, so nothing looks
        // selected before the first click.
        for (starView in starViews) {
            starView.second.setColorFilter(Color.parseColor("#FFC2CEDE"))
        }
    }

    companion object {
        /**
         * Ids other than the five star ids are ignored, so they cause no repaint and no callback.
         */
        @JvmStatic
        fun handleStarClick(view: RateUsStarsView, v: View) {
            when (v.id) {
                R.id.iv_star_1 -> {
                    view.setRateUsStars(RatingOption.RatingOne)
                }
                R.id.iv_star_2 -> {
                    view.setRateUsStars(RatingOption.RatingTwo)
                }
                R.id.iv_star_3 -> {
                    view.setRateUsStars(RatingOption.RatingThree)
                }
                R.id.iv_star_4 -> {
                    view.setRateUsStars(RatingOption.RatingFour)
                }
                R.id.iv_star_5 -> {
                    view.setRateUsStars(RatingOption.RatingFive)
                }
            }
        }
    }

    interface OnStarClickListener {
        fun onRatingSelected(rating: RatingOption)
    }
}
