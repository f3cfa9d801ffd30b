/*
 * Shows the restore_no_purchase toast with the application context; RestorePurchaseFlow calls it
 * on the main thread when no purchases exist.
 */
package com.lansalix.ai.chat.ui.billing

import android.widget.Toast
import com.lansalix.ai.chat.assistant.robot.R
import app.chat.support.ToastUtils

class RestoreNoPurchaseToast(private val activity: BillingTattooActivity) {
	fun run() {
		ToastUtils.showToastResource(
			activity.applicationContext,
			R.string.restore_no_purchase,
			Toast.LENGTH_SHORT
		)
	}
}
