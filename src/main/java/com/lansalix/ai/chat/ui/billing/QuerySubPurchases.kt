/*
 * Suspends on the shared billing client until it returns the owned subscription (SUBS) purchases.
 * RestorePurchaseFlow merges their purchasesList with the one-time results.
 */
package com.lansalix.ai.chat.ui.billing

import app.billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync

class QuerySubPurchases(private val activity: BillingTattooActivity) {
	suspend fun run() = BillingManager.billingClient.queryPurchasesAsync(
		QueryPurchasesParams.newBuilder()
			.setProductType(BillingClient.ProductType.SUBS)
			.build()
	)
}
