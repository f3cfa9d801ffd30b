/*
 * Pairs two one-argument callbacks selected by classId. Id 0 accepts a BorderStyle and changes
 * nothing on it. Any other id sends a turn_submit analytics event whose properties are the map's
 * entries, converted into a JSONObject.
 */
package app.removeobject;

import cn.thinkingdata.analytics.TDAnalytics;

import kotlin.Unit;
import app.ui.border.BorderStyle;
import java.util.Map;
import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InactiveOrTrackCallback implements Function1 {
    public final int classId;

    public InactiveOrTrackCallback(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int branch = this.classId;
        switch (branch) {
            case 0:
                BorderStyle $this$inactive = (BorderStyle) obj;
                Intrinsics.checkNotNullParameter($this$inactive, "$this$inactive");
                return Unit.INSTANCE;
            default:
                Map it = (Map) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                TDAnalytics.track("turn_submit", new JSONObject(it));
                return Unit.INSTANCE;
        }
    }
}
