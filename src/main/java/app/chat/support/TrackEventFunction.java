/*
 * Function2 that sends a ThinkingData event under the given name, with its property map converted
 * to JSON. Both arguments must be non-null, and the result is always Unit.
 */
package app.chat.support;

import cn.thinkingdata.analytics.TDAnalytics;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class TrackEventFunction implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        String event = (String) first;
        Map properties = (Map) second;
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(properties, "properties");

        TDAnalytics.track(event, new JSONObject(properties));
        return Unit.INSTANCE;
    }
}
