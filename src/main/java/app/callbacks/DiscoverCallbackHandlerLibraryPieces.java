/*
 * The AppLovin role of DiscoverCallbackHandler, which ran the ad SDK's own native-ad parsing (an
 * internal of AppLovinNativeAdImpl, merged in by the minifier). Kept here as it stood, out of the
 * build (see README): the ad SDK runs its own copy, and the app builds the handler only as the
 * document picker's result callback (DiscoverTabFragment).
 */
package app.callbacks;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import org.json.JSONArray;

final class DiscoverCallbackHandlerLibraryPieces {
    public final Object target;

    DiscoverCallbackHandlerLibraryPieces(Object target) {
        this.target = target;
    }

    @Override
    public Object apply(Object obj) {
        return AppLovinNativeAdImpl.d((AppLovinNativeAdImpl) this.target, (JSONArray) obj);
    }
}
