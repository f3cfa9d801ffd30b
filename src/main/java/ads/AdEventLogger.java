/*
 * Logs the ad SDK's ad events (request, load, impression, click, close, show failure, memory
 * limit, revenue) to the app's analytics. Every event carries the base bundle: the format, the ad
 * unit id and, when known, the placement; the network and creative keys are left out when null.
 */
package ads;

import android.os.Bundle;

import com.applovin.mediation.MaxAd;
import com.google.android.gms.ads.AdValue;

import adsdk.AdFormat;
import analytics.AnalyticsTracker;

/**
 * Every event leaves through logEvent to the AnalyticsTracker singleton. The request, load,
 * impression, click, close, show-failure and memory-limit events start from createBaseBundle, and
 * the five result events pass through resultBundle, which adds the network, waterfall, count and
 * creative keys. The two revenue events build their own bundle instead, with lower-case keys and
 * an ad_platform key, so they carry neither Format nor AdUnitId. Callers pick the method that
 * matches the SDK callback and pass its numbers through unchanged.
 */
public final class AdEventLogger {

    /**
     * The single path to analytics for this class and for callers such as AdBase and the consent
     * dialogs; ConsentPrivacyDialog passes null params here.
     */
    public static void logEvent(String name, Bundle params) {
        AnalyticsTracker.getInstance().logEvent(name, params);
    }

    /**
     * The format goes in as the enum's name, so NATIVE is logged as "NATIVE", not its code 4.
     */
    public static Bundle createBaseBundle(AdFormat format, String adUnitId, String placement) {
        Bundle bundle = new Bundle();
        bundle.putString("Format", format.name());
        bundle.putString("AdUnitId", adUnitId);
        // The Placement key is left out rather than written as null, so a bundle built with no
        // placement carries only Format and AdUnitId.
        if (placement != null) {
            bundle.putString("Placement", placement);
        }
        return bundle;
    }

    public static void logAdRequest(AdFormat format, String adUnitId) {
        // A request is logged before any placement is known, so it never has a Placement key.
        logEvent("Ad_Request", createBaseBundle(format, adUnitId, null));
    }

    public static void logAdLoaded(AdFormat format, String adUnitId, long loadDuration, String networkName,
                                   String waterfallName, int networkCount, long responseLatency,
                                   String creativeId, double revenue) {
        // Loads happen before a placement is chosen, so placement is always null here; the native
        // controllers pass a null waterfall, 0 networks, 0 latency, a null creative and 0.0
        // revenue.
        Bundle bundle = resultBundle(format, adUnitId, null, networkName, waterfallName, networkCount, creativeId);
        bundle.putLong("LoadDuration", loadDuration);
        bundle.putLong("ResponseLatency", responseLatency);
        bundle.putDouble("Revenue", revenue);
        logEvent("Ad_Loaded", bundle);
    }

    public static void logAdImpression(AdFormat format, String adUnitId, String placement, String networkName,
                                       String waterfallName, int networkCount, long responseLatency,
                                       String creativeId, double revenue) {
        // Unlike a load, an impression does carry the placement it was shown in.
        Bundle bundle = resultBundle(format, adUnitId, placement, networkName, waterfallName, networkCount, creativeId);
        bundle.putLong("ResponseLatency", responseLatency);
        bundle.putDouble("Revenue", revenue);
        logEvent("Ad_Impression", bundle);
    }

    public static void logAdClick(AdFormat format, String adUnitId, String placement, String networkName,
                                  String waterfallName, int networkCount, String creativeId, double revenue) {
        Bundle bundle = resultBundle(format, adUnitId, placement, networkName, waterfallName, networkCount, creativeId);
        bundle.putDouble("Revenue", revenue);
        logEvent("Ad_Click", bundle);
    }

    public static void logAdClose(AdFormat format, String adUnitId, String placement, String networkName,
                                  String waterfallName, int networkCount, long responseLatency,
                                  String creativeId, double revenue, long displayDuration) {
        // displayDuration is supplied by the caller; this method only records it.
        Bundle bundle = resultBundle(format, adUnitId, placement, networkName, waterfallName, networkCount, creativeId);
        bundle.putLong("ResponseLatency", responseLatency);
        bundle.putDouble("Revenue", revenue);
        bundle.putLong("DisplayDuration", displayDuration);
        logEvent("Ad_Close", bundle);
    }

    public static void logAdShowFailed(AdFormat format, String adUnitId, String placement, String networkName,
                                       String waterfallName, int networkCount, String creativeId,
                                       String error, long duration) {
        Bundle bundle = resultBundle(format, adUnitId, placement, networkName, waterfallName, networkCount, creativeId);
        // Error is left out when null, but FailedDuration is always written, even when it is 0.
        if (error != null) {
            bundle.putString("Error", error);
        }
        bundle.putLong("FailedDuration", duration);
        logEvent("Ad_Show_Failed", bundle);
    }

    public static void logMemoryLimited(AdFormat format, String adUnitId, String placement) {
        // Carries only the base keys, with no network or result fields.
        logEvent("Ad_Memory_Limited", createBaseBundle(format, adUnitId, placement));
    }

    /** The MAX revenue of one impression, in the keys the revenue plugins read. */
    public static void logMaxRevenue(String adUnitId, MaxAd ad) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", "AppLovin");
        bundle.putString("networkName", ad.getNetworkName());
        // The format is always written as INTERSTITIAL, and no placement is added.
        bundle.putString("adformat", AdFormat.INTERSTITIAL.name());
        bundle.putString("adUnitIdentifier", adUnitId);
        bundle.putDouble("aro_revenue", ad.getRevenue());
        logEvent("Ad_Impression_Revenue", bundle);
    }

    /** The AdMob revenue of one impression (the paid value is in micros), in the same keys. */
    public static void logAdmobRevenue(String adUnitId, AdFormat format, String adapterClassName, AdValue adValue,
                                       String placement) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_platform", "AdMob");
        bundle.putString("networkName", adapterClassName);
        bundle.putString("adformat", format.name());
        bundle.putString("adUnitIdentifier", adUnitId);
        // The paid value is a long in micros, and dividing by a double keeps the fraction:
        // 1,500,000 micros gives 1.5, where integer division would give 1.
        bundle.putDouble("aro_revenue", adValue.getValueMicros() / 1000000.0d);
        if (placement != null) {
            bundle.putString("Placement", placement);
        }
        logEvent("Ad_Impression_Revenue", bundle);
    }

    /**
     * Shared by the five result events; only the keys whose value is non-null are added.
     */
    private static Bundle resultBundle(AdFormat format, String adUnitId, String placement, String networkName,
                                       String waterfallName, int networkCount, String creativeId) {
        Bundle bundle = createBaseBundle(format, adUnitId, placement);
        if (networkName != null) {
            bundle.putString("NetworkName", networkName);
        }
        if (waterfallName != null) {
            bundle.putString("WaterfallName", waterfallName);
        }
        // NetworkCount is always written, so a caller that does not know the count logs 0.
        bundle.putInt("NetworkCount", networkCount);
        if (creativeId != null) {
            bundle.putString("CreativeId", creativeId);
        }
        return bundle;
    }
}
