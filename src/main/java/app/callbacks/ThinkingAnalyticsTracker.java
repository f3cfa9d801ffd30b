/*
 * Function2 that sends one ThinkingData event and returns Unit. The first argument is the event
 * name, and the second is a Map turned into a JSONObject that serves as the event's properties.
 */
package app.callbacks;

public final /* synthetic */ class ThinkingAnalyticsTracker implements kotlin.jvm.functions.Function2 {
    public /* synthetic */ ThinkingAnalyticsTracker() {
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object event, java.lang.Object p1) {
        java.lang.String p0 = (java.lang.String) event;
        java.util.Map baseEventMap = (java.util.Map) p1;
        // The Map's entries become JSON properties through org.json's Map constructor, so they
        // must be values it can hold.
        cn.thinkingdata.analytics.TDAnalytics.track(p0, new org.json.JSONObject(baseEventMap));
        return kotlin.Unit.INSTANCE;
    }
}
