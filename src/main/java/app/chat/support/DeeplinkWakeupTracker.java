/*
 * Sends a ddl_wakeup ThinkingData event with entry_source set to deeplink. Any throwable from
 * building the JSON or from tracking is caught, so the caller always gets Unit.
 */
package app.chat.support;

import cn.thinkingdata.analytics.TDAnalytics;


import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.json.JSONObject;

public final class DeeplinkWakeupTracker implements Function0 {
    @Override
    public final Object invoke() {
        Object obj;
        try {
            JSONObject properties = new JSONObject()
                    .put("entry_source", "deeplink");
            TDAnalytics.track("ddl_wakeup", properties);

            obj = Unit.INSTANCE;
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }

        // A caught failure is read only for its message and then dropped; it is neither retried
        // nor reported anywhere else.
        Throwable error = (obj instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) obj).exception : null);
        if (error != null) {
            try {

                error.getMessage();
                obj = Unit.INSTANCE;
            } catch (Throwable inner) {
                obj = ResultKt.createFailure(inner);
            }
        }
        return Unit.INSTANCE;
    }
}
