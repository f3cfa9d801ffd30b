/*
 * Function2 that tracks a ThinkingData event named by the first argument, using the second
 * argument's map as JSON properties. Both arguments must be non-null, and the result is always
 * Unit.
 */
package app.chat.support;

import cn.thinkingdata.analytics.TDAnalytics;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class PropertyEventTracker implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        String event = (String) first;
        Map properties = (Map) second;

        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(properties, "properties");

        JSONObject json = new JSONObject(properties);
        TDAnalytics.track(event, json);
        return Unit.INSTANCE;
    }
}
