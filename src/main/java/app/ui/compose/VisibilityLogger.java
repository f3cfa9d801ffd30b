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
        l3.s_2 layoutCoordinates = (l3.s_2) coordinatesObject;
        u2.e_2 bounds = l3.t_2.b(layoutCoordinates);
        u2.e_2 rootBounds = l3.t_2.b(l3.t_2.f(layoutCoordinates));
        String type = this.$type;
        String tag = this.$tag;
        // A null type or tag becomes empty text, e.g. name card, type null, tag top gives
        // card__top, so null and empty values share one key.
        String key = this.$name + '_' + (type == null ? "" : type) + '_' + (tag != null ? tag : "");
        // keys.add comes last in the chain, so a key is recorded only after the size and
        // h(rootBounds) checks pass, and a node that is not yet inside the window can still log
        // later.
        if (bounds.e() > 0.0f && bounds.d() > 0.0f && bounds.h(rootBounds) && this.$loggedKeys.keys.add(key)) {
            AnalyticsUtils.logEventWithCommonParams(AnalyticsUtils.commonBundleParams(this.$stubName, type, tag), "ac_res_show");
        }
        return kotlin.Unit.INSTANCE;
    }
}
