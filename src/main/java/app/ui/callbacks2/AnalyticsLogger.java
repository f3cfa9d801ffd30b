/*
 * Provides a static helper that logs an event with one string parameter, plus an androidx.media3.common.util.ListenerSet.Event
 * implementation that does nothing in b().
 */
package app.ui.callbacks2;

import android.os.Bundle;
import android.view.inputmethod.DeleteGesture;

import app.chat.support.AnalyticsUtils;

public final class AnalyticsLogger implements androidx.media3.common.util.ListenerSet.Event {
    /**
     * Puts the single key/value pair into a new Bundle and logs it under eventName together with
     * the common parameters.
     */
    public static void logEvent(String key, String value, String eventName) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        AnalyticsUtils.logEventWithCommonParams(bundle, eventName);
    }

    @Override
    public void invoke(Object listener) {
        // The event is intentionally ignored.
    }

    public static DeleteGesture asDeleteGesture(Object obj) {
        return (DeleteGesture) obj;
    }
}
