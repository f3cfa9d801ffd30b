/*
 * One-argument callback that casts its argument to NativeAdLoader.AdHolder, passes it to kotlin.jvm.internal.Intrinsics.checkNotNullParameter
 * under the label "$this$loadInterstitialAd", and returns kotlin.Unit.INSTANCE.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.SplashActivity;

import db.AdSession;
import actions.NativeAdLoader;

public final class InterstitialLoadCallback implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        NativeAdLoader.AdHolder adHolder = (NativeAdLoader.AdHolder) obj;
        AdSession handle = SplashActivity.sdkHandle;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adHolder, "$this$loadInterstitialAd");
        return kotlin.Unit.INSTANCE;
    }
}
