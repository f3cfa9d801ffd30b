/*
 * Builds Play Billing purchase flows for the products listed in BillingState's configuration and reads their plan
 * ids and prices. checkAndPurchase validates the product and collects owned monthly subscriptions,
 * then calls purchaseProduct. purchaseProduct blocks repeat purchases of owned products and picks
 * an old subscription. It then hands cached ProductDetails to startBillingFlow, or fetches them
 * first on the IO scope. startBillingFlow picks an offer token and gives the finished
 * BillingFlowParams to the listener; those params can then go to launchBillingFlow2 with an
 * Activity.
 */
package app.billing

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import billingconfig.BillingState
import text.Log2
import billing.ProductPrices
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.lansalix.ai.chat.AiChatApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object BillingFlow {
    /**
     * Holds the most recent details-fetching job; each uncached purchase overwrites it without
     * cancelling the earlier one.
     */
    var purchaseJob: Job? = null
    /**
     * When details must be fetched, startBillingFlow and its listener callbacks run on a
     * Dispatchers.IO thread, not the caller's thread.
     */
    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var application: AiChatApplication

    fun startBillingFlow(productName: String, productDetails: ProductDetails, billingFlowDraftCallback: BillingResultListener) {
        val offers = productDetails.subscriptionOfferDetails
        // Products without subscription offers, such as one-time products, get a null token.
        val offerToken = if (offers.isNullOrEmpty()) null
        else {
            // Pick the offer that has the cheapest pricing phase.
            var token: String? = null
            var lowestPrice = Long.MAX_VALUE
            for (offer in offers) {
                for (phase in offer.pricingPhases.pricingPhaseList) {
                    // Strict less-than keeps the earlier offer on ties, and free phases count. For
                    // offers A [0, 999000] and B [4990000], A's token wins because 0 is lowest.
                    if (phase.priceAmountMicros < lowestPrice) {
                        token = offer.offerToken
                        lowestPrice = phase.priceAmountMicros
                    }
                }
            }
            token
        }

        // Subscription products cannot be purchased without an offer token.
        if (BillingState.currentSnapshot().subscriptionIds.contains(productName) && offerToken == null) {
            billingFlowDraftCallback.onProductsLoaded(listOf(productName))
            Log2.warn("Offer Token unavailable for product:$productName")
            return
        }

        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder().apply {
                setProductDetails(productDetails)

                if (offerToken != null) {
                    setOfferToken(offerToken)
                }
            }.build())
        val billingFlowParams = BillingFlowParams.newBuilder().apply {
            setProductDetailsParamsList(productDetailsParamsList)
        }.build()
        // The flow is not launched here; the listener receives the params and decides when to
        // launch.
        billingFlowDraftCallback.onBillingResult(billingFlowParams)
    }

    fun purchaseProduct(
        product: String,
        oldProductId: String?,
        billingFlowDraftCallback: BillingResultListener,
        isMulti: Boolean = false
    ) {
        // Look up an owned purchase of this product.
        val purchases = BillingState.purchases
        val purchase = if (purchases != null) {
            try {
                // Matches a purchase whose c() is PURCHASED and whose first b() entry is this
                // product. Any exception during the search yields null, so the product counts as
                // not owned.
                purchases.findLast { it.purchaseState == Purchase.PurchaseState.PURCHASED && it.products[0] == product }

            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        // checkAndPurchase passes isMulti = true for a subscription change or re-subscribe, which
        // skips this ownership block.
        if (purchase != null && !isMulti) {
            Log2.warn("You cannot buy a one-time product that is already owned:$product. Please check if it's owned before purchasing")
            billingFlowDraftCallback.onPurchaseError(product)
            return
        }

        // Only an owned old subscription is kept, else `null` is used.
        val oldSubscription = if (BillingState.currentSnapshot().subscriptionIds.contains(product) && oldProductId != null) {
            val subscription = if (purchases != null) {
                try {
                    purchases.findLast { it.purchaseState == Purchase.PurchaseState.PURCHASED && it.products[0] == oldProductId }

                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
            when (subscription) {
                null -> null
                else -> oldProductId
            }

        } else null
        // If oldProductId equals product, the purchase is logged as a re-subscribe.
        Log2.info(when (oldProductId) {
            null -> "Regular purchase."
            product -> "Re-subscribe."
            else -> "Subscription changing from $oldProductId to $product"
        })

        // Cached details start the flow synchronously. Otherwise they are fetched in a coroutine,
        // and if getProductDetails returns null the listener is never called.
        BillingState.productDetails[product]
            ?.let { startBillingFlow(product, it, billingFlowDraftCallback) }
            ?: run {
                purchaseJob = scope.launch {
                    // Details of the product are not cached yet, query them before starting the billing flow.
                    val productDetails = BillingManager.getProductDetails(product, oldSubscription) ?: return@launch
                    startBillingFlow(product, productDetails, billingFlowDraftCallback)
                }
            }
    }

    /** Check that the product is available and start its purchase.
     *
     * If a single monthly subscription is already owned, it is changed or re-subscribed; if several are owned,
     * they are handed to the callback instead.
     * @param lifecycleOwner Owner whose lifecycle gets the billing observer.
     */
    @JvmStatic
    fun checkAndPurchase(
        product: String,
        lifecycleOwner: LifecycleOwner,
        billingFlowDraftCallback: BillingResultListener
    ) {
        val productLists = BillingState.currentSnapshot()
        // Throws IllegalStateException when the product is in none of the three lists.
        check((productLists.consumableIds + (productLists.subscriptionIds + productLists.nonConsumableIds)).contains(product)) { "$product is not an available product" }
        val isSubscription = BillingState.currentSnapshot().subscriptionIds.contains(product)
        // A new observer is added on every call.
        lifecycleOwner.lifecycle.addObserver(BillingDestroyObserver())

        val purchasedProducts = ArrayList<String>()
        // Collects each owned monthly subscription once, using the same ownership test as
        // purchaseProduct.
        for (subscription in emptyList<String>() + BillingState.currentSnapshot().subscriptionIds) {
            val purchases = BillingState.purchases
            val purchase = if (purchases != null) {
                try {
                    purchases.findLast { it.purchaseState == Purchase.PurchaseState.PURCHASED && it.products[0] == subscription }
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
            if (purchase != null && !purchasedProducts.contains(subscription)) {
                purchasedProducts.add(subscription)
            }
        }

        // One-time products, and subscriptions with none owned, take the regular path. Exactly one
        // owned subscription becomes the old product. Two or more are handed to
        // onPurchaseNotAllowed, and no flow starts.
        if (isSubscription && purchasedProducts.isNotEmpty()) {
            when (purchasedProducts.size) {
                1 -> {
                    val isSameProduct = purchasedProducts.contains(product)
                    // With isMulti = true the owned check is skipped. Buying the subscription
                    // already owned is treated as a re-subscribe.
                    purchaseProduct(product, purchasedProducts.first(), billingFlowDraftCallback, isMulti = true)
                }

                else -> billingFlowDraftCallback.onProductsLoaded(purchasedProducts)
            }
        } else {
            // Regular path; a product already owned is reported through onProductAlreadyOwned.
            purchaseProduct(product, oldProductId = null, billingFlowDraftCallback = billingFlowDraftCallback, isMulti = false)
        }
    }

    /** Get base plan id of given product, return `null` if product cannot be found.
     *  Monthly subscription products use the cheapest paid pricing phase of their offers.
     */
    fun getBasePlanId(product: String): String? {
        // Returns null when the product's details have not been cached.
        return BillingState.productDetails[product]?.let {
            if (BillingState.currentSnapshot().subscriptionIds.contains(product)) {
                val offers = it.subscriptionOfferDetails
                if (offers.isNullOrEmpty()) null
                else {
                    // Free pricing phases are skipped.
                    var result: String? = null
                    var lowestPrice = Long.MAX_VALUE
                    for (offer in offers) {
                        for (phase in offer.pricingPhases.pricingPhaseList) {
                            val price = phase.priceAmountMicros
                            // Free phases are skipped, unlike the offer-token choice in
                            // startBillingFlow. Phases [0, 999000, 4990000] select the 999000
                            // phase's a; if every phase is free, the result is null.
                            if (1L <= price && price < lowestPrice) {
                                result = phase.formattedPrice
                                lowestPrice = price
                            }
                        }
                    }
                    result
                }
            } else {
                // One-time products read a from their single purchase offer, or null if there is
                // none.
                it.oneTimePurchaseOfferDetails?.formattedPrice
            }
        }
    }

    /*
     * Get price of given product, return `null` if its price is unknown.
     */
    fun getPrice(product: String): Double? {
        // Converts micros to currency units, e.g. 4990000 becomes 4.99.
        return ProductPrices.findLowestPrice(product)?.let { it / 1000000.0 }
    }

    fun getFormattedPrice(product: String): String? {
        // Uses the same selection as getBasePlanId: the cheapest paid phase for subscriptions, the
        // one-time offer otherwise. It returns c instead of a.
        return BillingState.productDetails[product]?.let {
            if (BillingState.currentSnapshot().subscriptionIds.contains(product)) {
                val offers = it.subscriptionOfferDetails
                if (offers.isNullOrEmpty()) null
                else {
                    // Use the cheapest paid pricing phase, free ones are skipped.
                    var result: String? = null
                    var lowestPrice = Long.MAX_VALUE
                    for (offer in offers) {
                        for (phase in offer.pricingPhases.pricingPhaseList) {
                            val price = phase.priceAmountMicros
                            if (1L <= price && price < lowestPrice) {
                                result = phase.priceCurrencyCode
                                lowestPrice = price
                            }
                        }
                    }
                    result
                }
            } else {
                it.oneTimePurchaseOfferDetails?.priceCurrencyCode
            }
        }
    }

    fun launchBillingFlow2(activity: Activity, params: BillingFlowParams): BillingResult {
        val result = BillingManager.billingClient.launchBillingFlow(activity, params)
        // The result is logged and returned unchanged, so callers must check responseCode
        // themselves.
        Log2.debug("launchBillingFlow: BillingResponse ${result.responseCode} ${result.debugMessage}")
        return result
    }

    /**
     * The purchase start under the name the year promotion's subscribe tap calls it by
     * (DiscoverClickAction): checkAndPurchase with the screen as lifecycle owner. A null or empty
     * product id names no product, so the purchase fails through the listener.
     */
    @JvmStatic
    fun startPurchase(product: String?, lifecycleOwner: LifecycleOwner, billingFlowDraftCallback: BillingResultListener) {
        if (product.isNullOrEmpty()) {
            billingFlowDraftCallback.onPurchaseError(product ?: "")
            return
        }
        checkAndPurchase(product, lifecycleOwner, billingFlowDraftCallback)
    }

    /**
     * The consumable's purchase start under the name the pay-pack tap of the decompiled callbacks
     * calls it by (MixedTask): like the screen's own buy button, it only starts the product
     * details query, and the listener launches the flow on the host once the details arrive.
     */
    @JvmStatic
    fun launchBilling(product: String, host: android.app.Activity, billingFlowDraftCallback: BillingResultListener) {
        purchaseProduct(product, null, billingFlowDraftCallback)
    }
}
