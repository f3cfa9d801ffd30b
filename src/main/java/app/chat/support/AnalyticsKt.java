package app.chat.support;

import android.os.Bundle;

/**
 * The analytics log call under the name Java callers use for it (AnalyticsKt.logEvent): logs the
 * event with the common parameters, as logAnalyticsEvent does.
 */
public final class AnalyticsKt {

    private AnalyticsKt() {
    }

    public static void logEvent(Bundle params, String eventName) {
        AnalyticsKtKt.logAnalyticsEvent(params, eventName);
    }
}
