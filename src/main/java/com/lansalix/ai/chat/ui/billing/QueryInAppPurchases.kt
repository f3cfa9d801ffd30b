/*
 * Suspends on the shared billing client until it returns the owned one-time (INAPP) purchases.
 * RestorePurchaseFlow merges their purchasesList with the subscription results.
 */
package com.lansalix.ai.chat.ui.billing

import app.billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync

class QueryInAppPurchases(private val activity: BillingTattooActivity) {
	suspend fun run() = BillingManager.billingClient.queryPurchasesAsync(
		QueryPurchasesParams.newBuilder()
			.setProductType(BillingClient.ProductType.INAPP)
			.build()
	)
}
