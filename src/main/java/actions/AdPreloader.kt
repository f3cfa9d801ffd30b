/*
 * Keeps a pool of native ads loaded ahead of time for the explore placement. preloadAds adds one
 * LOADING entry to readyAds and starts its load. Each success marks the entry LOADED, passes it to
 * the first waiter that accepts it and calls preloadAds again, so loads chain until poolSize
 * entries exist; a failure drops the entry and retries. takeReadyAd hands out loaded entries
 * younger than an hour, shown entries wait in pendingAds, and the release and clear methods
 * destroy their provider ads.
 */
package actions

import android.content.res.Configuration
import android.os.SystemClock
import ads.MaxNativeAdController
import ads.NativeAdController
import ads.SdkInitializer
import adsdk.AdMediation
import com.lansalix.ai.chat.AiChatApplication
import eb.AdContainer
import eb.AdContainerListener
import fb.RemoteConfig
import java.util.LinkedHashSet
import java.util.LinkedList
import java.util.concurrent.ConcurrentLinkedQueue

object AdPreloader {
    /**
     * One hour in milliseconds; entries this old are never handed out and are evicted by
     * preloadAds.
     */
    private const val MAX_CACHE_DURATION = 3_600_000L

    @JvmField
    val readyAds = ConcurrentLinkedQueue<CachedAd>()
    val pendingAds = LinkedList<CachedAd>()

    val waiters = ConcurrentLinkedQueue<(CachedAd) -> Boolean>()
    /** The waiters under the name the explore list uses when it queues its ad-row update. */
    val adUpdates get() = waiters
    val waitingKeys = LinkedHashSet<Any>()
    private val placement = AdStyle.Explore_NB
    /**
     * Starts at 0, and since readyAds.size >= 0 always holds, preloadAds loads nothing until a
     * caller raises it.
     */
    @JvmField
    var poolSize = 0

    fun releasePending() {
        synchronized(pendingAds) {
            val iterator = pendingAds.iterator()
            while (iterator.hasNext()) {
                val removed = iterator.next()
                iterator.remove()
                destroyAd(removed)
            }
        }
    }

    /** Drops the pooled ads of one placement (the name the list screens call it by). */
    fun removeByPlacement(target: String) = releasePlacement(target)

    /*
     * The forms the app.chat.ui lists (assistants, explore, recent history) call: take a loaded
     * ad, start loading more, and queue a waiter that is offered the next loaded ad (not queued
     * twice).
     */
    fun pollLoaded(): CachedAd? = takeReadyAd()

    fun preload() = preloadAds()

    fun addLoadListener(listener: (CachedAd) -> Boolean) {
        if (!waiters.contains(listener)) waiters.add(listener)
    }

    /**
     * Only entries whose adPlacement equals target are destroyed, and the others stay pending.
     */
    fun releasePlacement(target: String) {
        synchronized(pendingAds) {
            pendingAds.run {
                val iterator = iterator()
                while (iterator.hasNext()) {
                    val ad = iterator.next()
                    if (ad.adPlacement == target) {
                        iterator.remove()
                        destroyAd(ad)
                    }
                }
            }
        }
    }

    fun takeReadyAd(): CachedAd? {
        synchronized(readyAds) {
            // An entry qualifies only if its provider ad is ready, its state is LOADED and it is
            // under an hour old; LOADING entries are skipped, not removed.
            val result = readyAds.find { cachedAd ->
                val container = cachedAd.ad!!
                container.adStates[container.provider]?.let { ready ->
                    ready.isReady() && cachedAd.state == ActionSignal.LOADED && SystemClock.elapsedRealtime() - cachedAd.loadedAt < MAX_CACHE_DURATION
                } == true
            }
            result?.let {
                readyAds.remove(it)
            }
            return result
        }
    }

    fun clearAll() {
        synchronized(readyAds) {
            val iterator = readyAds.iterator()
            while (iterator.hasNext()) {
                val ad = iterator.next()
                iterator.remove()
                destroyAd(ad)
            }
        }
        releasePending()
    }

    @JvmStatic
    fun preloadAds() {
        if (NativeAdLoader.isSubscribed) return

        if (readyAds.isNotEmpty()) {
            synchronized(readyAds) {
                val iterator = readyAds.iterator()
                while (iterator.hasNext()) {
                    val ad = iterator.next()
                    val age = SystemClock.elapsedRealtime() - ad.loadedAt
                    // Example: an entry loaded at 10 000 ms is evicted at 3 610 000 ms, when its
                    // age reaches exactly the limit.
                    if (age >= 3_600_000L){
                        iterator.remove()
                        destroyAd(ad)
                    }
                }
            }
        }

        // With poolSize 2 and an empty pool, the first call adds one entry, its load success adds
        // a second, and the next success stops here.
        if (readyAds.size >= poolSize) return

        val ctx = AiChatApplication.getInstance()
        val nightMode = androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode()
        // 2 forces the night configuration, 1 forces the day configuration
        val config = when {
            // setTo copies the current configuration, so only the copy's uiMode changes.
            nightMode == 2 -> Configuration().apply {
                setTo(ctx.resources.configuration)
                uiMode = Configuration.UI_MODE_NIGHT_YES
            }
            nightMode == 1 -> Configuration().apply {
                setTo(ctx.resources.configuration)
                uiMode = Configuration.UI_MODE_NIGHT_NO
            }
            else -> ctx.resources.configuration
        }
        // The container gets a context whose resources resolve for the chosen day or night mode.
        val lazy = ctx.createConfigurationContext(config)
        val adContainer = AdContainer(lazy)
        val cached = CachedAd(adContainer, placement.placementName)
        // Added before loading, so an entry still in flight already counts toward poolSize and is
        // taken only once it reaches LOADED.
        readyAds.add(cached)

        adContainer.apply {
            listener = object : AdContainerListener() {
                override fun onAdFailed() {
                    synchronized(readyAds) {
                        readyAds.remove(cached)
                    }
                    preloadAds()
                }

                override fun onAdLoaded() {
                    val ready = ActionSignal.LOADED
                    cached.state = ready
                    // Predicates run in order until one returns true, and only that one is
                    // removed; the others keep waiting.
                    val match = waiters.firstOrNull { predicate -> predicate(cached) }
                    if (match != null) {
                        waiters.remove(match)
                    }
                    waitingKeys.clear()
                    preloadAds()
                }
            }

            val perm = adUnit.getMediation()
            provider = perm
            val pool = adStates
            val next = adUnit.getAdUnitId(perm)
            val booster = when {
                next.isNullOrEmpty() -> {
                    perm.toString()
                    null
                }
                else -> {
                    var ad = pool[perm]
                    if (ad == null) {
                        ad = if (perm == AdMediation.ADMOB) {
                            NativeAdController(context, next)
                        } else {
                            MaxNativeAdController(context, next)
                        }
                    }
                    pool[perm] = ad
                    ad.currentAd = listener
                    ad.nativeConfig = nativeConfig
                    for ((key, value) in extras) {
                        ad.setExtraParameter(key, value)
                    }
                    ad
                }
            }

            val noteworthy = booster
            // Without an ad unit id, the LOADING entry stays in readyAds and counts toward the
            // pool until preloadAds evicts it after an hour.
            if (noteworthy == null) {
                return
            }

            val adapterClass = provider
            RemoteConfig.f().e(adapterClass)
            if (!SdkInitializer.isInitialized(adapterClass)) {
                SdkInitializer.initAdMob()
            }

            noteworthy.load()
        }
    }

    /**
     * Resets every provider ad in the container and empties its map; exceptions are ignored, so
     * the loops in the callers keep going.
     */
    private fun destroyAd(ad: CachedAd?) {
        if (ad != null) {
            try {
                ad.ad?.run {
                    adStates.forEach { (_, state) ->
                        state?.reset()
                    }
                    adStates.clear()
                }
            } catch (e: Exception) {
            }
        }
    }
}
