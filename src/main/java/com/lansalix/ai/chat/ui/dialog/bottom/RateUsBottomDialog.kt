/*
 * Drives a bottom sheet that asks the user to rate the app and reports the outcome to analytics.
 * inflate2 builds the RateUsBinding by looking up every required child of the layout. release()
 * then logs that the sheet was shown, reads the settings flag from the arguments and wires the
 * close, feedback, animation and star listeners, each of which is handed this dialog. The rating
 * field is the state shared with those listeners, and the value it holds when the sheet closes
 * decides which event onDismiss sends.
 */
package com.lansalix.ai.chat.ui.dialog.bottom

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import app.ui.binding.RateUsBinding
import com.airbnb.lottie.LottieAnimationView
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseBottomDialog
import com.lansalix.ai.chat.ui.view.RateUsStarsView
import com.lansalix.ai.chat.ui.view.RatingOption
import app.ui.listener.RateUsAnimatorListener
import app.ui.listener.RateUsDismissClickListener
import app.ui.listener.RateUsStarsListener
import app.chat.support.logAnalyticsEvent
import views.ViewFinder

class RateUsBottomDialog : BaseBottomDialog<RateUsBinding>() {

    /**
     * Set from the "key_is_from_setting" argument in release(); it falls back to false when there
     * are no arguments or the key is absent.
     */
    var isFromSetting = false
    /**
     * Stays null unless it is assigned from outside this class; a null rating means onDismiss logs
     * neither a like nor a dislike event.
     */
    var rating: RatingOption? = null

    override fun release() {
        // Logged each time release() runs, before any view is touched.
        logAnalyticsEvent(null, "ac_chatai_rate_show")
        isFromSetting = arguments?.getBoolean("key_is_from_setting") ?: false

        // The feedback text starts INVISIBLE rather than GONE, so it keeps its space in the layout
        // while hidden; tapping it only dismisses the sheet.
        binding.tvFeedback.visibility = View.INVISIBLE
        binding.tvFeedback.setOnClickListener {
            dismiss()
        }

        // The sheet opens with the animation shown and the star row gone; the animator listener
        // registered next is given this dialog.
        binding.starView.visibility = View.GONE
        binding.lottieAnimationView.visibility = View.VISIBLE
        binding.lottieAnimationView.addAnimatorListener(RateUsAnimatorListener(this))

        binding.starView.setOnStarClickListener(RateUsStarsListener(this))

        binding.ivClose.setOnClickListener(RateUsDismissClickListener(this))
    }

    override fun inflate2(inflater: LayoutInflater): RateUsBinding {
        val view = inflater.inflate(R.layout.dialog_bottom_rate_us, null, false)
        // id always holds the resource ID of the view looked up last, so a failed lookup is named
        // in the exception below. The five star images are checked but not kept, yet they must
        // still exist for the binding to be built.
        var id = R.id.fl_five_star
        val flFiveStar = ViewFinder.findChildViewById(id, view) as FrameLayout?
        if (flFiveStar != null) {
            id = R.id.iv_close
            val ivClose = ViewFinder.findChildViewById(id, view) as ImageView?
            if (ivClose != null) {
                id = R.id.iv_rate_us_icon
                val ivRateUsIcon = ViewFinder.findChildViewById(id, view) as ImageView?
                if (ivRateUsIcon != null) {
                    id = R.id.iv_star_1
                    if ((ViewFinder.findChildViewById(id, view) as ImageView?) != null) {
                        id = R.id.iv_star_2
                        if ((ViewFinder.findChildViewById(id, view) as ImageView?) != null) {
                            id = R.id.iv_star_3
                            if ((ViewFinder.findChildViewById(id, view) as ImageView?) != null) {
                                id = R.id.iv_star_4
                                if ((ViewFinder.findChildViewById(id, view) as ImageView?) != null) {
                                    id = R.id.iv_star_5
                                    if ((ViewFinder.findChildViewById(id, view) as ImageView?) != null) {
                                        id = R.id.lottie_animation_view
                                        val lottieAnimationView =
                                            ViewFinder.findChildViewById(id, view) as LottieAnimationView?
                                        if (lottieAnimationView != null) {
                                            id = R.id.star_view
                                            val starView = ViewFinder.findChildViewById(id, view) as RateUsStarsView?
                                            if (starView != null) {
                                                id = R.id.tv_content
                                                val tvContent = ViewFinder.findChildViewById(id, view) as TextView?
                                                if (tvContent != null) {
                                                    id = R.id.tv_feedback
                                                    val tvFeedback = ViewFinder.findChildViewById(id, view) as TextView?
                                                    if (tvFeedback != null) {
                                                        // Reached only when every lookup succeeded; the root
                                                        // is cast to ConstraintLayout, so a layout with
                                                        // another root type throws ClassCastException here.
                                                        return RateUsBinding(
                                                            view as ConstraintLayout, flFiveStar, ivClose,
                                                            ivRateUsIcon, lottieAnimationView, starView,
                                                            tvContent, tvFeedback
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the failing ID into its
        // full resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs after super.onDismiss. Four and five stars count as a like and one to three as
        // a dislike. Both events carry the score as the "title" parameter, so RatingThree, for
        // example, sends a dislike with title "3".
        rating?.run {
            if (this == RatingOption.RatingFour || this == RatingOption.RatingFive) {
                logAnalyticsEvent(Bundle().apply { putString("title", sourTitle) }, "ac_chatai_rate_like")
            } else {
                logAnalyticsEvent(Bundle().apply { putString("title", sourTitle) }, "ac_chatai_rate_dislike")
            }
        }
    }

    /**
     * Maps a rating to its star count as text, from RatingOne to "1" up to RatingFive to "5". The
     * when has no else branch, so it must cover every RatingOption.
     */
    private val RatingOption.sourTitle: String
        get() {
            fun ratingToScore(option: RatingOption): Int = when (option) {
                RatingOption.RatingOne -> 1
                RatingOption.RatingTwo -> 2
                RatingOption.RatingThree -> 3
                RatingOption.RatingFour -> 4
                RatingOption.RatingFive -> 5
            }
            return ratingToScore(this).toString()
        }

    companion object {
        /**
         * Shows the sheet, as the settings row's RateUsClickListener does, unless the manager is
         * destroyed or has saved its state; isFromSetting goes to the "key_is_from_setting"
         * argument. A failed show is ignored.
         */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, isFromSetting: Boolean) {
            if (fragmentManager.isDestroyed || fragmentManager.isStateSaved) return
            val dialog = RateUsBottomDialog()
            dialog.arguments = Bundle().apply { putBoolean("key_is_from_setting", isFromSetting) }
            try {
                dialog.show(fragmentManager, "rate_us_dialog")
            } catch (ignored: Exception) {
            }
        }
    }
}
