/*
 * Function2 that converts the property map to a JSONObject and sends it to ThinkingData under the
 * given event name. Both arguments are checked first, so a null throws before anything is tracked.
 */
package app.chat.support;

import cn.thinkingdata.analytics.TDAnalytics;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class EventTracker2 implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        String event = (String) first;
        Map properties = (Map) second;
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(properties, "properties");

        JSONObject jSONObject = new JSONObject(properties);
        TDAnalytics.track(event, jSONObject);
        return Unit.INSTANCE;
    }
}
