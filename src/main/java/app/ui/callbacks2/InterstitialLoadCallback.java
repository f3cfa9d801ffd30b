/*
 * One-argument callback that casts its argument to NativeAdLoader.AdHolder, passes it to ut.n_2.e
 * under the label "$this$loadInterstitialAd", and returns et.i0_2.a.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.SplashActivity;

import adhandle.AdHandle;
import actions.NativeAdLoader;

public final class InterstitialLoadCallback implements tt.l_2 {
    @Override
    public final Object b(Object obj) {
        NativeAdLoader.AdHolder adHolder = (NativeAdLoader.AdHolder) obj;
        AdHandle handle = SplashActivity.sdkHandle;
        ut.n_2.e(adHolder, "$this$loadInterstitialAd");
        return et.i0_2.a;
    }
}
