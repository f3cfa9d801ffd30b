/*
 * Tracks paywall pages across activity lifecycles, tags launch intents with an entry source,
 * queues subscribe deep links and pairs each started purchase with its billing result. An entry
 * label set by runWithEntrySource lives in a thread-local that attachEntrySource reads.
 * rememberPurchase stores one request per activity, and onBillingResult removes it, recording or
 * clearing the product. Per-activity and per-intent state sits in weak maps, so entries go away
 * with their keys and are also removed on destroy. Nothing is written to storage until dataStore
 * is assigned.
 */
package app.chat.support

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.callbacks.ChatInputResetter
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.lansalix.ai.chat.ChatDefaults
import com.lansalix.ai.chat.ui.activity.HistoryActivity
import com.lansalix.ai.chat.ui.activity.HistoryChatActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.fragment.AssistantFragment
import com.lansalix.ai.chat.ui.history.type.HistoryFragment
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import java.util.LinkedHashMap
import java.util.WeakHashMap

object PaywallTracker : Application.ActivityLifecycleCallbacks {
    /** The tracker itself, under the static name Java callers reach it by. */
    @JvmField
    val instance: PaywallTracker = this


    /**
     * Plan-click and close events are sent through this tracker.
     */
    @JvmField
    val analytics = SubscriptionTracker(
        ChatInputResetter(1),
        MmkvFlagSetter(),
        EventTracker2()
    )
    /**
     * Read and changed only inside synchronized(deepLinkRouter), in handleDeepLink and in the
     * deferred deep link listener (DeferredDeeplinkListener).
     */
    @JvmField
    val deepLinkRouter = DeepLinkQueue(DeeplinkWakeupTracker())
    /**
     * Holds an entry only for SectionSource activities, added in onActivityCreated and removed in
     * onActivityDestroyed.
     */
    val activityStates = WeakHashMap<Activity, PageState>()
    var dataStore: MMKV? = null
    var trackingReady = false
    /**
     * Only the first handleDeepLink call that is not fromNewIntent counts as a cold start.
     */
    private var hasFirstLaunchArrived = false

    /**
     * handleDeepLink enqueues each Intent instance at most once, using this map.
     */
    private val handledDeepLinkIntents = WeakHashMap<Intent, Boolean>()
    /**
     * Set to the last product whose billing returned OK, and cleared when that product's purchase
     * fails.
     */
    var activeProductId: String? = null
    val paywallSnapshots = LinkedHashMap<String, PageDetails>()
    /**
     * Holds at most one unresolved purchase per activity, and a newer rememberPurchase replaces
     * it.
     */
    private val purchaseRequests = WeakHashMap<Activity, PurchaseRequest>()

    /**
     * Holds a value only while runWithEntrySource runs its block.
     */
    private val pendingEntrySource = ThreadLocal<String?>()

    /**
     * Source priority is the thread label, then an entryLabel that is not the default, then the
     * source of the activity behind context, and finally "other". An intent that already carries
     * the extra is never overwritten.
     */
    fun attachEntrySource(context: Context?, intent: Intent, entryLabel: String?) {
        runCatching {
            if (intent.component?.packageName != context?.packageName) return
            if (intent.hasExtra(EXTRA_ENTRY_SOURCE)) return

            val threadLabel = pendingEntrySource.get()
            val currentComponent = intent.component
            val isMainComponent = currentComponent?.className == MainActivity::class.java.name
            // Without a thread label, MainActivity is left untagged, because resolveEntrySource
            // reads its source from the current fragment.
            if (isMainComponent && threadLabel == null) return

            val resolved =
                threadLabel ?: entryLabel?.takeIf { !isDefaultEntry(it) } ?: findActivity(context)?.let {
                    resolveEntrySource(it)
                } ?: "other"
            intent.putExtra(EXTRA_ENTRY_SOURCE, resolved)
        }.onFailure(::logFailure)
    }

    /**
     * The label is normalized, and the previous value is restored in finally. A nested call with
     * "history" inside "assistants" therefore hands "assistants" back afterwards, even when the
     * block throws.
     */
    @JvmStatic
    fun runWithEntrySource(entryLabel: String?, block: () -> Unit) {
        val previous = pendingEntrySource.get()
        pendingEntrySource.set(SubscriptionTracker.EntrySource.normalize(entryLabel))
        try {
            block()
        } finally {
            pendingEntrySource.set(previous)
        }
    }

    fun handleDeepLink(intent: Intent?, wasRecreated: Boolean = false, fromNewIntent: Boolean = false) {
        runCatching {
            // Computed before the flag is set, so only the very first call can see true.
            val isColdStart = !hasFirstLaunchArrived && !fromNewIntent
            hasFirstLaunchArrived = true
            // A recreated activity still marks the first launch but does not process its old
            // intent again.
            if (intent == null || wasRecreated) return
            // Intents relaunched from recents carry stale data and are ignored.
            if ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) return
            val planType = extractSubscribeType(intent.data) ?: return
            // put returns the previous value, so a non-null result means this intent was already
            // queued.
            if (handledDeepLinkIntents.put(intent, true) != null) return
            // The previously consumed type is always cleared and the new type is appended. For
            // example, a cold start with consumedType "yearly" and a link type "yearly" queues the
            // type but skips onPending.
            synchronized(deepLinkRouter) {
                val consumed = deepLinkRouter.consumedType
                deepLinkRouter.consumedType = null
                deepLinkRouter.pendingTypes.add(planType)
                // On a cold start, a type that was already consumed does not notify again.
                if (!isColdStart || consumed != planType) {
                    deepLinkRouter.onPending()
                }
            }
        }.onFailure(::logFailure)
    }

    @JvmStatic
    fun extractSubscribeType(uri: Uri?): String? {
        // getQueryParameter throws on opaque URIs, so those are rejected first.
        if (uri == null || !uri.isHierarchical) return null

        val scheme = uri.scheme
        val host = uri.host
        val supported =
            (scheme == "aichat" && host == "subscribe") ||
                    (scheme in listOf("http", "https") &&
                            host == "open.links.example")

        if (!supported) return null

        val type = uri.getQueryParameter("type")
            ?.takeUnless { it.isBlank() }
        return type ?: uri.toString()
    }

    /**
     * An earlier request is cleared first, so a product that does not normalize leaves nothing
     * pending. Position is 1-based: an exact productId match is tried first, then a plan match,
     * and no match gives 1. With items [A, B, C] and a match on C, the index is 2 and the position
     * is 3.
     */
    @JvmStatic
    fun rememberPurchase(activity: Activity, productId: String) {
        runCatching {
            purchaseRequests.remove(activity)
            val plan = SubscriptionMapper.getSubscriptionPeriod(productId) ?: return
            val sceneItems = (activity as? SectionSource)?.items ?: emptyList()
            val index = sceneItems.indexOfFirst { it.productId == productId }
                .takeIf { it >= 0 } ?: sceneItems.indexOfFirst { it.plan == plan }
            // The page is captured at purchase time and then used unchanged when billing answers.
            val purchaseContext = buildPageProperties(activity)
            purchaseRequests[activity] =
                PurchaseRequest(
                    productId = productId,
                    context = purchaseContext,
                    position = if (index >= 0) index + 1 else 1
                )
        }.onFailure(::logFailure)
    }

    /**
     * rememberPurchase under the name the year promotion's subscribe tap calls it by
     * (DiscoverClickAction); a null product id has nothing to remember.
     */
    @JvmStatic
    fun trackPurchaseClick(activity: Activity, productId: String?) {
        if (productId != null) rememberPurchase(activity, productId)
    }

    fun onBillingResult(activity: Activity, billingResult: BillingResult) {
        runCatching {
            // Removing the request means each one is resolved once, and a result with no request
            // does nothing.
            val request = purchaseRequests.remove(activity) ?: return
            val productId = request.productId

            if (billingResult.responseCode == BillingResponseCode.OK) {
                // With an OK response but an unrecognized product, nothing is recorded.
                val plan = SubscriptionMapper.getSubscriptionPeriod(productId) ?: return
                val context = request.context
                paywallSnapshots[productId] = context
                activeProductId = productId
                persistDetails(productId, context)
                analytics.trackPlanClick(request.position, plan, context)
            } else {
                // Any code other than OK, including a user cancel, drops the pending product.
                removePending(productId)
            }
        }.onFailure(::logFailure)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        runCatching {
            if (activity is SectionSource) {
                // Restoring shown keeps a recreated page from being reported as shown again.
                val restored = savedInstanceState?.getBoolean(STATE_PAGE_SHOWN, false) ?: false
                // This runs before the state is stored, so the source is computed afresh rather
                // than read from the cache.
                val source = resolveEntrySource(activity)
                activityStates[activity] =
                    PageState(
                        shown = restored,
                        source = source,
                        resumed = false,
                        listener = null
                    )
            }
        }.onFailure(::logFailure)
    }

    override fun onActivityResumed(activity: Activity) {
        runCatching {
            val state = activityStates[activity] ?: return
            state.resumed = true
            // The listener is attached only on resume, and onActivityPaused removes it.
            attachPreDrawListener(activity, state)
        }.onFailure(::logFailure)
    }

    override fun onActivityPaused(activity: Activity) {
        runCatching {
            val state = activityStates[activity] ?: return
            state.resumed = false
            detachPreDrawListener(activity, state)
        }.onFailure(::logFailure)
    }

    override fun onActivityDestroyed(activity: Activity) {
        runCatching {
            purchaseRequests.remove(activity)
            val state = activityStates.remove(activity)
            if (state != null) {
                detachPreDrawListener(activity, state)
            }
        }.onFailure(::logFailure)
    }

    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        runCatching {
            activityStates[activity]?.let { outState.putBoolean(STATE_PAGE_SHOWN, it.shown) }
        }.onFailure(::logFailure)
    }

    /**
     * The order is the cached page source, then the MainActivity fragment, then the intent extra,
     * then DeepLinkRouter, then the history activity classes. Only the last three are passed
     * through normalize.
     */
    private fun resolveEntrySource(activity: Activity): String {
        activityStates[activity]?.source?.let { return it }

        if (activity is MainActivity) {
            return when (activity.currentFragment) {
                is AssistantFragment -> "assistants"
                is HistoryFragment -> "history"
                else -> "other"
            }
        }

        val source = activity.intent?.getStringExtra(EXTRA_ENTRY_SOURCE)
            ?: DeepLinkRouter.getSourceType(activity.intent)
            ?: when (activity) {
                is HistoryActivity, is HistoryChatActivity -> "history"

                else -> null
            }

        return SubscriptionTracker.EntrySource.normalize(source)
    }

    @JvmStatic
    fun buildPageProperties(activity: Activity): PageDetails {
        val source = resolveEntrySource(activity)
        // Activities that are not SectionSource get scene "other".
        val scene = (activity as? SectionSource)?.title ?: "other"

        return PageDetails(
            page = activity::class.java.simpleName,
            source = source,
            scene = scene
        )
    }

    /**
     * page, source and scene are written as JSON under "pending:" plus the productId. Nothing is
     * written while dataStore is null.
     */
    private fun persistDetails(productId: String, context: PageDetails) {
        runCatching {
            val store = dataStore ?: return
            val payload = JSONObject().apply {
                put("page", context.page)
                put("source", context.source)
                put("scene", context.scene)
            }.toString()
            store.o(STORE_KEY_PREFIX + productId, payload)
        }.onFailure(::logFailure)
    }

    fun removePending(productId: String) {
        paywallSnapshots.remove(productId)
        // The active id is cleared only when it belongs to the failed product.
        if (activeProductId == productId) {
            activeProductId = null
        }
        runCatching {
            dataStore?.r(STORE_KEY_PREFIX + productId)
        }.onFailure(::logFailure)
    }

    /**
     * A scene of "sale" logs "sale_close", and every other scene logs "pro_close".
     */
    @JvmStatic
    fun logPayClose(activity: Activity) {
        runCatching {
            val details = buildPageProperties(activity)
            val eventName =
                if (details.scene == "sale") "sale_close" else "pro_close"
            val properties = SubscriptionTracker.buildParams(details)
            analytics.logEvent(eventName, properties)
        }.onFailure(::logFailure)
    }

    /**
     * The guards prevent a second listener on repeated resumes, and invalidate forces a draw so
     * the pre-draw callback runs.
     */
    fun attachPreDrawListener(activity: Activity, state: PageState) {
        if (state.shown) return
        if (state.listener != null) return

        val decor = activity.window.decorView
        val listener = ShownPreDrawListener(state, activity, decor)
        state.listener = listener
        decor.viewTreeObserver.addOnPreDrawListener(listener)
        decor.invalidate()
    }

    /**
     * The listener is removed only from a live observer but cleared in every case, so the next
     * resume can attach a new one.
     */
    @JvmStatic
    fun detachPreDrawListener(activity: Activity, state: PageState) {
        val l = state.listener
        if (l != null) {
            val observer = activity.window.decorView.viewTreeObserver
            if (observer.isAlive) {
                observer.removeOnPreDrawListener(l)
            }
        }
        state.listener = null
    }

    private fun isDefaultEntry(entryLabel: String?): Boolean {
        val normalized = SubscriptionTracker.EntrySource.normalize(entryLabel)
        return normalized == "other"
    }

    /**
     * Walks the ContextWrapper chain recursively and stops at a null base or a base that is the
     * wrapper itself.
     */
    private fun findActivity(context: Context?): Activity? {
        return when (context) {
            is Activity -> context
            is ContextWrapper -> {
                val base = context.baseContext
                if (base != null && base !== context) findActivity(base) else null
            }

            else -> null
        }
    }

    // Failures are only reported, never rethrown.
    private fun logFailure(error: Throwable) {
        runCatching {
            ChatDefaults.logLevel
            error.message
        }
    }

    /**
     * Mutable per-activity state that only this tracker's lifecycle callbacks update.
     */
    data class PageState(
        @JvmField
        var shown: Boolean,
        var source: String?,
        @JvmField
        var resumed: Boolean,
        var listener: ShownPreDrawListener?
    )

    /**
     * position is the 1-based slot computed in rememberPurchase.
     */
    data class PurchaseRequest(
        val productId: String,
        val context: PageDetails,
        val position: Int
    )

    /**
     * Bundle key that carries shown across activity recreation.
     */
    private const val STATE_PAGE_SHOWN = "thinking_pay_page_shown"
    private const val STORE_KEY_PREFIX = "pending:"
    /**
     * Intent extra key written by attachEntrySource and read back in resolveEntrySource.
     */
    private const val EXTRA_ENTRY_SOURCE = "thinking_analytics_entry_source"
}
