/*
 * b() casts its argument to AdLoader.LoadOptions, so any other type throws ClassCastException,
 * reads SplashActivity.holder, and always returns i0_2.a.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.SplashActivity;

import ads.AdLoader;
import db.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SplashAdLoadCallback implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        AdLoader.LoadOptions loadOptions = (AdLoader.LoadOptions) obj;
        b_2 holder = SplashActivity.holder;
        return Unit.INSTANCE;
    }
}
