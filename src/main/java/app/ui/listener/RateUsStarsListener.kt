/*
 * Updates the rate-us sheet when a star rating is picked. The chosen option's image and label are
 * shown and the option is stored on the dialog. Four or five stars lead to a store review, and
 * lower ratings reveal the feedback form.
 */
package app.ui.listener

import android.view.View
import app.ui.binding.RateUsBinding
import com.lansalix.ai.chat.ui.dialog.bottom.RateUsBottomDialog
import com.lansalix.ai.chat.ui.view.RateUsStarsView
import com.lansalix.ai.chat.ui.view.RatingOption
import app.chat.support.ReviewPrompter
import app.chat.support.openUrl

class RateUsStarsListener(private val dialog: RateUsBottomDialog) : RateUsStarsView.OnStarClickListener {
    override fun onRatingSelected(rateUsStar: RatingOption) {
        (dialog.binding as RateUsBinding).apply {
            ivRateUsIcon.setImageResource(rateUsStar.imageRes)
            tvContent.setText(rateUsStar.labelRes)
            dialog.rating = rateUsStar
            // High ratings hide the feedback form. When the sheet was opened from settings, they
            // open the Play Store listing and close the sheet. Otherwise they ask ReviewPrompter
            // for a review with the current activity, which is skipped if the dialog has no
            // activity.
            if (rateUsStar == RatingOption.RatingFive || rateUsStar == RatingOption.RatingFour) {
                tvFeedback.visibility = View.INVISIBLE
                if (dialog.isFromSetting) {
                    dialog.context?.let { openUrl(it, "https://play.google.com/store/apps/details?id=com.lansalix.ai.chat.assistant.robot") }
                    dialog.dismissAllowingStateLoss()
                    return
                }
                dialog.activity?.let { ReviewPrompter.requestReview(it) }
            } else
                tvFeedback.visibility = View.VISIBLE
        }
    }
}
