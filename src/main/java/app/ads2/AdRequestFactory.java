/*
 * Builds Google Mobile Ads requests from the shared config: createBuilder sets the request agent
 * and one AdMob extras entry, and createAdRequest adds the given ad string to that builder and
 * builds it.
 */
package app.ads2;

import android.os.Bundle;


import app.ads.AdsConfig;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public final class AdRequestFactory {

    public final AdsConfig config;

    public AdRequestFactory(AdsConfig config) {
        this.config = config;
    }

    public final AdRequest createAdRequest(final String adString) {
        return createBuilder()
                .setAdString(adString)
                .build();
    }

    /**
     * Returns the builder before build() so callers can add more settings first.
     */
    public final AdRequest.Builder createBuilder() {
        AdRequest.Builder builder = new AdRequest.Builder();

        builder.setRequestAgent(config.requestAgent);

        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("query_info_type", "requester_type_5"));

        builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);

        return builder;
    }
}
