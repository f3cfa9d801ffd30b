/*
 * Restores the newest store purchase. It queries subscriptions and one-time purchases concurrently
 * and merges both lists. It then either starts a restore through the view model or marks the user
 * unsubscribed and shows a toast on the main thread.
 */
package com.lansalix.ai.chat.ui.billing

import com.lansalix.ai.chat.constants.Constants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class RestorePurchaseFlow(private val activity: BillingTattooActivity) {
	suspend fun run(scope: CoroutineScope) {
		// Both queries start before either is awaited, so they run side by side within the
		// caller's scope.
		val subPurchases = scope.async { QuerySubPurchases(activity).run() }
		val inAppPurchases = scope.async { QueryInAppPurchases(activity).run() }
		val allPurchases = subPurchases.await().purchasesList + inAppPurchases.await().purchasesList
		if (allPurchases.isEmpty()) {
			activity.viewModel.updateSubscription(false, true)
			activity.viewModel.purchaseResult.postValue(Pair(null, null))
			withContext(Dispatchers.Main) {
				RestoreNoPurchaseToast(activity).run()
			}
			return
		}
		// getNewestPurchase is reached only with a non-empty merged list.
		val mostRecentPurchase = Constants.getNewestPurchase(allPurchases)
		val firstProductId = mostRecentPurchase.products.firstOrNull()
		// A restore needs a product id, an order id and a non-empty token; a purchase missing any
		// of them falls through to the failure path.
		if (!firstProductId.isNullOrEmpty() && !mostRecentPurchase.orderId.isNullOrEmpty()
			&& mostRecentPurchase.purchaseToken.isNotEmpty()) {
			activity.viewModel.purchaseResult.postValue(Pair(mostRecentPurchase.products[0], mostRecentPurchase))
			activity.tattooBinding.closeIv.isClickable = false
			val orderId = mostRecentPurchase.orderId
			if (orderId != null) {
				val productId = mostRecentPurchase.products[0]
				val purchaseToken = mostRecentPurchase.purchaseToken
				activity.viewModel.doRestore(productId, orderId, purchaseToken)
			}
			return
		}
		activity.viewModel.purchaseResult.postValue(Pair(null, null))
		activity.viewModel.updateSubscription(false, true)
		withContext(Dispatchers.Main) {
			RestoreFailedToast(activity).run()
		}
	}
}
