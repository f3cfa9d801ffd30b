/*
 * Logs the "ac_func_add_arrange" analytics event with a bundle built from "AI Signature", null and
 * "Business card", then returns Unit.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import app.chat.support.AnalyticsUtils;

public final class AiSignatureAnalyticsAction implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        AnalyticsUtils.logEventWithCommonParams(AnalyticsUtils.createEventBundle("AI Signature", null, "Business card"), "ac_func_add_arrange");
        return kotlin.Unit.INSTANCE;
    }
}
