/*
 * Sends a page_leave ThinkingData event whose properties are the given map converted to JSON. The
 * map must be non-null, and the result is always Unit.
 */
package app.chat.support;

import cn.thinkingdata.analytics.TDAnalytics;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class PageLeaveTracker implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Map properties = (Map) obj;

        Intrinsics.checkNotNullParameter(properties, "properties");

        TDAnalytics.track("page_leave", new JSONObject(properties));
        return Unit.INSTANCE;
    }
}
