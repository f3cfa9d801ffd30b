/*
 * Keeps the app's subscription state and turns store purchases into a server-confirmed verdict.
 * doInAppPurchase, doSubscribe and doRestore each sign the purchase fields, send them to one of
 * three endpoints on the IO dispatcher, call refreshData, and then pass the verdict to
 * updateSubscription. updateSubscription is the single writer of isSubscribed, subscribeEvent,
 * NativeAdLoader.isSubscribed and the stored "is_subscribed" flag. subscriptionState merges that
 * flag with the purchaseState from userInfo, and several public aliases expose this same object to
 * different screens. The companion reads the stored flag and parses per-country style rules out of
 * a JSON config.
 */
package app.chat.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chat.support.AccessRule2
import app.chat.support.AnalyticsUtils
import app.chat.support.DeviceInfo
import app.chat.support.GsonUtils
import app.chat.support.SingleEventLiveData
import app.chat.support.UserPropertyTracker
import app.chat.support.UserRegistrationManager
import app.network.AgentServices
import app.network.NetworkUtils
import actions.NativeAdLoader
import com.android.billingclient.api.Purchase
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.logger.AALoggerException
import com.lansalix.ai.chat.network.bean.request.SubscribeRequest
import com.lansalix.ai.chat.network.bean.response.GetUserInfoResponse
import com.lansalix.ai.chat.network.bean.response.ImageStyle
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Screens share one instance of this model, so all of its LiveData and the aliases below point at
 * a single subscription state.
 */
class SubscriptionViewModel(private val application: Application) : AndroidViewModel(application) {

    /**
     * Starts from the stored flag, so an observer sees the last confirmed state before any server
     * call finishes.
     */
    val isSubscribed = MutableLiveData(readSubscribedFlag())
    val purchaseResult = MutableLiveData<Pair<String?, Purchase?>>()
    /**
     * subscribeEvent is written only when the flag actually flips, so a one-shot observer never
     * receives the same value twice in a row.
     */
    val subscribeEvent = SingleEventLiveData<Boolean>()
    val userInfo = MutableLiveData<GetUserInfoResponse>()
    val restoreEvent = SingleEventLiveData<Boolean>()

    /** The "new" badge on the tools entry; the tools screen clears it once a tool is opened. */
    val newFunctionBadge = MutableLiveData<Boolean>()

    private val _imageStyles = MutableLiveData<List<ImageStyle>>()
    val imageStylesLive: MutableLiveData<List<ImageStyle>> = _imageStyles
    /**
     * With replay = 1, a collector that starts late still receives the most recent event.
     */
    val eventFlow = MutableSharedFlow<Any>(replay = 1)
    @JvmField
    val mutableState = MutableStateFlow<Any?>(null)
    /**
     * This is the same MutableStateFlow object as mutableState, not a copy, so a write through
     * either name is seen through both.
     */
    @JvmField
    val state = mutableState


    /**
     * Holds (subscribed, purchaseState) and is rebuilt whenever either source changes, for example
     * isSubscribed true followed by userInfo carrying state S gives (true, S).
     */
    val subscriptionState = MediatorLiveData<Pair<Boolean, PurchaseState?>>().apply {
        // A change of the flag pairs it with the purchaseState from the latest userInfo, or null
        // if no user info has loaded yet.
        addSource(isSubscribed) { value = Pair(it, userInfo.value?.purchaseState) }
        // A change of userInfo keeps the current first value and falls back to false when nothing
        // has been emitted yet.
        addSource(userInfo) { value = Pair(value?.first ?: false, it?.purchaseState) }
    }

    /**
     * The same state under the name the chat screen reads: first tells whether the user is
     * subscribed.
     */
    val isProOrTemproUser: MediatorLiveData<Pair<Boolean, PurchaseState?>>
        get() = subscriptionState

    /**
     * The same state as the YouTube link sheet reads it when a link is refused for the plan: a
     * subscriber has hit the parsing limit, anyone else is offered the upgrade.
     */
    @JvmField
    val linkParsingLimit: MediatorLiveData<Pair<Boolean, PurchaseState?>> = subscriptionState

    /** The same state under the name the plant match screen's Java reads it by. */
    @JvmField
    val premiumState: MediatorLiveData<Pair<Boolean, PurchaseState?>> = subscriptionState

    /** The same state under the name the PDF sheet's status handler (PdfUploadStateHandler) reads. */
    @JvmField
    val billingState: MediatorLiveData<Pair<Boolean, PurchaseState?>> = subscriptionState

    /** Whether the user is subscribed now (false while the state has not loaded). */
    fun isVip(): Boolean = subscriptionState.value?.first == true

    /**
     * The purchase fields may be null; they are signed and sent as they are.
     */
    fun doInAppPurchase(productId: String?, orderId: String?, purchaseToken: String?) {
        UserPropertyTracker.instance.updateFromSku(productId)
        viewModelScope.launch(Dispatchers.IO) {
            // runCatching turns a thrown network or signing error into a failed Result, which the
            // null branch below treats the same as an absent reply.
            val response = runCatching {
                val deviceId = DeviceInfo.getDeviceId()
                val packageName = application.packageName
                // The signature covers order id, package, product, token and device id in this
                // order, and the request carries the same values.
                val sign =
                    NetworkUtils.signValues(orderId, packageName, productId, purchaseToken, deviceId)
                val request = SubscribeRequest(
                    device_id = deviceId,
                    product_id = productId,
                    package_name = packageName,
                    order_id = orderId,
                    purchase_token = purchaseToken,
                    sign = sign
                )
                AgentServices.getAgentStore().verifyIapPurchase(request)
            }
            // This runs before the verdict is read, so it happens whether the call succeeded or
            // failed.
            refreshData(this@SubscriptionViewModel)
            // Only a ret of 200 with data can produce false. A 200 without data, any other ret,
            // and a failed call all pass true to updateSubscription, each with a user-info fetch.
            response.getOrNull()?.let {
                if (it.ret == 200) {
                    it.data?.let {
                        // A denied purchase logs the application's logger data before the state is
                        // updated.
                        if (!it.isSub) AALoggerException.log(AiChatApplication.AppHolder.instance.loggerData)
                        updateSubscription(it.isSub, true)
                    } ?: updateSubscription(true, true)
                } else {
                    // Code 10201 additionally triggers requestVerdict before the state is set.
                    if (it.ret == 10201) UserRegistrationManager.requestVerdict()
                    updateSubscription(true, true)
                }
            } ?: updateSubscription(true, true)
        }
    }

    /**
     * Follows exactly the same flow and verdict rules as doInAppPurchase, but sends the request to
     * the subscribe endpoint.
     */
    fun doSubscribe(productId: String?, orderId: String?, purchaseToken: String?) {
        UserPropertyTracker.instance.updateFromSku(productId)
        viewModelScope.launch(Dispatchers.IO) {
            val response = runCatching {
                val deviceId = DeviceInfo.getDeviceId()
                val packageName = application.packageName
                val sign =
                    NetworkUtils.signValues(orderId, packageName, productId, purchaseToken, deviceId)
                val request = SubscribeRequest(
                    device_id = deviceId,
                    product_id = productId,
                    package_name = packageName,
                    order_id = orderId,
                    purchase_token = purchaseToken,
                    sign = sign
                )
                AgentServices.getAgentStore().subscribe(request)
            }
            refreshData(this@SubscriptionViewModel)
            response.getOrNull()?.let {
                if (it.ret == 200) {
                    it.data?.let {
                        if (!it.isSub) AALoggerException.log(AiChatApplication.AppHolder.instance.loggerData)
                        updateSubscription(it.isSub, true)
                    } ?: updateSubscription(true, true)
                } else {
                    if (it.ret == 10201) UserRegistrationManager.requestVerdict()
                    updateSubscription(true, true)
                }
            } ?: updateSubscription(true, true)
        }
    }

    /**
     * Uses the same signed request as the other two flows, sent to restorePurchase, and adds the
     * "purchase_restore" analytics event.
     */
    fun doRestore(product: String, order: String, purchaseToken: String?) {
        UserPropertyTracker.instance.updateFromSku(product)
        viewModelScope.launch(Dispatchers.IO) {
            val response = runCatching {
                val deviceId = DeviceInfo.getDeviceId()
                val packageName = application.packageName
                val sign =
                    NetworkUtils.signValues(order, packageName, product, purchaseToken, deviceId)
                val request = SubscribeRequest(
                    device_id = deviceId,
                    product_id = product,
                    package_name = packageName,
                    order_id = order,
                    purchase_token = purchaseToken,
                    sign = sign
                )
                AgentServices.getAgentStore().restorePurchase(request)
            }
            refreshData(this@SubscriptionViewModel)
            response.getOrNull()?.let {
                if (it.ret == 200) {
                    // A 200 reply without data counts as subscribed, the same as in the other
                    // flows.
                    val isSub = it.data?.let {
                        if (!it.isSub) AALoggerException.log(AiChatApplication.AppHolder.instance.loggerData)
                        it.isSub
                    } ?: true
                    // The restore event and the Adjust revenue are sent only when the restore is
                    // confirmed and the check on "key_new_subscription_events_logged" comes back
                    // false.
                    if (isSub && MMKV.j()
                            .c("key_new_subscription_events_logged", false).not()
                    ) {
                        AnalyticsUtils.logEventWithCommonParams(
                            null,
                            "purchase_restore"
                        )
                        AnalyticsUtils.trackAdjustRevenue("ADJUST_EVENT_TOKEN")
                    }
                    updateSubscription(isSub, true)
                } else {
                    if (it.ret == 10201) UserRegistrationManager.requestVerdict()
                    // On a non-200 reply the event is logged without any condition, unlike the 200
                    // branch.
                    AnalyticsUtils.logEventWithCommonParams(
                        null,
                        "purchase_restore"
                    )
                    updateSubscription(true, true)
                }
            } ?: run {
                // A thrown call or a missing reply also logs the event and then sets the
                // subscribed state.
                AnalyticsUtils.logEventWithCommonParams(
                    null,
                    "purchase_restore"
                )
                updateSubscription(true, true)
            }
        }
    }


    /**
     * Switches to the main dispatcher before calling setBuyDone, and the calling coroutine waits
     * for it to return.
     */
    private suspend fun refreshData(viewModel: SubscriptionViewModel) {
        withContext(Dispatchers.Main) { viewModel.setBuyDone() }
    }

    /**
     * When fetchUserInfo is true, a user-info refresh is launched even if the flag itself does not
     * change.
     */
    fun updateSubscription(isSubscribed: Boolean, fetchUserInfo: Boolean) {
        if (fetchUserInfo) {
            viewModelScope.launch(Dispatchers.IO) { UserInfoCoroutine(this@SubscriptionViewModel).run() }
        }
        // When the verdict is false and the "key_account_sign_in" lookup yields 1, the method
        // returns and no state changes.
        if (isSubscribed.not() && MMKV.j()
                .e(0, "key_account_sign_in") == 1
        ) {
            return
        }
        // Nothing is written when the value is unchanged. If the flag is false, a call of (true,
        // true) writes all four places, and a second identical call only starts another fetch.
        if (isSubscribed != this.isSubscribed.value) {
            // The call with -1L and "key_year_promotion_end_time" happens only on a change to
            // subscribed.
            if (isSubscribed) MMKV.j()
                .m(-1L, "key_year_promotion_end_time")
            this.isSubscribed.value = isSubscribed
            subscribeEvent.value = isSubscribed
            NativeAdLoader.isSubscribed = isSubscribed
            // The stored value written here is the one readSubscribedFlag returns on the next
            // start.
            MMKV.j().n("is_subscribed", isSubscribed)
        }
    }

    /** updateSubscription under the name the start screens' purchase listeners call. */
    fun setSubscribed(isSubscribed: Boolean, fetchUserInfo: Boolean) = updateSubscription(isSubscribed, fetchUserInfo)

    /** The stored subscription flag, as the start screen's get-started action reads it. */
    fun initSubscribed(): Boolean = readSubscribedFlag()

    /**
     * updateSubscription under the name the year promotion's restore calls when it finds nothing
     * to restore (the other paywalls' restore calls updateSubscription(false, true) there).
     */
    fun setLoading(isSubscribed: Boolean, fetchUserInfo: Boolean) = updateSubscription(isSubscribed, fetchUserInfo)

    /** doRestore under the name the year promotion's restore button calls for a purchase it holds. */
    fun verifyPurchase(product: String, order: String, purchaseToken: String?) = doRestore(product, order, purchaseToken)

    /** doRestore under the name the billing page's restore click (BillingClickListener kind 0) calls for the cached purchase. */
    fun restorePurchase(product: String, order: String, purchaseToken: String?) = doRestore(product, order, purchaseToken)

    companion object {
        /** The subscription flag stored by updateSubscription; false until a purchase is confirmed. */
        @JvmStatic
        fun readSubscribedFlag(): Boolean {
            // Falls back to false when the key has never been written.
            return MMKV.j().c("is_subscribed", false)
        }

        /** Whether the stored flag says the user is subscribed. */
        @JvmStatic
        fun isSubscribedUser(): Boolean = readSubscribedFlag()

        /**
         * Reads the per-style rules stored under "<type>_country"; country codes are upper-cased.
         */
        @JvmStatic
        fun parseCountryStyles(
            viewModel: SubscriptionViewModel,
            jsonObject: JSONObject,
            type: String,
            styleList: List<String>
        ): List<AccessRule2> {
            var result: MutableList<AccessRule2> = mutableListOf();
            // For example, type "image" and item "anime" look up "image_country" and then
            // "image_country_anime" inside it.
            val key = type + "_country"
            if (jsonObject.has(key)) {
                val jsonObject = jsonObject.getJSONObject(key)
                for (item in styleList) {
                    // Each style in styleList is looked up under its own key, so the rules come
                    // back in styleList order.
                    val key2 = key + "_" + item
                    var styleCountry: AccessRule2? = null
                    if (jsonObject.has(key2)) {
                        val json = jsonObject.getJSONObject(key2).toString()
                        styleCountry = GsonUtils.gson.fromJson(json, AccessRule2::class.java)
                    }
                    // A style with no entry, or one that Gson parses to null, is left out, so the
                    // result can be shorter than styleList.
                    if (styleCountry != null) {
                        val models = styleCountry.models
                        var countries: MutableList<String> =
                        styleCountry.countries?.mapTo(mutableListOf()) {
                            it.uppercase()
                        } as MutableList<String>
                        // A new rule is built from the upper-cased country codes and the parsed
                        // models, so the parsed object itself is not kept.
                        result.add(AccessRule2(countries, models))
                    }
                }
                return result
            }
            // When the config has no "<type>_country" object at all, the result is an empty list
            // rather than an error.
            return emptyList()
        }
    }
}
