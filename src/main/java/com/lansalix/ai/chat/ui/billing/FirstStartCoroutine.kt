/*
 * Shows the activity's close icon; initViews runs it after its delay.
 */
package com.lansalix.ai.chat.ui.billing

import android.view.View

class FirstStartCoroutine(private val activity: BillingTattooActivity) {
	fun run() {
		activity.tattooBinding.closeIv.visibility = View.VISIBLE
	}
}
