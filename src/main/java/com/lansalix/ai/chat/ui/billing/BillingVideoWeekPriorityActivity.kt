/*
 * Sets up a video billing page whose selected plan starts as the one-week no-trial subscription
 * and is replaced whenever onPlanSelected receives a plan id. getBannerContainer rewires the three
 * plan views into a horizontal chain with 16dp outer margins, then returns the middle plan as the
 * banner container.
 */
package com.lansalix.ai.chat.ui.billing

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.chat.support.dpToPx

class BillingVideoWeekPriorityActivity : BillingVideoBaseActivity() {


    override val pageTypeName
        get() = "default"

    private var selectedPlanId: String = "aichat_one_week_notrial_sub"

    override fun getSelectedPlanId(): String {
        return selectedPlanId
    }

    override fun getBannerContainer(): LinearLayout {
        // clone copies the container's current constraints, so only the connections set here
        // change, and applyTo writes the result back.
        ConstraintSet().also {
            it.clone(vBinding.planContainer)
            it.connect(vBinding.firstPlan.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START,
                16.dpToPx())
            it.connect(vBinding.firstPlan.id, ConstraintSet.END, vBinding.secondPlan.id, ConstraintSet.START, 0)

            it.connect(vBinding.secondPlan.id, ConstraintSet.START, vBinding.firstPlan.id, ConstraintSet.END, 0)
            it.connect(vBinding.secondPlan.id, ConstraintSet.END, vBinding.thirdPlan.id, ConstraintSet.START, 0)

            it.connect(vBinding.thirdPlan.id, ConstraintSet.START, vBinding.secondPlan.id, ConstraintSet.END, 0)
            it.connect(vBinding.thirdPlan.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END,
                16.dpToPx())
            it.applyTo(vBinding.planContainer)
        }
        return vBinding.secondPlan
    }

    override fun onPlanSelected(planId: String) {
        this.selectedPlanId = planId
    }
}
