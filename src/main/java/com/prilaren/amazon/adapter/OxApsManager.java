/*
 * Wraps the Amazon APS SDK for use under mediation. The init methods register the app id, network
 * and MRAID settings, then set sAppIdSet. The shouldLoadAps* methods must run next: they store
 * each slot id, and the interstitial style, in static fields. The loadAps* methods read those
 * fields, so a load depends on its matching shouldLoad call having run first. Every load waits on
 * checkApsInit, which calls back through an ApsInitCheckCallback. That callback builds a
 * DTBAdRequest and relays the SDK's result to the caller's DTBAdCallback through a small
 * DTBAdCallback adapter. All state is static and shared behind the single INSTANCE.
 */
package com.prilaren.amazon.adapter;

import ads.SystemInfo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.amazon.device.ads.DTBAdCallback;


import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdNetwork;
import com.amazon.device.ads.DTBAdNetworkInfo;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.MRAIDPolicy;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.sdk.AppLovinSdkUtils;

import kotlin.jvm.internal.Intrinsics;

public final class OxApsManager {
    /**
     * Manifest metadata keys: the app id is read by the activity-based init, and the slot and
     * style keys by the shouldLoadAps* overloads without id arguments.
     */
    private static final String APS_APP_ID = "aps.appid";
    private static final String APS_BANNER_SLOT_ID = "aps.banner.slotid";
    private static final String APS_INTERSTITIAL_SLOT_ID = "aps.interstitial.slotid";
    private static final String APS_MREC_SLOT_ID = "aps.mrec.slotid";
    private static final String APS_REWARDED_SLOT_ID = "aps.rewarded.slotid";
    private static final String APS_INTERSTITIAL_STYLE = "aps.interstitial.style";

    /**
     * Slot ids stored by shouldLoadAps* and read later by the matching load; each stays null until
     * its shouldLoad call has run.
     */
    private static String sApsBannerSlotId;
    private static String sApsInterstitialSlotId;
    private static String sApsMrecSlotId;
    private static String sApsRewardedSlotId;
    /**
     * -1 marks no known style, and checkInterstitialStyle throws on it; either
     * shouldLoadApsInterstitial overload sets it.
     */
    private static int sInterstitialStyle = -1;
    /**
     * Style codes: 1 requests a static interstitial size and 2 a 320x480 video size; any other
     * value only logs a warning and loads nothing.
     */
    private static final int APS_STATIC_INTERSTITIAL = 1;
    private static final int APS_VIDEO_INTERSTITIAL = 2;
    /**
     * Becomes true once an init method accepts a non-empty app id; nothing here resets it, and
     * every shouldLoadAps* returns false until it is set.
     */
    private static boolean sAppIdSet = false;

    public static final OxApsManager INSTANCE = new OxApsManager();

    private OxApsManager() {}

    /**
     * Precondition for interstitial loads: a style must already be stored. The exception escapes
     * from onInterstitialInitChecked, which runs inside checkApsInit's callback.
     */
    private final int checkInterstitialStyle(Context context) {
        if (sInterstitialStyle == -1) {
            throw new IllegalArgumentException("aps.interstitial.style must be declared in " +
                    "AndroidManifest.xml");
        }
        return sInterstitialStyle;
    }

    /**
     * Calls back synchronously when the SDK is already initialized. Otherwise it calls back
     * exactly once on the main looper, through ApsTaskRunnable task 0, and that call may report
     * false.
     */
    private final void checkApsInit(ApsInitCheckCallback callback) {
        if (AdRegistration.isInitialized()) {
            callback.onResult(true);
        } else {
            // Check once more after 100 ms and report whatever state the SDK is in then.
            new Handler(Looper.getMainLooper())
                    .postDelayed(new ApsTaskRunnable(callback, 0), 100L);
        }
    }

    /**
     * A single flag switches SDK logging and test mode on or off together.
     */
    public final void enableApsDebug(boolean enabled) {
        AdRegistration.enableLogging(enabled);
        AdRegistration.enableTesting(enabled);
    }

    /**
     * Reads the app id from manifest metadata and takes toString, so a numeric metadata value also
     * works; a null result fails the Kotlin not-null check with an exception.
     */
    private final String getApsAppId(Context context) {
        Object appId = SystemInfo.readMetaData(context, APS_APP_ID);
        Intrinsics.checkNotNullExpressionValue(appId, "loadDefaultsFromMetadata(...)");
        return appId.toString();
    }

    /**
     * Missing metadata maps to -1, the unset marker; a value that is present must be an Integer,
     * because the cast unboxes it.
     */
    private final int getApsInterstitialStyle(Context context) {
        Object style =
                SystemInfo.readMetaData(context, APS_INTERSTITIAL_STYLE);
        return style == null ? -1 : (int) style;
    }

    /**
     * Returns null when the key is absent; the callers then treat the slot as empty.
     */
    private final String getApsSlotId(Context context, String apsSlotKey) {
        Object slotId = SystemInfo.readMetaData(context, apsSlotKey);
        return slotId == null ? null : slotId.toString();
    }

    public final void initApsSdk(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The work is posted to the UI thread, so sAppIdSet becomes true only once it runs, not
        // when initApsSdk returns.
        activity.runOnUiThread(() -> {
            String apsAppId = getApsAppId(activity);
            // An empty id leaves sAppIdSet false, so every shouldLoadAps* call keeps returning
            // false.
            if (TextUtils.isEmpty(apsAppId)) return;
            sAppIdSet = true;
            AdRegistration.getInstance(apsAppId, activity);
            AdRegistration.setAdNetworkInfo(new DTBAdNetworkInfo(DTBAdNetwork.MAX));
            // Declares MRAID 1.0 to 3.0 support with the CUSTOM policy, the same as the
            // explicit-id init.
            AdRegistration.setMRAIDSupportedVersions(new String[] {"1.0", "2.0", "3.0"});
            AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM);
        });
    }

    /**
     * The APS start on the activity's UI thread under the static name a posted runnable calls
     * (com.adjust.sdk.k_2, kind 1): the same as initApsSdk(activity).
     */
    public static void initApsSdkOnUi(Activity activity) {
        INSTANCE.initApsSdk(activity);
    }

    /**
     * Explicit-id variant that runs synchronously on the caller's thread. adNetwork 1 selects
     * ADMOB, 2 selects MAX and anything else OTHER; for example 0 registers as OTHER.
     */
    public final void initApsSdk(Context context, String appId, int adNetwork) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appId, "appId");
        if (TextUtils.isEmpty(appId)) return;
        sAppIdSet = true;

        DTBAdNetwork apsNetwork;
        switch (adNetwork) {
            case 1:
                apsNetwork = DTBAdNetwork.ADMOB;
                break;
            case 2:
                apsNetwork = DTBAdNetwork.MAX;
                break;
            default:
                apsNetwork = DTBAdNetwork.OTHER;
        }
        AdRegistration.getInstance(appId, context);
        AdRegistration.setAdNetworkInfo(new DTBAdNetworkInfo(apsNetwork));
        AdRegistration.setMRAIDSupportedVersions(new String[] {"1.0", "2.0", "3.0"});
        AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM);
    }

    public final void loadApsBannerAd(Context context, DTBAdCallback callback) {
        checkApsInit(new ApsBannerInitCallback(context, callback));
    }

    /**
     * Public static so that ApsBannerInitCallback can reach it. When the SDK is not ready, the
     * caller's onFailure receives a null error. Otherwise tablets request the leaderboard size and
     * phones the standard banner size, each with the slot id stored by shouldLoadApsBanner.
     */
    public static void onBannerInitChecked(DTBAdCallback callback, Context context, boolean ready) {
        if (!ready) {
            if (callback != null) {
                callback.onFailure(null);
            }
            return;
        }
        MaxAdFormat adFormat;
        if (AppLovinSdkUtils.isTablet(context)) {
            adFormat = MaxAdFormat.LEADER;
        } else {
            adFormat = MaxAdFormat.BANNER;
        }
        AppLovinSdkUtils.Size size = adFormat.getSize();
        DTBAdSize adSize = new DTBAdSize(size.getWidth(), size.getHeight(),
                sApsBannerSlotId);
        DTBAdRequest loader = new DTBAdRequest();
        loader.setSizes(adSize);
        loader.loadAd(new OxApsManager$loadApsBannerAd$1$1(callback));
    }

    public final void loadApsInterstitialAd(Context context, DTBAdCallback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        checkApsInit(new ApsInterstitialInitCallback(context, callback));
    }

    /**
     * Reached from ApsInterstitialInitCallback, with the same handling when the SDK is not ready
     * as the other loads. Style 1 requests a static interstitial and style 2 a 320x480 video, both
     * using the slot id stored by shouldLoadApsInterstitial.
     */
    public static void onInterstitialInitChecked(DTBAdCallback callback, Context context,
                                                 boolean ready) {
        if (!ready) {
            if (callback != null) {
                callback.onFailure(null);
            }
            return;
        }
        int style = INSTANCE.checkInterstitialStyle(context);
        DTBAdSize adSize;
        if (style != APS_STATIC_INTERSTITIAL) {
            if (style != APS_VIDEO_INTERSTITIAL) {
                Log.w("PrilaRenLog", "Aps interstitial type not found");
                // Returns without calling the caller's callback at all.
                return;
            }
            adSize = new DTBAdSize.DTBVideo(320, 480, sApsInterstitialSlotId);
        } else {
            adSize = new DTBAdSize.DTBInterstitialAdSize(sApsInterstitialSlotId);
        }
        DTBAdRequest loader = new DTBAdRequest();
        loader.setSizes(adSize);
        loader.loadAd(new OxApsManager$loadApsInterstitialAd$1$1(callback));
    }

    /**
     * Same flow with an inline callback: the MREC size comes from MaxAdFormat and the slot id from
     * shouldLoadApsMrec.
     */
    public final void loadApsMrecAd(Context context, DTBAdCallback callback) {
        checkApsInit(ready -> {
            if (!ready) {
                if (callback != null) {
                    callback.onFailure(null);
                }
                return;
            }
            MaxAdFormat adFormat = MaxAdFormat.MREC;
            Intrinsics.checkNotNullExpressionValue(adFormat, "MREC");
            AppLovinSdkUtils.Size size = adFormat.getSize();
            Intrinsics.checkNotNullExpressionValue(size, "getSize(...)");
            DTBAdSize adSize = new DTBAdSize(size.getWidth(), size.getHeight(),
                    sApsMrecSlotId);
            DTBAdRequest loader = new DTBAdRequest();
            loader.setSizes(adSize);
            loader.loadAd(new OxApsManager$loadApsMrecAd$1$1(callback));
        });
    }

    public final void loadApsRewardAd(Context context, DTBAdCallback callback) {
        checkApsInit(new ApsRewardInitCallback(callback));
    }

    /**
     * Rewarded loads always request a 320x480 video slot, with the id stored by
     * shouldLoadApsRewarded.
     */
    public static void onRewardInitChecked(DTBAdCallback callback, boolean ready) {
        if (!ready) {
            if (callback != null) {
                callback.onFailure(null);
            }
            return;
        }
        DTBAdRequest loader = new DTBAdRequest();
        loader.setSizes(new DTBAdSize.DTBVideo(320, 480, sApsRewardedSlotId));
        loader.loadAd(new OxApsManager$loadApsRewardAd$1$1(callback));
    }

    /**
     * Returns false before init. Otherwise it stores the banner slot id from metadata, replacing
     * any id set by the explicit overload, and returns whether that id is non-empty.
     */
    public final boolean shouldLoadApsBanner(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!sAppIdSet) return false;
        sApsBannerSlotId = getApsSlotId(context, APS_BANNER_SLOT_ID);
        return !TextUtils.isEmpty(sApsBannerSlotId);
    }

    public final boolean shouldLoadApsInterstitial(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!sAppIdSet) return false;
        // The style is stored as well, so an absent style key resets it to -1 and a later
        // interstitial load throws.
        sInterstitialStyle = getApsInterstitialStyle(context);
        sApsInterstitialSlotId = getApsSlotId(context, APS_INTERSTITIAL_SLOT_ID);
        return !TextUtils.isEmpty(sApsInterstitialSlotId);
    }

    public final boolean shouldLoadApsMrec(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!sAppIdSet) return false;
        sApsMrecSlotId = getApsSlotId(context, APS_MREC_SLOT_ID);
        return !TextUtils.isEmpty(sApsMrecSlotId);
    }

    public final boolean shouldLoadApsRewarded(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!sAppIdSet) return false;
        sApsRewardedSlotId = getApsSlotId(context, APS_REWARDED_SLOT_ID);
        return !TextUtils.isEmpty(sApsRewardedSlotId);
    }

    /**
     * The explicit overloads store the given id even when it is empty, which clears any earlier
     * id, and return whether the new id is non-empty.
     */
    public final boolean shouldLoadApsBanner(Context context, String bannerSlotID) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bannerSlotID, "bannerSlotID");
        if (!sAppIdSet) return false;
        sApsBannerSlotId = bannerSlotID;
        return !TextUtils.isEmpty(bannerSlotID);
    }

    /**
     * The style is stored without any check; only 1 and 2 lead to a request later on.
     */
    public final boolean shouldLoadApsInterstitial(Context context,
                                                   String interstitialSlotId, int style) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(interstitialSlotId, "interstitialSlotId");
        if (!sAppIdSet) return false;
        sInterstitialStyle = style;
        sApsInterstitialSlotId = interstitialSlotId;
        return !TextUtils.isEmpty(interstitialSlotId);
    }

    public final boolean shouldLoadApsMrec(Context context, String mrecSlotId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mrecSlotId, "mrecSlotId");
        if (!sAppIdSet) return false;
        sApsMrecSlotId = mrecSlotId;
        return !TextUtils.isEmpty(mrecSlotId);
    }

    public final boolean shouldLoadApsRewarded(Context context, String rewardedSlotId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(rewardedSlotId, "rewardedSlotId");
        if (!sAppIdSet) return false;
        sApsRewardedSlotId = rewardedSlotId;
        return !TextUtils.isEmpty(rewardedSlotId);
    }

    /**
     * Receives true when the SDK reports it is initialized, and false if it still is not after the
     * single recheck.
     */
    public interface ApsInitCheckCallback {
        void onResult(boolean ready);
    }
}
