/*
 * b() casts its argument to AdLoader.LoadOptions, so any other type throws ClassCastException,
 * reads SplashActivity.holder, and always returns i0_2.a.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.SplashActivity;

import actions.NativeAdLoader;
import db.AdSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SplashAdLoadCallback implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        NativeAdLoader.AdHolder loadOptions = (NativeAdLoader.AdHolder) obj;
        AdSession holder = SplashActivity.sdkHandle;
        return Unit.INSTANCE;
    }
}
