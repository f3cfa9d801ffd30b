/*
 * One-argument callback that casts its argument to NativeAdLoader.AdHolder, passes it to ut.n_2.e
 * under the label "$this$loadInterstitialAd", and returns et.i0_2.a.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.SplashActivity;

import adhandle.AdHandle;
import actions.NativeAdLoader;

public final class InterstitialLoadCallback implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        NativeAdLoader.AdHolder adHolder = (NativeAdLoader.AdHolder) obj;
        AdHandle handle = SplashActivity.sdkHandle;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adHolder, "$this$loadInterstitialAd");
        return kotlin.Unit.INSTANCE;
    }
}
