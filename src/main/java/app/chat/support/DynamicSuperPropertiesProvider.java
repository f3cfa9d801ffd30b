/*
 * Gives ThinkingData properties read from the current navigation state at the moment each call is
 * made. launch_source is always included, and ddl_type is included only when it is set. Any
 * exception while building the properties is caught and swallowed.
 */
package app.chat.support;

import cn.thinkingdata.analytics.TDAnalytics;


import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.builders.MapBuilder;
import org.json.JSONObject;

public final class DynamicSuperPropertiesProvider implements TDAnalytics.TDDynamicSuperPropertiesHandler {
    @Override
    public final JSONObject getDynamicSuperProperties() {
        Object obj;
        JSONObject jsonObject = new JSONObject();
        try {
            NavigationState navigationState = DeepLinkRouter.INSTANCE.getHelper().getCurrent();
            MapBuilder eventMap = new MapBuilder();
            eventMap.put("launch_source", navigationState.getSource());
            String ddlType = navigationState.getDdlType();
            // A null ddl_type is left out of the map entirely rather than written as a JSON null.
            if (ddlType != null) {
                eventMap.put("ddl_type", ddlType);
            }

            Map frozen = eventMap.build();
            jsonObject = new JSONObject(frozen);
            obj = Unit.INSTANCE;
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        Throwable error = (obj instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) obj).exception : null);
        if (error != null) {
            try {
                error.getMessage();
                obj = Unit.INSTANCE;
            } catch (Throwable inner) {
                obj = ResultKt.createFailure(inner);
            }
        }
        // jsonObject is replaced only after build() and the JSONObject constructor succeed, so any
        // failure returns the empty object created at the start.
        return jsonObject;
    }
}
