/*
 * b() casts its argument to AdLoader.LoadOptions, so any other type throws ClassCastException,
 * reads SplashActivity.holder, and always returns i0_2.a.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.SplashActivity;

import ads.AdLoader;
import db.b_2;
import et.i0_2;
import tt.l_2;

public final class SplashAdLoadCallback implements l_2 {
    @Override
    public final Object b(Object obj) {
        AdLoader.LoadOptions loadOptions = (AdLoader.LoadOptions) obj;
        b_2 holder = SplashActivity.holder;
        return i0_2.a;
    }
}
