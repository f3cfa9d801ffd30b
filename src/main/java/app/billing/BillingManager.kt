/*
 * Connects to Google Play Billing, loads product details and owned purchases, and settles those
 * purchases by acknowledging or consuming them. startConnection builds the client with this object
 * as both its purchase listener and its connection listener. Once setup finishes, or right away if
 * the client is already ready, two coroutines run side by side: queryAllProductDetails feeds
 * handleProductDetails, and awaitReady feeds fetchProductDetails and then queryPurchases. Results
 * are sent to ListenerHolder on the Main dispatcher before being cached in BillingState, and each
 * product is classed by the id lists in BillingState.currentSnapshot(). The lateinit billingClient
 * must be set by startConnection before any method that calls getBillingClient.
 */
package app.billing

import android.content.Context
import billingenv.BillingEnvironment
import billingconfig.BillingState
import app.billing.listeners.ListenerHolder
import text.Log2 as BillingLog
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A single instance serves as the PurchasesUpdatedListener and the BillingClientStateListener that
 * startConnection hands to the client.
 */
object BillingManager : PurchasesUpdatedListener, BillingClientStateListener {

    // Coroutine scope.
    val scope = CoroutineScope(Dispatchers.IO)

    // System fields.
    @get:JvmName("billingClientValue")
    lateinit var billingClient: BillingClient

    // Combine the responses of the iap and subs queries for processing.
    fun combineResults(subResult: BillingResult, iapResult: BillingResult): BillingResult {
        // Equal codes pass through, two different failures become ERROR, and exactly one OK makes
        // the combined result OK. For example, SERVICE_UNAVAILABLE with DEVELOPER_ERROR gives
        // ERROR, while OK with BILLING_UNAVAILABLE gives OK.
        val responseCode: Int = if (subResult.responseCode == iapResult.responseCode) {
            subResult.responseCode
        } else if (subResult.responseCode != BillingResponseCode.OK && iapResult.responseCode != BillingResponseCode.OK) {
            BillingResponseCode.ERROR
        } else {
            BillingResponseCode.OK
        }
        // Different messages are merged, so "a" and "b" become "sub:a iap:b".
        val debugMessage = if (subResult.debugMessage == iapResult.debugMessage) {
            subResult.debugMessage
        } else {
            "sub:${subResult.debugMessage} iap:${iapResult.debugMessage}"
        }
        return BillingResult.newBuilder()
            .setResponseCode(responseCode)
            .setDebugMessage(debugMessage)
            .build()
    }

    // Handle a result from querying iaps and subscriptions.
    suspend fun handleProductDetails(billingResult: BillingResult, productDetailsList: ArrayList<ProductDetails>) {
        // Listeners get every result, whatever its response code, before the cache is touched.
        withContext(Dispatchers.Main) {
            ListenerHolder.dispatchProductDetailsResponse(billingResult, productDetailsList)
        }

        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage

        when (responseCode) {
            BillingResponseCode.OK -> {
                BillingLog.info("onProductDetailsResponse: $responseCode $debugMessage")

                try {
                    // Organize data from the query on products.
                    var postProductDetails: MutableMap<String, ProductDetails> = mutableMapOf()
                    for (productDetails in productDetailsList) {
                        postProductDetails[productDetails.productId] = productDetails
                    }
                    // Clearing first drops cached products that the latest query no longer
                    // returns. This happens only for OK results.
                    BillingState.productDetails.clear()
                    BillingState.productDetails.putAll(postProductDetails)

                    // Count all the products in use.
                    val lists = BillingState.currentSnapshot()
                    // The expected count sums all three configured id lists. For example, 2
                    // subscriptions, 3 consumables and 1 non-consumable expect 6, and finding 5
                    // only logs an error while the cache keeps those 5.
                    val totalProducts = (lists.consumableIds + (lists.subscriptionIds + lists.nonConsumableIds)).size
                    if (postProductDetails.size == totalProducts) {
                        BillingLog.debug("onProductDetailsResponse: Found ${postProductDetails.size} ProductDetails.")
                    } else {
                        BillingLog.error("""
                            onProductDetailsResponse: Expected $totalProducts, Found ${postProductDetails.size} ProductDetails.
                            Check to see if the Products you requested are correctly published in the Google Play Console.
                        """.trimIndent())
                    }
                    return
                } catch (e: Exception) {
                    return
                }
            }
            // Failure codes are only logged, and codes not listed here, such as USER_CANCELED,
            // pass without any log.
            BillingResponseCode.SERVICE_DISCONNECTED -> BillingLog.error("onProductDetailsResponse: $responseCode $debugMessage")
            BillingResponseCode.FEATURE_NOT_SUPPORTED -> BillingLog.error("onProductDetailsResponse: $responseCode $debugMessage")
            BillingResponseCode.SERVICE_UNAVAILABLE -> BillingLog.error("onProductDetailsResponse: $responseCode $debugMessage")
            BillingResponseCode.BILLING_UNAVAILABLE -> BillingLog.error("onProductDetailsResponse: $responseCode $debugMessage")
            BillingResponseCode.DEVELOPER_ERROR -> BillingLog.error("onProductDetailsResponse: $responseCode $debugMessage")
            BillingResponseCode.ERROR -> BillingLog.error("onProductDetailsResponse: $responseCode $debugMessage")
        }
    }

    // Forward a purchases query result to the listeners, then process the purchases.
    suspend fun fetchProductDetails(
        billingResult: BillingResult,
        purchases: ArrayList<Purchase>
    ) {
        // Listeners see the raw purchases query before queryPurchases caches, acknowledges or
        // consumes them.
        withContext(Dispatchers.Main) {
            ListenerHolder.dispatchPurchasesResponse(billingResult, purchases)
        }
        queryPurchases(purchases)
    }

    // Query product details for the given product type.
    suspend fun queryProductDetails(productType: String): ProductDetailsResult {
        val products: List<String>
        // INAPP covers consumable and non-consumable ids together. Any other type string throws
        // instead of querying.
        products = when (productType) {
            BillingClient.ProductType.SUBS -> BillingState.currentSnapshot().subscriptionIds
            BillingClient.ProductType.INAPP -> BillingState.currentSnapshot().consumableIds + BillingState.currentSnapshot().nonConsumableIds
            else -> throw IllegalStateException("Invalid product type")
        }

        val productList = mutableListOf<QueryProductDetailsParams.Product>()
        for (product in products) {
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(product)
                    .setProductType(productType)
                    .build()
            )
        }

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()
        // Without a client this returns an ERROR result with a null list rather than letting the
        // lateinit access throw.
        if (!this::billingClient.isInitialized) {
            val notInitialized = BillingResult.newBuilder()
                .setResponseCode(BillingResponseCode.ERROR)
                .setDebugMessage("BillingClient has not been initialized.")
                .build()
            return ProductDetailsResult(notInitialized, null)
        }
        // The billing ktx suspend extension waits for the query result.
        return getBillingClient().queryProductDetails(params)
    }

    // Query product details of both product types on the IO dispatcher.
    suspend fun queryAllProductDetails() = withContext(Dispatchers.IO) {
        // The two queries run one after the other in this coroutine, subscriptions first. A null
        // list from either one adds nothing.
        val subsResult = queryProductDetails(BillingClient.ProductType.SUBS)
        val inAppResult = queryProductDetails(BillingClient.ProductType.INAPP)
        val productDetailsList = ArrayList<ProductDetails>()
        subsResult.productDetailsList?.let { productDetailsList.addAll(it) }
        inAppResult.productDetailsList?.let { productDetailsList.addAll(it) }
        handleProductDetails(combineResults(subsResult.billingResult, inAppResult.billingResult), productDetailsList)
    }

    // Query the details of one product under the type its id is configured with, and cache them;
    // null when the query does not return it.
    suspend fun getProductDetails(productId: String, oldProductId: String?): ProductDetails? {
        // An id outside subscriptionIds is treated as INAPP, even if it appears in no configured
        // list.
        val productType = if (productId in BillingState.currentSnapshot().subscriptionIds) {
            BillingClient.ProductType.SUBS
        } else {
            BillingClient.ProductType.INAPP
        }
        // The whole type is queried and then filtered to the one id, and only that entry is
        // written to the cache.
        val productDetails = queryProductDetails(productType).productDetailsList
            ?.firstOrNull { it.productId == productId } ?: return null
        BillingState.productDetails[productId] = productDetails
        return productDetails
    }

    // The billing client; fails if it has not been created yet.
    fun getBillingClient(): BillingClient {
        // Reading the lateinit property before startConnection assigns it throws
        // UninitializedPropertyAccessException.
        return billingClient
    }

    // Verify that the billing client is ready.
    @JvmStatic
    fun isBillingClientReady(): Boolean {
        // The isInitialized check short-circuits, so this returns false instead of throwing when
        // no client exists yet.
        return this::billingClient.isInitialized && getBillingClient().isReady
    }

    // Query owned purchases of both product types on the IO dispatcher.
    suspend fun awaitReady() {
        // The query below runs whether or not the client reports ready.
        if (!getBillingClient().isReady) {
        }
        // Both queries go through getBillingClient, so this needs startConnection to have run
        // first. Subscription purchases come before in-app ones in the combined list.
        withContext(Dispatchers.IO) {
            val subsResult = getBillingClient().queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            )
            val inAppResult = getBillingClient().queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            )
            val purchases = ArrayList<Purchase>()
            purchases.addAll(subsResult.purchasesList)
            purchases.addAll(inAppResult.purchasesList)
            fetchProductDetails(combineResults(subsResult.billingResult, inAppResult.billingResult), purchases)
        }
    }

    // Forward purchase updates to the registered listeners.
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // Each listener returned by ListenerHolder.removeUpdatedListeners is called directly on
        // the calling thread, without a switch to Main.
        ListenerHolder.removeUpdatedListeners().forEach {
            it.onPurchasesUpdated(billingResult, purchases)
        }
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        BillingLog.debug("onPurchasesUpdated:$responseCode:$debugMessage")
        // The branches only describe each case. No purchase is processed here, and codes not
        // listed are ignored after logging.
        when (responseCode) {
            BillingResponseCode.OK -> if (purchases == null) {
                // A successful update without purchases carries nothing to process.
            }
            BillingResponseCode.USER_CANCELED -> {
                // The user canceled the purchase flow.
            }
            BillingResponseCode.DEVELOPER_ERROR -> {
                // The purchase request was invalid.
            }
            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // The user already owns this item.
            }
        }
    }

    // Once connected, load product details and owned purchases.
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val response = billingResult.responseCode
        val debugMessage = billingResult.debugMessage

        BillingLog.debug("onBillingSetupFinished: $response $debugMessage")
        // Both child coroutines start whatever the setup response code was, and they run
        // concurrently inside one parent launched on scope.
        scope.launch {
            launch {
                queryAllProductDetails()
            }
            launch {
                awaitReady()
            }
        }
    }

    override fun onBillingServiceDisconnected() {
    }

    // Acknowledge a purchase being managed by the user.
    suspend fun acknowledgePurchase(
        purchase: Purchase,
        productType: String
    ) {
        // Only the purchase token is needed to build the acknowledge request.
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
        // The network call runs on IO and the listener dispatch on Main. The second flag passed to
        // dispatchPurchaseConfirmed is false here and true in consumePurchase.
        val acknowledgePurchaseResult = withContext(Dispatchers.IO) {
            getBillingClient().acknowledgePurchase(params.build())
        }
        val isSub = productType == BillingClient.ProductType.SUBS
        withContext(Dispatchers.Main) {
            ListenerHolder.dispatchPurchaseConfirmed(isSub, false, acknowledgePurchaseResult, purchase)
        }

        val response = acknowledgePurchaseResult.responseCode
        val debugMessage = acknowledgePurchaseResult.debugMessage

        // The log prefix separates subscriptions from one-time products using the same isSub flag
        // that was dispatched.
        val message = if (isSub) {
            "acknowledge sub: $response $debugMessage"
        } else {
            "acknowledge one-time iap: $response $debugMessage"
        }
        BillingLog.debug(message)
    }

    // Consume a purchase so that the product can be bought again.
    suspend fun consumePurchase(purchase: Purchase) {
        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
        // The ConsumeResult is reduced to its BillingResult, which is what listeners and the log
        // receive.
        val consumePurchaseResult = withContext(Dispatchers.IO) {
            getBillingClient().consumePurchase(params.build())
        }.billingResult
        withContext(Dispatchers.Main) {
            ListenerHolder.dispatchPurchaseConfirmed(false, true, consumePurchaseResult, purchase)
        }
        BillingLog.debug("consume purchase: ${consumePurchaseResult.responseCode} ${consumePurchaseResult.debugMessage}")
    }

    // Connect to billing client or query Google Play Billing.
    fun startConnection() {
        // When the client is missing or not ready, a new one is built and replaces the field
        // before connecting. Its setup callback later starts the same two queries that the ready
        // branch launches directly.
        if (!isBillingClientReady()) {
            billingClient = BillingClient.newBuilder(BillingEnvironment.app)
                .setListener(this)
                .enablePendingPurchases()
                .build()
            getBillingClient().startConnection(this)
        } else {
            scope.launch {
                launch {
                    queryAllProductDetails()
                }
                launch {
                    awaitReady()
                }
            }
        }
    }

    // Sort purchases by product type, persist the owned products and acknowledge or consume the purchases.
    suspend fun queryPurchases(purchaseList: List<Purchase>) {
        // Each filter keeps a purchase if any of its products is in that list, so a purchase
        // spanning lists can land in more than one group.
        val subs = purchaseList.filter { purchase ->
            purchase.products.any { product -> product in BillingState.currentSnapshot().subscriptionIds }
        }

        val iaps = purchaseList.filter { purchase ->
            purchase.products.any { product -> product in BillingState.currentSnapshot().nonConsumableIds }
        }

        val iapsC = purchaseList.filter { purchase ->
            purchase.products.any { product -> product in BillingState.currentSnapshot().consumableIds }
        }

        BillingLog.debug("queryPurchases result: ${subs.size} sub, ${iaps.size} one-time iap, ${iapsC.size} consumable iap")

        // Consumables are left out of the cached purchases and of ownership, since they are
        // consumed below.
        val fullIapList = iaps + subs
        BillingState.purchases.let { cached ->
            cached.clear()
            cached.addAll(fullIapList)
        }
        val purchaseProductToPushLiveData = mutableListOf<String>()
        // A product counts as owned when the latest cached PURCHASED purchase lists it first. For
        // example, with subscriptionIds [a] and nonConsumableIds [b], a PURCHASED b and a PENDING
        // a give ["b"].
        for (product in BillingState.currentSnapshot().subscriptionIds + BillingState.currentSnapshot().nonConsumableIds) {
            val purchase = try {
                BillingState.purchases.findLast {
                    it.purchaseState == Purchase.PurchaseState.PURCHASED && it.products[0] == product
                }
            } catch (e: Exception) {
                null
            }
            // The contains check keeps an id that is configured in both lists from being added
            // twice.
            if (purchase != null && !purchaseProductToPushLiveData.contains(product)) {
                purchaseProductToPushLiveData.add(product)
            }
        }
        // Post to liveData only if changed.
        val ownedLiveData = BillingState.ownedProducts
        // The list is compared by content and order, and since the order follows the configured
        // ids, identical ownership does not post or persist again.
        if (ownedLiveData.value != purchaseProductToPushLiveData) {
            // Post the set of IAPs user owns.
            ownedLiveData.value = purchaseProductToPushLiveData
            // joinToString uses ", " by default, so owned ids a and b are stored as "a, b".
            persistOwnedProducts(purchaseProductToPushLiveData.joinToString())
        }

        // Acknowledgements run one after another. A purchase is sent as SUBS if it fell into the
        // subscription group and as INAPP otherwise, and only PURCHASED, unacknowledged purchases
        // qualify.
        fullIapList.forEach { purchase ->
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (!purchase.isAcknowledged) {
                    acknowledgePurchase(
                        purchase,
                        if (subs.contains(purchase)) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP
                    )
                }
            }
        }

        // Every PURCHASED consumable is consumed each time purchases are queried, whether or not
        // it was acknowledged.
        iapsC.forEach { purchase ->
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                consumePurchase(purchase)
            }
        }
    }

    // Store the owned product ids in shared preferences.
    private fun persistOwnedProducts(ownedProducts: String) {
        // The preferences file is private to the app. apply() writes it asynchronously, so the log
        // line below can run before the data is on disk.
        val sharedPreferences = BillingEnvironment.app.getSharedPreferences("billing_shared_prefs_name", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString("pref_key_owned_products", ownedProducts)
        editor.apply()
        BillingLog.debug("persistOwnedProducts:$ownedProducts")
    }
}
