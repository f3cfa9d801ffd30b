/*
 * Stand-in for ThinkingAnalytics (cn.thinkingdata.android:ThinkingAnalyticsSDK), which no registry
 * here serves. Analytics records nothing: events and user and super properties are dropped. Only
 * the members the app calls are here.
 */
package cn.thinkingdata.analytics;

import org.json.JSONObject;

public class TDAnalytics {

    public interface TDDynamicSuperPropertiesHandler {
        JSONObject getDynamicSuperProperties();
    }

    public static void track(String eventName, JSONObject properties) {
    }

    public static void userSet(JSONObject properties) {
    }

    public static void userSetOnce(JSONObject properties) {
    }

    public static void userUnset(String property) {
    }

    public static void setSuperProperties(JSONObject superProperties) {
    }

    public static void unsetSuperProperty(String superPropertyName) {
    }

    public static void setDynamicSuperProperties(TDDynamicSuperPropertiesHandler handler) {
    }
}
