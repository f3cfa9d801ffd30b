/*
 * Loads and renders one Google Mobile Ads native ad. load() stamps the start time, logs the
 * request and starts an AdLoader with a NativeAdListener that writes back into this object's
 * fields. showAd() needs a loaded nativeAd and a ViewBinder and checks the memory limit. It then
 * inflates the binder's layout inside a new NativeAdView, fills each asset view it finds and swaps
 * the result into the caller's container. Ads kept in loadedAds are destroyed on show (all but the
 * shown one) and on reset (all of them).
 */
package ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import adsdk.AdFormat;
import adsdk.AdRegistry;
import adsdk.AdSettings;
import eb.NativeAdConfig;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.union.core.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class NativeAdController extends AdDisplayBase {

    /**
     * This is the ad that showAd renders. showAd refuses to render while it is null, and reset
     * sets it back to null.
     */
    public NativeAd nativeAd;
    /**
     * Cleared when a load starts, when a load fails, after a show and on reset; it is read through
     * isReady().
     */
    public volatile boolean isReady;
    public NativeAdView nativeAdView;
    /**
     * Holds ads for cleanup. showAd destroys every entry except the shown ad, and reset destroys
     * them all.
     */
    public final ArrayList<NativeAd> loadedAds;

    public NativeAdController(Context context, String adUnitId) {
        super(context, adUnitId);
        this.loadedAds = new ArrayList<>(2);
    }

    @Override
    public void load() {
        this.statusMessage = "Ad is loading";
        this.loadStartedAt = System.currentTimeMillis();
        AdEventLogger.logAdRequest(AdFormat.NATIVE, this.adUnitId);

        // Cleared before the request, so an earlier ad is not reported as ready while the new one
        // loads.
        this.isReady = false;

        AdLoader loader = new AdLoader.Builder(AdRegistry.appContext, this.adUnitId)
                .forNativeAd(new NativeAdLoadedListener(this))
                .withAdListener(new NativeAdListener(this))
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();

        AdRequest request = new AdRequest.Builder().build();

        loader.loadAd(request);
    }

    @Override
    public boolean isReady() {
        return this.isReady;
    }

    @Override
    public void showAd(String placement, ViewGroup parentView) {
        // Each refusal passes a reason to logAdShow and leaves the container untouched.
        if (this.nativeAd == null) {
            logAdShow(placement, "Ad Not Ready");
            return;
        }
        NativeAdConfig binder = this.nativeConfig;
        if (binder == null) {
            logAdShow(placement, "ViewBinder not set");
            return;
        }

        // When memory is limited, the show is aborted and reported as a failed show, with the time
        // elapsed since loadStartedAt.
        if (AdSettings.isMemoryLimited(AdFormat.NATIVE)) {
            AdEventLogger.logMemoryLimited(AdFormat.NATIVE, this.adUnitId, placement);
            String networkName;
            {
                NativeAd nativeAd = this.nativeAd;
                ResponseInfo responseInfo = nativeAd == null ? null : nativeAd.getResponseInfo();
                networkName = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
            }
            long startedAt = this.loadStartedAt;
            long duration = System.currentTimeMillis() - startedAt;
            AdEventLogger.logAdShowFailed(
                    AdFormat.NATIVE,
                    this.adUnitId,
                    placement,
                    networkName,
                    null,
                    0,
                    null,
                    "Memory limit reached",
                    duration
            );
            return;
        }

        logAdShow(placement, null);

        // The NativeAdView and the inflated layout are built on the application context.
        Context appContext = this.context.getApplicationContext();
        NativeAd currentAd = this.nativeAd;

        NativeAdView adView = new NativeAdView(appContext);
        LayoutInflater inflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated without a parent and then added to the NativeAdView, so the asset
        // lookups below search inside it.
        View inflatedView = inflater.inflate(binder.layoutId, null);
        adView.addView(inflatedView);

        // Every asset view is optional: if the layout lacks an id, that asset is skipped, and only
        // views that are found are registered with the NativeAdView.
        TextView headline = (TextView) adView.findViewById(binder.titleId);
        if (headline != null) {
            headline.setText(currentAd.getHeadline());
            adView.setHeadlineView(headline);
        }

        TextView body = (TextView) adView.findViewById(binder.descId);
        if (body != null) {
            body.setText(currentAd.getBody());
            adView.setBodyView(body);
        }

        TextView callToAction = (TextView) adView.findViewById(binder.actionId);
        if (callToAction != null) {
            callToAction.setText(currentAd.getCallToAction());
            adView.setCallToActionView(callToAction);
        }

        ImageView icon = (ImageView) adView.findViewById(binder.iconId);
        // The icon view is registered even when the ad has no icon; in that case it keeps the
        // image from the layout.
        if (icon != null) {
            if (currentAd.getIcon() != null) {
                Drawable iconDrawable = currentAd.getIcon().getDrawable();
                icon.setImageDrawable(iconDrawable);
            }
            adView.setIconView(icon);
        }

        View oldMediaView = adView.findViewById(binder.imageId);

        // A placeholder that is not a MediaView is hidden and a MediaView is inserted right after it
        MediaView resolvedMediaView = null;
        if (oldMediaView != null) {
            if (oldMediaView instanceof MediaView) {
                resolvedMediaView = (MediaView) oldMediaView;
            } else {
                Context viewContext = oldMediaView.getContext();
                ViewGroup.LayoutParams layoutParams = oldMediaView.getLayoutParams();
                MediaView newMedia = new MediaView(viewContext.getApplicationContext());
                ViewParent oldParent = oldMediaView.getParent();
                ViewGroup parent = (ViewGroup) oldParent;
                // The new MediaView is inserted at index+1 with the placeholder's layout params,
                // so it takes the placeholder's slot. This requires the placeholder's parent to be
                // a ViewGroup.
                int index = parent.indexOfChild(oldMediaView);
                oldMediaView.setVisibility(View.GONE);
                parent.addView(newMedia, index + 1, layoutParams);

                resolvedMediaView = newMedia;
            }
        }

        if (resolvedMediaView != null) {
            adView.setMediaView(resolvedMediaView);
        }

        ViewGroup starRatingView = (ViewGroup) adView.findViewById(binder.ratingId);
        if (currentAd.getStarRating() != null) {
            if (starRatingView != null) {
                Drawable starDrawable = null;
                // The rating is rounded down to the nearest half star: 4.7 uses the 4.5 drawable,
                // and 5.0 or more uses the 5 drawable. Below 3.5 no image is added and no star
                // view is registered.
                float stars = currentAd.getStarRating().floatValue();
                if (stars >= 5.0f) {
                    starDrawable = this.context.getResources().getDrawable(R.drawable.prilaren_ad_stars_5);
                } else if (stars >= 4.5) {
                    starDrawable = this.context.getResources().getDrawable(R.drawable.prilaren_ad_stars_4_5);
                } else if (stars >= 4.0f) {
                    starDrawable = this.context.getResources().getDrawable(R.drawable.prilaren_ad_stars_4);
                } else if (stars >= 3.5) {
                    starDrawable = this.context.getResources().getDrawable(R.drawable.prilaren_ad_stars_3_5);
                }

                if (starDrawable != null) {
                    ImageView starImageView = new ImageView(this.context.getApplicationContext());
                    starImageView.setLayoutParams(starRatingView.getLayoutParams());
                    starImageView.setImageDrawable(starDrawable);
                    // The container's children are replaced by one image that uses the container's
                    // own layout params.
                    starRatingView.removeAllViews();
                    starRatingView.addView(starImageView);
                    adView.setStarRatingView(starRatingView);
                }
            }
        }

        TextView advertiser = (TextView) adView.findViewById(binder.advertiserId);
        if (advertiser != null) {
            // The advertiser view is registered only when the ad supplies advertiser text.
            if (currentAd.getAdvertiser() != null) {
                advertiser.setText(currentAd.getAdvertiser());
                adView.setAdvertiserView(advertiser);
            }
        }

        // setNativeAd is called only after every asset view has been registered.
        adView.setNativeAd(currentAd);
        this.nativeAdView = adView;

        // Afterwards the container holds only this ad view.
        parentView.removeAllViews();
        parentView.addView(this.nativeAdView);
        this.nativeAdView.setVisibility(View.VISIBLE);

        // The ad that was just shown no longer counts as ready.
        this.isReady = false;

        super.showAd(placement, parentView);

        // Destroys and drops every other held ad and keeps only the one just bound to the view.
        // iterator.remove is used because removing from a list while iterating over it would throw
        // ConcurrentModificationException.
        ArrayList<NativeAd> loaded = this.loadedAds;
        Iterator<NativeAd> iterator = loaded.iterator();
        while (iterator.hasNext()) {
            NativeAd ad = iterator.next();
            if (ad != this.nativeAd) {
                ad.destroy();
                iterator.remove();
            }
        }
    }

    @Override
    public void reset() {
        // Destroys every held ad, including the one on screen, before clearing references; the
        // base class then resets its own state.
        ArrayList<NativeAd> loaded = this.loadedAds;
        Iterator<NativeAd> iterator = loaded.iterator();
        while (iterator.hasNext()) {
            NativeAd ad = iterator.next();
            ad.destroy();
        }
        this.loadedAds.clear();

        this.nativeAd = null;
        this.nativeAdView = null;
        this.isReady = false;
        super.reset();
    }
}
