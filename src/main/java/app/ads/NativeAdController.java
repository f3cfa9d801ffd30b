/*
 * Loads one AdMob native ad per request and, when asked to show it, binds its assets into the
 * layout named by the ViewBinder. The result is wrapped in a NativeAdView and placed in the
 * caller's FrameLayout. loadAd resets status and starts an AdLoader whose native-ad callback
 * receives this controller and whose NativeAdListener clears adReady on failure and logs events.
 * After display, every other ad in pendingAds is destroyed; reset destroys all held ads.
 */
package app.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ad.config.AdFormat;
import ad.config.AdSdkConfig;
import settings.LogLevelConfig;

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

public final class NativeAdController extends BaseNativeAd {
    /**
     * Loaded ads are kept here so they can be destroyed later. reportAdShowing destroys each entry
     * except the shown ad, and reset destroys all of them.
     */
    public final ArrayList pendingAds = new ArrayList(2);
    public NativeAd nativeAd;
    public NativeAdView adView;
    /**
     * Cleared by loadAd, by NativeAdListener on failure, after each show and on reset; volatile
     * makes each write visible to other threads.
     */
    public volatile boolean adReady;

    public NativeAdController(Context context, String adUnit) {
        super(context, adUnit);
    }

    @Override
    public final void loadAd(String str) {
        this.errorDetail = null;
        this.statusMessage = "Ad is loading";
        // loadStartTime is the base for FailedDuration in NativeAdListener and for the elapsed
        // time reported when a show is refused for memory.
        this.loadStartTime = System.currentTimeMillis();
        AdEvents.logAdRequest(AdFormat.NATIVE, this.adUnitId, null);
        // Clearing the flag before starting the load means isAdReady reports false until a new ad
        // arrives, even if an earlier ad was never shown.
        this.adReady = false;
        // The loader uses AdSdkConfig.context rather than the controller's own context, and the
        // AdRequest carries no extras.
        new AdLoader.Builder(AdSdkConfig.context, this.adUnitId).forNativeAd(new MultiCallback(0, this, null)).withAdListener(new NativeAdListener(this)).withNativeAdOptions(new NativeAdOptions.Builder().build()).build().loadAd(new AdRequest.Builder().build());
    }

    @Override
    public final boolean isAdReady() {
        return this.adReady;
    }

    @Override
    public final void reportAdShowing(FrameLayout parent, String placement) {
        // The checks run in this order: no loaded ad, then no ViewBinder, then the memory limit;
        // each reports the refusal and returns without touching parent.
        if (nativeAd == null) {
            reportAdDisplayResult(placement, "Ad Not Ready");
            return;
        }
        ViewBinder binder = eventCallback;
        if (binder == null) {
            reportAdDisplayResult(placement, "ViewBinder not set");
            return;
        }
        AdFormat format = AdFormat.NATIVE;
        // When the memory limit for native ads is reached, the ad is not shown. The adapter class
        // name and the time since loadStartTime are reported instead; a null ad or null response
        // info gives a null adapter name.
        if (LogLevelConfig.isMemoryLimitReached(format)) {
            AdEvents.logMemoryLimited(format, adUnitId, placement);
            NativeAd loadedAd = nativeAd;
            ResponseInfo info;
            if (loadedAd == null) {
                info = null;
            } else {
                info = loadedAd.getResponseInfo();
            }
            String adapterName = info != null ? info.getMediationAdapterClassName() : null;
            long elapsed = System.currentTimeMillis() - loadStartTime;
            onMemoryLimitReached("Memory limit reached", placement, adapterName, null, 0, null, elapsed);
            return;
        }
        // A null reason reports a successful display, before any views are built.
        reportAdDisplayResult(placement, null);

        Context appContext = context.getApplicationContext();
        NativeAd ad = nativeAd;

        LayoutInflater inflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent ignores the layout params of the layout's root, and addView
        // then gives it default params.
        View layout = inflater.inflate(binder.layoutId, null);
        NativeAdView nativeAdView = new NativeAdView(appContext);
        nativeAdView.addView(layout);

        // Each asset is bound only if the layout has a view with that id; a missing id leaves that
        // asset unregistered with the NativeAdView.
        TextView titleView = nativeAdView.findViewById(binder.headlineId);
        if (titleView != null) {
            titleView.setText(ad.getHeadline());
            nativeAdView.setHeadlineView(titleView);
        }

        TextView bodyView = nativeAdView.findViewById(binder.bodyId);
        if (bodyView != null) {
            bodyView.setText(ad.getBody());
            nativeAdView.setBodyView(bodyView);
        }

        TextView ctaView = nativeAdView.findViewById(binder.callToActionId);
        if (ctaView != null) {
            ctaView.setText(ad.getCallToAction());
            nativeAdView.setCallToActionView(ctaView);
        }

        ImageView iconView = nativeAdView.findViewById(binder.iconId);
        // The icon view is registered even when the ad has no icon; its drawable then stays as the
        // layout set it.
        if (iconView != null) {
            if (ad.getIcon() != null) {
                iconView.setImageDrawable(ad.getIcon().getDrawable());
            }
            nativeAdView.setIconView(iconView);
        }

        View mediaPlaceholder = nativeAdView.findViewById(binder.mediaId);
        MediaView mediaView;
        if (mediaPlaceholder == null) {
            mediaView = null;
        } else if (mediaPlaceholder instanceof MediaView) {
            mediaView = (MediaView) mediaPlaceholder;
        } else {
            // Hide the placeholder and insert a MediaView with its layout params right after it
            Context placeholderContext = mediaPlaceholder.getContext();
            // The MediaView takes the placeholder's layout params and the next index in the same
            // parent, which must be a ViewGroup. For example, a placeholder at index 2 gets a
            // MediaView at index 3 and is hidden.
            ViewGroup.LayoutParams layoutParams = mediaPlaceholder.getLayoutParams();
            mediaView = new MediaView(placeholderContext.getApplicationContext());
            ViewGroup placeholderParent = (ViewGroup) mediaPlaceholder.getParent();
            int index = placeholderParent.indexOfChild(mediaPlaceholder);
            mediaPlaceholder.setVisibility(View.GONE);
            placeholderParent.addView(mediaView, index + 1, layoutParams);
        }
        if (mediaView != null) {
            nativeAdView.setMediaView(mediaView);
        }

        ViewGroup ratingContainer = nativeAdView.findViewById(binder.ratingId);
        // The rating chooses the highest bucket it reaches: 4.7 uses the 4.5-star drawable and 4.0
        // the 4-star one. Anything below 3.5, such as 3.2, leaves the container unchanged and not
        // registered as the star rating view.
        if (ad.getStarRating() != null && ratingContainer != null) {
            float rating = ad.getStarRating().floatValue();
            Context ctx = context;
            double ratingValue = rating;
            if (rating >= 5.0f) {
                Drawable starDrawable = ctx.getResources().getDrawable(R.drawable.prilaren_ad_stars_5);
                ImageView starView = new ImageView(ctx.getApplicationContext());
                // The ImageView reuses the container's own layout params and then replaces all of
                // the container's children.
                starView.setLayoutParams(ratingContainer.getLayoutParams());
                starView.setImageDrawable(starDrawable);
                ratingContainer.removeAllViews();
                ratingContainer.addView(starView);
                nativeAdView.setStarRatingView(ratingContainer);
            } else if (ratingValue >= 4.5) {
                Drawable starDrawable = ctx.getResources().getDrawable(R.drawable.prilaren_ad_stars_4_5);
                ImageView starView = new ImageView(ctx.getApplicationContext());
                starView.setLayoutParams(ratingContainer.getLayoutParams());
                starView.setImageDrawable(starDrawable);
                ratingContainer.removeAllViews();
                ratingContainer.addView(starView);
                nativeAdView.setStarRatingView(ratingContainer);
            } else if (rating >= 4.0f) {
                Drawable starDrawable = ctx.getResources().getDrawable(R.drawable.prilaren_ad_stars_4);
                ImageView starView = new ImageView(ctx.getApplicationContext());
                starView.setLayoutParams(ratingContainer.getLayoutParams());
                starView.setImageDrawable(starDrawable);
                ratingContainer.removeAllViews();
                ratingContainer.addView(starView);
                nativeAdView.setStarRatingView(ratingContainer);
            } else if (ratingValue >= 3.5) {
                Drawable starDrawable = ctx.getResources().getDrawable(R.drawable.prilaren_ad_stars_3_5);
                ImageView starView = new ImageView(ctx.getApplicationContext());
                starView.setLayoutParams(ratingContainer.getLayoutParams());
                starView.setImageDrawable(starDrawable);
                ratingContainer.removeAllViews();
                ratingContainer.addView(starView);
                nativeAdView.setStarRatingView(ratingContainer);
            }
        }

        TextView advertiserView = nativeAdView.findViewById(binder.advertiserId);
        // The advertiser view is filled and registered only when the ad has advertiser text.
        if (advertiserView != null && ad.getAdvertiser() != null) {
            advertiserView.setText(ad.getAdvertiser());
            nativeAdView.setAdvertiserView(advertiserView);
        }

        // setNativeAd is called after all asset views are registered.
        nativeAdView.setNativeAd(ad);
        adView = nativeAdView;
        NativeAdView view = adView;
        // Earlier content of parent is removed, so only this ad view remains in it.
        parent.removeAllViews();
        parent.addView(view);
        view.setVisibility(View.VISIBLE);
        // isAdReady returns false once the ad has been shown.
        adReady = false;
        super.reportAdShowing(parent, placement);

        // Destroy every other loaded ad except the one now shown
        Iterator iter = pendingAds.iterator();
        while (iter.hasNext()) {
            NativeAd old = (NativeAd) iter.next();
            // Entries are compared by identity; an entry that is the same object as nativeAd stays
            // in the list.
            if (old != nativeAd) {
                old.destroy();
                iter.remove();
            }
        }
    }

    @Override
    public final void reset() {
        // Every held ad, including the shown one, is destroyed before the list is cleared;
        // clearing first would drop the references without destroying the ads.
        Iterator i = pendingAds.iterator();
        while (i.hasNext()) {
            ((NativeAd) i.next()).destroy();
        }
        pendingAds.clear();
        if (nativeAd != null) {
            nativeAd = null;
        }
        // adView is dropped here but not removed from its parent.
        adView = null;
        adReady = false;
        super.reset();
    }
}
