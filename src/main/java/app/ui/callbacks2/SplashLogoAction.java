/*
 * No-argument callback with two behaviours picked by stateFlags. Case 0 loads an interstitial for
 * the held SplashActivity. Any other value casts the held object to MutableState and sets its value to
 * true.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.SplashActivity;
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;

import db.AdSession;
import actions.AdStyle;
import actions.NativeAdLoader;

public final class SplashLogoAction implements kotlin.jvm.functions.Function0 {
    public final int stateFlags;
    public final Object dialogState;

    @Override
    public final Object invoke() {
        switch (stateFlags) {
            case 0:
                SplashActivity splashActivity = (SplashActivity) dialogState;
                AdSession handle = SplashActivity.sdkHandle;
                boolean subscribed = NativeAdLoader.isSubscribed;
                AdStyle style = AdStyle.Explore_NB;
                // The handle returned by loadInterstitialAd replaces the static
                // SplashActivity.sdkHandle. AdShowRunnable later reads that field to decide
                // whether a ready interstitial can be shown.
                SplashActivity.sdkHandle = NativeAdLoader.loadNativeAd(splashActivity, new SplashAdLoadCallback());
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) dialogState;
                DorraTraMultiTabActivity.ActivityLauncher launcher = DorraTraMultiTabActivity.Companion;
                state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }

    public SplashLogoAction(Object obj, int i) {
        this.stateFlags = i;
        this.dialogState = obj;
    }
}
