/*
 * Loads MAX native ads and renders them into a caller's container. load replaces the
 * MaxNativeAdLoader and attaches a NativeListener, which sets ready, records loadedAd and adds the
 * ad to pendingAds. reportAdShowing checks the ad, the view ids held by eventCallback and the
 * memory limit. It then builds a MaxNativeAdView from those ids, renders the loaded ad into it,
 * and destroys every pending ad other than the one shown. reset destroys the pending ads and the
 * loader and clears all state.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.config.AdFormat;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import perf.LogLevelConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * MAX (AppLovin）原生广告实现
 */
public final class NativeAdAdapter extends BaseNativeAd {
    /**
     * Set by NativeListener on load success or failure and read by isAvailable; volatile makes
     * those writes visible across threads.
     */
    public volatile boolean ready;
    /**
     * Each loaded ad is added here until it is destroyed, so the loader can release ads that were
     * never shown.
     */
    public final ArrayList pendingAds = new ArrayList(2);
    public MaxNativeAdLoader nativeLoader;
    public MaxAd loadedAd;
    public MaxNativeAdView adView;

    public NativeAdAdapter(@NotNull Context context, @NotNull String id) {
        super(context, id);
    }

    @Override
    public final void load(@Nullable String str) {
        // requestedPlacement is cleared, and the request is logged without a placement.
        requestedPlacement = null;
        status = "Ad is loading";
        loadStartTime = System.currentTimeMillis();
        AdEvents.logAdRequest(AdFormat.NATIVE, adUnitId, null);
        // isAvailable reports false from here until the new load succeeds.
        ready = false;

        // A new loader is created on every load; the previous one is destroyed first.
        if (nativeLoader != null) nativeLoader.destroy();
        nativeLoader = new MaxNativeAdLoader(adUnitId, context);

        // Parameters stored by setParameter are applied to each new loader, since the loader is
        // replaced on every load.
        if (!extraParams.isEmpty()) {
            for (Map.Entry e : (Set<Map.Entry>) extraParams.entrySet()) {
                nativeLoader.setExtraParameter((String) e.getKey(), (String) e.getValue());
            }
        }

        // NativeListener writes back into this adapter's ready, loadedAd and pendingAds fields.
        nativeLoader.setNativeAdListener(new NativeListener(this));

        nativeLoader.setRevenueListener(
                ad -> {
                });

        String adPlacement = null;
        if (TextUtils.isEmpty(adPlacement) == false) {
            nativeLoader.setPlacement(adPlacement);
        }

        nativeLoader.loadAd();
    }

    @Override
    public final void setParameter(@NotNull String key, String val) {
        if (nativeLoader != null) nativeLoader.setExtraParameter(key, val);
        // The value is stored in extraParams as well, so the next load, which creates a new
        // loader, applies it too.
        extraParams.put(key, val);
    }

    @Override
    public final boolean isAvailable() {
        return ready;
    }

    @Override
    public final void reportAdShowing(@NotNull FrameLayout container, @Nullable String placement) {
        // Rendering needs both the loaded ad and the loader that produced it.
        if (loadedAd == null || nativeLoader == null) {
            reportAdDisplayResult(placement, "Ad Not Ready");
            return;
        }
        // eventCallback supplies the layout and view ids for the binder below, so nothing can be
        // bound without it.
        if (eventCallback == null) {
            reportAdDisplayResult(placement, "ViewBinder not set");
            return;
        }
        // When the memory limit is reached, the ad is not rendered and a display failure is
        // recorded with the ad's waterfall details.
        if (LogLevelConfig.isMemoryLimited(AdFormat.NATIVE)) {
            AdEvents.logMemoryLimited(AdFormat.NATIVE, adUnitId, placement);
            if (loadedAd == null) {
                onDisplayFailed("Memory limit reached", placement, null, null, -1, null, System.currentTimeMillis() - loadStartTime);
            } else {
                MaxAdWaterfallInfo wf = loadedAd.getWaterfall();
                String waterfallName = (wf == null) ? null : wf.getName();
                int networkResponses = (wf == null) ? -1 : wf.getNetworkResponses().size();
                String networkName = loadedAd.getNetworkName();
                String creativeId = loadedAd.getCreativeId();
                onDisplayFailed("Memory limit reached", placement, networkName, waterfallName, networkResponses, creativeId, System.currentTimeMillis() - loadStartTime);
            }
            return;
        }
        // A null message records a successful show attempt before rendering starts.
        reportAdDisplayResult(placement, null);

        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(eventCallback.layoutId).setTitleTextViewId(eventCallback.titleTextViewId).setBodyTextViewId(eventCallback.bodyTextViewId).setIconImageViewId(eventCallback.iconImageViewId).setMediaContentViewGroupId(eventCallback.mediaContentViewGroupId).setCallToActionButtonId(eventCallback.callToActionButtonId).setAdvertiserTextViewId(eventCallback.advertiserTextViewId).setOptionsContentViewGroupId(eventCallback.optionsContentViewGroupId).setStarRatingContentViewGroupId(eventCallback.starRatingContentViewGroupId).build();

        adView = new MaxNativeAdView(binder, context);
        // The ad view fills the container's width and wraps its content height.
        adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The container is emptied first so it holds only the new ad view.
        container.removeAllViews();
        nativeLoader.render(adView, loadedAd);
        container.addView(adView);
        adView.setVisibility(View.VISIBLE);

        // ready drops to false so the same ad is not offered again until the next load succeeds.
        ready = false;
        super.reportAdShowing(container, placement);

        // Every pending ad except the one just shown is destroyed and removed: with pendingAds
        // holding A and B and B shown, A is destroyed and the list keeps only B, which reset
        // destroys later.
        for (Iterator iterator = pendingAds.iterator(); iterator.hasNext(); ) {
            MaxAd ad = (MaxAd) iterator.next();
            if (ad != loadedAd) {
                nativeLoader.destroy(ad);
                iterator.remove();
            }
        }
    }

    @Override
    public final void reset() {
        // Each pending ad is destroyed through the loader and then the loader itself; when there
        // is no loader, the list is only cleared.
        if (nativeLoader != null) {
            for (MaxAd ad : (ArrayList<MaxAd>) pendingAds) {
                nativeLoader.destroy(ad);
            }
            nativeLoader.destroy();
        }
        pendingAds.clear();
        nativeLoader = null;
        loadedAd = null;
        adView = null;
        ready = false;
        super.reset();
    }
}
