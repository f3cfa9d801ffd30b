/*
 * Coordinates callback that builds a key from name, type and tag and sends ac_res_show with the
 * common params for stubName, type and tag. The record of already logged keys is shared through
 * the SubscriberSet passed in.
 */
package app.ui.compose;

import app.chat.support.AnalyticsUtils;

public final class VisibilityLogger implements kotlin.jvm.functions.Function1 {
    public final SubscriberSet $loggedKeys;
    public final String $name;
    public final String $stubName;
    public final String $tag;
    public final String $type;

    public VisibilityLogger(String name, String type, String tag, SubscriberSet loggedKeys, String stubName) {
        this.$name = name;
        this.$type = type;
        this.$tag = tag;
        this.$loggedKeys = loggedKeys;
        this.$stubName = stubName;
    }

    // Logs a show event once per key when the node is visible inside the window.
    @Override
    public final Object invoke(Object coordinatesObject) {
        androidx.compose.ui.layout.LayoutCoordinates layoutCoordinates = (androidx.compose.ui.layout.LayoutCoordinates) coordinatesObject;
        androidx.compose.ui.geometry.Rect bounds = androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInWindow(layoutCoordinates);
        androidx.compose.ui.geometry.Rect rootBounds = androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInWindow(androidx.compose.ui.layout.LayoutCoordinatesKt.findRootCoordinates(layoutCoordinates));
        String type = this.$type;
        String tag = this.$tag;
        // A null type or tag becomes empty text, e.g. name card, type null, tag top gives
        // card__top, so null and empty values share one key.
        String key = this.$name + '_' + (type == null ? "" : type) + '_' + (tag != null ? tag : "");
        // keys.add comes last in the chain, so a key is recorded only after the size and
        // h(rootBounds) checks pass, and a node that is not yet inside the window can still log
        // later.
        if (bounds.getWidth() > 0.0f && bounds.getHeight() > 0.0f && bounds.overlaps(rootBounds) && this.$loggedKeys.keys.add(key)) {
            AnalyticsUtils.logEventWithCommonParams(AnalyticsUtils.createEventBundle(this.$stubName, type, tag), "ac_res_show");
        }
        return kotlin.Unit.INSTANCE;
    }
}
