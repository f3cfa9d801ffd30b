/*
 * Loads the home configuration and stores the section whose id equals the activity's sectionId
 * into the shared section state. It also sets the title from that section, but only when no title
 * was passed in.
 */
package com.lansalix.ai.chat.ui.avg.common

import androidx.compose.runtime.MutableState
import avghome.AvgHomeConfig
import app.avg.compose.AvgSection
import config.ConfigLoader

internal class LoadSectionCoroutine(
    private val activity: AvgFunctionListAllActivity,
    private val sectionState: MutableState<AvgSection?>,
) {
    suspend fun invokeSuspend() {
        val mutableState = activity.sectionName
        val config = ConfigLoader.load(
            AvgHomeConfig::class.java,
            "config/avg_home_map.json",
            "pref_home_map_cache_json"
        )
        // find returns the first match, so this is null if the config, data or sections are
        // missing or no id matches.
        sectionState.value = config?.data?.sections?.find { it.id == activity.sectionId }
        val currentName = mutableState.value
        // A title from the intent wins; an empty string counts as missing.
        if (currentName.isNullOrEmpty()) {
            val section = sectionState.value
            mutableState.value = if (section == null) null else section.getName(activity.requestId)
        }
    }
}
