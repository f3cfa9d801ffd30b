/*
 * On invoke, logs two analytics events for the stored key: ac_func_add_arrange with the base
 * params, then ac_func_add_actions with a type of text_randomize. It then sets the held state to
 * true.
 */
package aid.designer.compose;

import android.os.Bundle;

import app.chat.support.AnalyticsUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RandomizeTextAction implements Function0 {
    public final String key;
    public final androidx.compose.runtime.MutableState state;



    public RandomizeTextAction(String str, androidx.compose.runtime.MutableState mutableState) {
        this.key = str;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        String key = this.key;
        AnalyticsUtils.logEvent(AnalyticsUtils.buildParams(key, null, null), "ac_func_add_arrange");
        Bundle bundleA2 = AnalyticsUtils.buildParams(key, null, null);
        bundleA2.putString("type", "text_randomize");
        AnalyticsUtils.logEvent(bundleA2, "ac_func_add_actions");
        Boolean aTrue = Boolean.TRUE;
        // The state is set only after both events are logged, and always to true; nothing here
        // sets it back.
        this.state.setValue(aTrue);
        return Unit.INSTANCE;
    }
}
