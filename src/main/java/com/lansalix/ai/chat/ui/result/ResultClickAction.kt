/*
 * Click handler that logs "ac_res_click" with the source, section name and item title, then passes
 * the section and item to onSelect.
 */
package com.lansalix.ai.chat.ui.result

import app.avg.compose.AvgSection
import app.avg.compose.HomeResource

import app.chat.support.AnalyticsUtils

class ResultClickAction(
    private val source: String,
    private val style: AvgSection,
    private val item: HomeResource,
    private val onSelect: (AvgSection, HomeResource) -> Unit,
) : () -> Unit {
    override fun invoke() {
        AnalyticsUtils.logEventWithCommonParams(
            AnalyticsUtils.createEventBundle(source, style.sectionName, item.title),
            "ac_res_click"
        )
        onSelect(style, item)
    }
}
