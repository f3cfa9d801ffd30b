/*
 * One object serves two callback roles through a single Object target. As a Uri activity result it
 * hands the picked photo to a ChatFragment, and as an AppLovin revenue listener it logs paid
 * revenue against a MaxInterstitial's ad unit id. Each instance works only in the role that
 * matches its target's type.
 */
package app.callbacks;

public final /* synthetic */ class AdRevenueCallback implements androidx.activity.result.ActivityResultCallback<android.net.Uri>, com.applovin.mediation.MaxAdRevenueListener {
    public final /* synthetic */ java.lang.Object target;

    public /* synthetic */ AdRevenueCallback(java.lang.Object target) {
        this.target = target;
    }

    @java.lang.Override
    public void onActivityResult(android.net.Uri uri) {
        ((com.lansalix.ai.chat.ui.fragment.ChatFragment) this.target).onPhotosPicked(kotlin.collections.CollectionsKt.listOfNotNull(uri));
    }

    @java.lang.Override
    public void onAdRevenuePaid(com.applovin.mediation.MaxAd p0) {
        ads.AdEventLogger.logMaxRevenue(((ads.MaxInterstitial) this.target).adUnitId, p0);
    }
}
