/*
 * Connects to the Play Billing client, loads product details and purchases for the product ids
 * held in BillingState, and keeps BillingState and SharedPreferences matched to what the store
 * returns. startConnection registers this object as both the purchase listener and the setup
 * listener. When setup finishes, or right away if the client is already ready, two coroutines
 * query product details and purchases. Each query asks for subscriptions and in-app products,
 * merges the two BillingResults, notifies event listeners on the main thread, and then updates
 * shared state. processPurchases matches purchases against the configured id lists, recomputes
 * owned products, and acknowledges or consumes completed purchases.
 */
package app.billing

import android.content.Context
import android.util.Log
import billingenv.BillingEnvironment
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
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
import com.evroria.billing.listeners.ListenerHolder
import events.notifyProductDetails
import events.notifyPurchase
import events.notifyPurchases
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import billingconfig.BillingState
import text.Log2

internal object BillingCore : PurchasesUpdatedListener, BillingClientStateListener {
    /**
     * Every coroutine launched by this object runs in this IO-dispatched scope, so query work
     * happens off the main thread unless a step switches to Dispatchers.Main.
     */
    internal val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Assigned only in startConnection; reading it through getBillingClient before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient : BillingClient
    internal fun getBillingClient(): BillingClient {
        return billingClient
    }
    fun isClientReady(): Boolean {
        // The isInitialized check comes first, so the && short-circuits and isReady is never read
        // on an unassigned client.
        return ::billingClient.isInitialized && getBillingClient().isReady
    }
    override fun onBillingSetupFinished(billingResult: BillingResult){
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log2.info("onBillingSetupFinished: $responseCode $debugMessage")
        // Both queries start as sibling children of one job and run concurrently; they start
        // whatever the setup response code is, so a failed setup shows up later as error results
        // from the queries.
        scope.launch {
            launch {
                QueryProductDetailsCoroutine()
            }
            launch {
                queryPurchases()
            }
        }
    }

    /**
     * Nothing happens on disconnect; isClientReady then returns false, so the next startConnection
     * call builds and connects a new client.
     */
    override fun onBillingServiceDisconnected() {}

    /**
     * State listeners receive the result and the purchases, an empty list when none came back.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        // State listeners get the raw callback on the thread that delivered it, before any
        // logging; a null list is passed on as an empty list.
        for (it in ListenerHolder.stateListeners) {
            it.onPurchasesUpdated(billingResult, list.orEmpty())
        }
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log2.info("onPurchasesUpdated:$responseCode:$debugMessage")
        // Only these four codes get a specific log; every other code gets just the info line
        // above.
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (list == null) {
                    Log2.warning("onPurchasesUpdated: null purchase list")
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log2.error("onPurchasesUpdated: User canceled the purchase")
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Log2.error("onPurchasesUpdated: The user already owns this item")
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                Log2.warning(
                    "onPurchasesUpdated: Developer error means that Google Play " +
                            "does not recognize the configuration. If you are just getting started, " +
                            "make sure you have configured the application correctly in the " +
                            "Google Play Console. The product ID must match and the APK you " +
                            "are using must be signed with release keys."
                )
            }
        }
    }

    // Combines the subscription and in-app results; differing codes become ERROR only when neither is OK.
    internal fun mergeBillingResults(a: BillingResult, b: BillingResult): BillingResult {
        // Worked cases: OK and OK give OK; OK and ITEM_UNAVAILABLE give OK because one side
        // succeeded; ERROR and SERVICE_UNAVAILABLE give ERROR.
        val responseCode = if (a.responseCode == b.responseCode) {
            a.responseCode
        } else if (a.responseCode != BillingClient.BillingResponseCode.OK && b.responseCode != BillingClient.BillingResponseCode.OK) {
            BillingClient.BillingResponseCode.ERROR
        } else {
            BillingClient.BillingResponseCode.OK
        }
        // With messages "a" and "b" the result is "sub:a iap:b", so callers must pass the
        // subscription result first for the labels to be correct.
        val debugMessage = if (a.debugMessage == b.debugMessage) a.debugMessage else "sub:${a.debugMessage} iap:${b.debugMessage}"
        return BillingResult.newBuilder()
            .setResponseCode(responseCode)
            .setDebugMessage(debugMessage)
            .build()
    }
    suspend fun queryPurchases() {
        // An unready client only produces a warning; the queries still go ahead and report
        // whatever result the client returns.
        if (!getBillingClient().isReady) {
            Log2.warning("QueryPurchases: BillingClient is not ready")
        }
        Log2.info("Querying purchases...")
        withContext (Dispatchers.IO){
            // The two async blocks run concurrently inside withContext, and both are awaited
            // before merging, so one combined dispatch happens per call.
            val subsDeferred = async {
                getBillingClient().queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            }
            val inAppDeferred = async {
                getBillingClient().queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
            }
            val subPurchasesResult = subsDeferred.await()
            val iapPurchasesResult = inAppDeferred.await()
            val combinedResult = mergeBillingResults(subPurchasesResult.billingResult, iapPurchasesResult.billingResult)
            // Subscription purchases come first in the combined list, followed by in-app
            // purchases.
            val combinedPurchases = subPurchasesResult.purchasesList + iapPurchasesResult.purchasesList
            dispatchPurchases(combinedResult, combinedPurchases)
        }
    }

    /**
     * Event listeners see the merged result on the main thread before processPurchases changes
     * state, which then runs back on the caller's dispatcher.
     */
    private suspend fun dispatchPurchases(result: BillingResult, purchases: List<Purchase>) {
        withContext(Dispatchers.Main){
            val handler = ListenerHolder.eventListeners
            for (listener in handler) {
                notifyPurchases(result, purchases, listener)
            }
        }
        processPurchases(purchases)
    }
    /**
     * Listeners are notified first; BillingState.productDetails is replaced only when the merged
     * code is OK.
     */
    internal suspend fun onProductDetailsResponse(result: BillingResult, list: List<ProductDetails>) {
        withContext(Dispatchers.Main){
            val handler = ListenerHolder.eventListeners
            for (listener in handler) {
                notifyProductDetails(result, list, listener)
            }
        }
        val responseCode = result.responseCode
        val debugMessage = result.debugMessage
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                Log2.error("onProductDetailsResponse: ${responseCode} " + debugMessage)
                try{
                    // Keyed by productId; if two details share an id, the later one wins.
                    val subDetails = list.associateBy { it.productId }
                    // Clearing and then putting replaces the whole map, so products missing from
                    // this response disappear from state.
                    BillingState.productDetails.clear()
                    BillingState.productDetails.putAll(subDetails)
                    val snapshot = BillingState.currentSnapshot()
                    // For example, two subscription ids, one non-consumable and one consumable
                    // give an expected count of four; if only three details arrive, the warning
                    // below is logged instead of the count.
                    val expectedCount = (snapshot.nonConsumableIds + snapshot.subscriptionIds + snapshot.consumableIds).size
                    if(subDetails.size==expectedCount){
                        Log2.info("onProductDetailsResponse: Found ${subDetails.size} ProductDetails.")
                    }
                    else {
                        Log2.warning(
                            """
                        onProductDetailsResponse: Expected ${expectedCount}, Found ${subDetails.size} ProductDetails.
                        Check to see if the Products you requested are correctly published in the Google Play Console.
                    """.trimIndent()
                        )
                    }
                }catch (e: Exception){
                }
            }

            // These codes are expected failure modes and are logged as warnings, leaving
            // productDetails unchanged.
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED ,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE ,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE ,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
            BillingClient.BillingResponseCode.ERROR ->
                Log2.warning("onProductDetailsResponse: ${responseCode} ${debugMessage}")
            else ->
                if(BillingEnvironment.isDev) Log.wtf("BillingSdk", "onProductDetailsResponse: ${responseCode} ${debugMessage}")
        }
    }
    suspend fun QueryProductDetailsCoroutine() {
        withContext(Dispatchers.IO) {
            // The two detail queries run one after the other here, unlike queryPurchases, which
            // runs its two queries concurrently.
            val subResult = queryProductDetails(BillingClient.ProductType.SUBS)
            val iapResult = queryProductDetails(BillingClient.ProductType.INAPP)
            onProductDetailsResponse(
                mergeBillingResults(subResult.billingResult, iapResult.billingResult),
                subResult.productDetailsList.orEmpty() + iapResult.productDetailsList.orEmpty()
            )
        }
    }
    suspend fun queryProductDetails(productType: String): ProductDetailsResult {
        // Subscriptions query subscriptionIds, and INAPP queries non-consumable and consumable ids
        // together; any other type throws IllegalStateException through error().
        val productIds = when (productType) {
            BillingClient.ProductType.SUBS -> BillingState.currentSnapshot().subscriptionIds
            BillingClient.ProductType.INAPP -> BillingState.currentSnapshot().let {
                it.nonConsumableIds + it.consumableIds
            }
            else -> error("Invalid product type")
        }
        val productList = productIds.map { productId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(productType)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()
        // An unassigned client yields an ERROR result with a null list, which
        // QueryProductDetailsCoroutine turns into an empty list, so callers need no separate null
        // check.
        return if (::billingClient.isInitialized) {
            getBillingClient().queryProductDetails(params)
        } else {
            ProductDetailsResult(
                BillingResult.newBuilder()
                    .setResponseCode(BillingClient.BillingResponseCode.ERROR)
                    .setDebugMessage("BillingClient has not been initialized.")
                    .build(),
                null
            )
        }
    }

    suspend fun processPurchases(purchases: List<Purchase>) {
        // Legacy subscription ids count for ownership and acknowledgement but are never queried for
        // details; a consumable also matches the one-time filter below.
        val filteredSubPurchases = purchases.filter { purchase ->
            purchase.products.any { productId ->
                BillingState.currentSnapshot().let { it.subscriptionIds + it.legacySubscriptionIds }.contains(productId)
            }
        }
        // A purchase is kept when any of its products is configured; purchases whose products
        // match no list are dropped from every later step.
        val filteredIapPurchases = purchases.filter { purchase ->
            purchase.products.any { productId ->
                BillingState.currentSnapshot().let { it.nonConsumableIds + it.consumableIds }.contains(productId)
            }
        }
        val filteredConsumablePurchases = purchases.filter { purchase ->
            purchase.products.any { productId ->
                BillingState.currentSnapshot().consumableIds.contains(
                    productId
                )
            }
        }
        val filteredSubPurchasesSize = filteredSubPurchases.size
        val filteredIapPurchasesSize = filteredIapPurchases.size
        val filteredConsumablePurchasesSize = filteredConsumablePurchases.size
        Log2.info("queryPurchases result: ${filteredSubPurchasesSize} sub, ${filteredIapPurchasesSize} one-time iap, ${filteredConsumablePurchasesSize} consumable iap")
        // A consumable purchase appears in filteredIapPurchases, so it is stored here, can count
        // as owned, and also goes through the acknowledge loop below.
        val validOwnedPurchases = filteredSubPurchases + filteredIapPurchases
        // The stored purchase list is replaced, not merged, with each call.
        BillingState.purchases.clear()
        BillingState.purchases.addAll(validOwnedPurchases)
        // Candidate order is non-consumable, consumable, subscription, legacy subscription, and
        // that order is kept in the owned list.
        val ownedProductList =
            BillingState.currentSnapshot().let { it.nonConsumableIds + it.consumableIds } +
                    BillingState.currentSnapshot().let { it.subscriptionIds + it.legacySubscriptionIds }
        // A product counts as owned when its latest matching purchase is in the PURCHASED state.
        val ownedProductList2 = ArrayList<String>()
        for (product in ownedProductList) {
            // Only the first product of each purchase is compared, and the try returns null
            // instead of letting an exception escape.
            val purchase = try {
                BillingState.purchases.lastOrNull {
                    it.purchaseState == Purchase.PurchaseState.PURCHASED && it.products[0] == product
                }
            } catch (e: Exception) {
                null
            }
            if (purchase != null) {
                ownedProductList2.add(product)
            }
        }
        val ownedProducts = BillingState.ownedProducts
        // List equality is checked first, so SharedPreferences is written only when ownership
        // changes; ["a", "b"] is stored as "a, b" by joinToString, and apply writes in the
        // background.
        if (ownedProducts.value != ownedProductList2) {
            ownedProducts.value = ownedProductList2
            val joinedProducts = ownedProductList2.joinToString()
            val sharedPreferences = BillingEnvironment.app.getSharedPreferences("billing_shared_prefs_name", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putString("pref_key_owned_products", joinedProducts)
            editor.apply()
            Log2.info("persistOwnedProducts:$joinedProducts")
        }
        // Pending purchases are skipped. The type is SUBS if the purchase passed the subscription
        // filter and INAPP otherwise, and each acknowledgement is awaited before the next one
        // starts.
        for (purchase in filteredSubPurchases + filteredIapPurchases) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (!purchase.isAcknowledged) {
                    val productType = when (filteredSubPurchases.contains(purchase)) {
                        true -> BillingClient.ProductType.SUBS
                        false -> BillingClient.ProductType.INAPP
                    }
                    acknowledgePurchase(purchase, productType)
                }
            }
        }
        // Consumables in the PURCHASED state are consumed whether or not they were acknowledged in
        // the loop above; each call is awaited in turn.
        for (purchase in filteredConsumablePurchases) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                consumePurchase(purchase)
            }
        }
    }

    /**
     * The acknowledgement result is sent to every event listener on the main thread whether it
     * succeeded or not, and only then logged.
     */
    suspend fun acknowledgePurchase(purchase: Purchase, productType: String) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
        val result = withContext (Dispatchers.IO){
            getBillingClient().acknowledgePurchase(params.build())
        }
        val isSub = productType == BillingClient.ProductType.SUBS
        withContext(Dispatchers.Main){
            val updateEventsHandler = ListenerHolder.eventListeners
            for(it in updateEventsHandler){
                notifyPurchase(result, purchase, null, isSub, false, it)
            }
        }
        Log2.info((if (productType == BillingClient.ProductType.SUBS) "acknowledge sub" else "acknowledge one-time iap") + ": ${result.responseCode} ${result.debugMessage}")
    }
    suspend fun consumePurchase(purchase: Purchase){
        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
        // The suspend consumePurchase returns a result wrapper; only its BillingResult is kept and
        // passed to listeners.
        val result = withContext (Dispatchers.IO) {
            getBillingClient().consumePurchase(params.build())
        }.billingResult
        withContext(Dispatchers.Main){
            val updateEventsHandler = ListenerHolder.eventListeners
            for (i in updateEventsHandler){
                notifyPurchase(result,
                    purchase,
                    null,
                    false,
                    true,
                    i
                )
            }
        }
        Log2.info("consume purchase: ${result.responseCode} ${result.debugMessage}")
    }
    /**
     * If the client is missing or not ready, a new client is built and connected, and the queries
     * then run from onBillingSetupFinished. If it is ready, the same two queries are launched
     * directly.
     */
    fun startConnection(){
        if(!isClientReady()){
            billingClient = BillingClient.newBuilder(BillingEnvironment.app)
                .setListener(this)
                .enablePendingPurchases()
                .build()
            Log2.info("BillingClient: Start connection...")
            getBillingClient().startConnection(this)
        }
        else {
            scope.launch {
                launch {
                    QueryProductDetailsCoroutine()
                }
                launch {
                    queryPurchases()
                }
            }
        }
    }
}
