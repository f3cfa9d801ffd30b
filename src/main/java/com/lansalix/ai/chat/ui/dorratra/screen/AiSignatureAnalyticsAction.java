/*
 * Logs the "ac_func_add_arrange" analytics event with a bundle built from "AI Signature", null and
 * "Business card", then returns et.i0_2.a.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import app.chat.support.AnalyticsUtils;

public final class AiSignatureAnalyticsAction implements tt.a_2 {
    @Override
    public final Object c() {
        AnalyticsUtils.logEventWithCommonParams(AnalyticsUtils.createEventBundle("AI Signature", null, "Business card"), "ac_func_add_arrange");
        return et.i0_2.a;
    }
}
