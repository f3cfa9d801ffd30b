/*
 * Reacts to a star choice in RateUsDialog2: shows that star's icon and label, stores it as
 * selectedReason, then sends four or five stars toward a review while lower ratings reveal the
 * submit area.
 */
package app.chat.ui2

import android.view.View
import app.chat.support.ReviewRequester
import app.chat.support.openUrl
import com.lansalix.ai.chat.ui.view.RateUsStar
import com.lansalix.ai.chat.ui.view.RateUsStarsView

class RateUsStarListener(
    private val dialog: RateUsDialog2
) : RateUsStarsView.OnStarClickListener {

    override fun onStarSelected(star: RateUsStar) {
        dialog.binding.reasonIcon.setImageResource(star.iconRes)
        dialog.binding.reasonText.setText(star.labelRes)
        dialog.selectedReason = star

        // INVISIBLE hides the submit area but keeps its space. When opened from settings, a fixed
        // link opens and the dialog closes; otherwise a review is requested and the dialog stays
        // open.
        if (star == RateUsStar.Five || star == RateUsStar.Four) {
            dialog.binding.submitContainer.visibility = View.INVISIBLE

            if (dialog.isFromSetting) {
                // With no context the link is skipped, but the dialog is still dismissed.
                dialog.context?.let { ctx ->
                    openUrl(
                        ctx,
                        "https://play.google.com/store/apps/details?id=com.example.app"
                    )
                }
                dialog.dismissAllowingStateLoss()
            } else {
                dialog.activity?.let { act ->
                    ReviewRequester.requestReview(act)
                }
            }
        } else {
            dialog.binding.submitContainer.visibility = View.VISIBLE
        }
    }
}
