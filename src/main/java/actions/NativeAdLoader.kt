/*
 * Requests a full-screen ad per call and ties each request to a caller-owned AdHolder.
 * loadNativeAd hands the holder to the callback first, then creates an AdSession, records it in
 * adHolders and attaches an AdLifecycleListener, which later clears the holder and drops the
 * entry. The session's adStates keeps one ad object per mediation provider; an existing one is
 * reused, otherwise one is created, and then it is configured and loaded.
 */
package actions

import android.app.Activity
import adsdk.AdMediation
import app.chat.support.ExploreCategoryItem
import app.ui.callbacks.ActionButtonsState
import app.adapter.FilterType
import aid.resources.ChatHistoryAdapter
import ads.InterstitialAdWrapper
import ads.MaxInterstitial
import ads.SdkInitializer
import com.lansalix.ai.chat.bean.ExploreSubCategory
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.tencent.mmkv.MMKV
import db.AdSession
import fb.RemoteConfig
import java.util.WeakHashMap

object NativeAdLoader {
    class AdHolder {
        @JvmField
        var ad: ActionButtonsState? = null
    }

    /**
     * Initialised once when the object is first used and changed afterwards only by assignment;
     * loadNativeAd, NativeAdViewHolder.bind and AdPreloader.preloadAds all check it.
     */
    @JvmField
    var isSubscribed = MMKV.j().c("is_subscribed", false)

    /**
     * Weak keys let an unreferenced session drop out on its own, and the listener also removes its
     * entry on close or destroy.
     */
    @JvmField
    val adHolders = WeakHashMap<AdSession, AdHolder>()

    val placeholderCategory = ExploreCategoryItem(
        category = ExploreSubCategory(
            id = -1,
            categoryName = "Native Ad",
            type = -999
        ),
        extra = null
    )

    val placeholderMessage = ChatHistoryAdapter.ChatHistoryData(
        filter = FilterType.AI_CHAT,
        entity = ChatMessageEntity(
            messageTitle = "NativeAd",
            messageContent = "",
            date = "NativeAd"
        ),
        isSelected = false
    )

    /**
     * The ad row placeholder of the recent list (app.chat.ui.ChatHistoryAdapter, whose rows carry a
     * ChatCategory): the same entity as placeholderMessage. One object, so the lists find it by
     * equality.
     */
    val nativeAdEntity = app.chat.ui.ChatHistoryAdapter.ChatHistoryData(
        app.chat.ui.ChatCategory.AI_CHAT,
        placeholderMessage.entity
    )

    /** The explore/assistant lists' ad row placeholder, under the name those lists read it by. */
    val nativeAdConfig: ExploreCategoryItem
        get() = placeholderCategory

    /** Whether the user is subscribed (no ads), under the name the recent list reads it by. */
    val subscribed: Boolean
        get() = isSubscribed

    @JvmStatic
    fun loadNativeAd(
        activity: Activity,
        callback: (AdHolder) -> Unit
    ): AdSession? {
        val placement = AdStyle.Explore_NB
        // Returns before the callback runs, so a subscribed caller never receives a holder.
        if (isSubscribed) return null
        val holder = AdHolder()
        callback(holder)
        val adSession = AdSession(activity)
        val ad = adSession.run {
            adHolders[this] = holder
            listener = AdLifecycleListener(this)
            val adapterClass = adUnit.getMediation()
            provider = adapterClass

            val adUnitId = adUnit.getAdUnitId(adapterClass)
            // With no ad unit id nothing is created or loaded, yet the session is still returned.
            if (adUnitId.isNullOrEmpty()) {
                adapterClass.toString()
                null
            } else {
                val host = this
                var created = adStates[adapterClass]
                if (created == null) {
                    // AdMob gets InterstitialAdWrapper, and every other mediation value falls back
                    // to MaxInterstitial.
                    created = if (adapterClass == AdMediation.ADMOB) {
                        InterstitialAdWrapper(host.activity, adUnitId)
                    } else {
                        MaxInterstitial(host.activity, adUnitId)
                    }
                }
                adStates[adapterClass] = created
                // Rebinding on each call points a reused ad at this session's listener instead of
                // an earlier one.
                created.isEnabled = true
                created.listener = host.listener
                for ((key, value) in extras) {
                    created.setExtraParameter(key, value)
                }
                created
            }
        }
        if (ad != null) {
            val adapterClass = adSession.provider
            // Cleared before load so that flags left on a reused instance do not carry over.
            ad.isRequested = false
            ad.isPendingShow = false

            RemoteConfig.f().e(adapterClass)

            if (!SdkInitializer.isInitialized(adapterClass)) {
                SdkInitializer.initAdMob()
            }

            ad.load()
        }
        return adSession
    }
}
