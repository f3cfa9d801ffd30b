/*
 * The forms HairStyleActivity reads its helpers in: a style's id, the task's state flow, the style
 * catalogue (the view model's styleCache) with its load and reload, gender detection and choice,
 * the catalogue request, and a finished result's data.
 */
package com.lansalix.ai.chat.ui.ape.hairstyle

import app.ape.ApeRequestUtil
import app.chat.generate.GenerateTask
import app.chat.state.FavoriteState
import app.hairstyle.ui.HairStyle
import app.hairstyle.ui.HairStyleViewModel
import app.hairstyle.ui.HairstyleServerData
import app.network.AgentServices
import app.network.CachedConfig
import app.network.HashableCache
import app.network.load
import com.lansalix.ai.chat.network.bean.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The style's id, as the server sends it. */
internal val HairStyle.id: Int
    get() = hairstyleId

/** The task's generation state. */
internal val GenerateTask<*>.taskState: MutableStateFlow<FavoriteState>
    get() = stateFlow

/** The style catalogue: its state goes loading -> result (or a result with an error code). */
internal val HairStyleViewModel.pageState: CachedConfig<HairstyleServerData>
    get() = styleCache

/**
 * fetchFlow with optional processing: loads the config on its scope, publishing the stored copy
 * first (processed by loadAction when given), then fetcher's data (processed by updateAction before
 * it is stored, which happens when its hashCode changed).
 */
@Suppress("UNCHECKED_CAST")
internal fun <T : HashableCache> CachedConfig<T>.start(
    loadAction: (suspend (HashableCache) -> HashableCache?)?,
    updateAction: (suspend (HashableCache) -> HashableCache?)?,
    fetcher: suspend () -> ApiResponse<out HashableCache>,
): Job = store.launch(Dispatchers.IO) {
    (this@start as CachedConfig<HashableCache>).load(
        fetcher = fetcher as suspend () -> ApiResponse<HashableCache>,
        cachedProcess = updateAction,
        fetchedProcess = loadAction,
    )
}

/** The hair style catalogue from the server. */
internal suspend fun ApeRequestUtil.fetchHairStyles(): ApiResponse<HairstyleServerData> =
    AgentServices.getAgentStore().getApeStyle(HashMap())

/** Loads the catalogue again; its state goes back through loading. */
internal fun HairStyleViewModel.reload(): Job = pageState.start(null, null) { ApeRequestUtil.fetchHairStyles() }

/** Detects the gender in the photo; the result (or the stored gender) arrives on genderFlow. */
internal fun HairStyleViewModel.detectGender(filePath: String) = getGender(filePath)

/** The user's gender choice, published on genderFlow like a detected one. */
internal fun HairStyleViewModel.updateGender(gender: String) {
    genderFlow.value = gender
}

/** The data a finished result holds. */
internal val FavoriteState.Result<*>.data: Any?
    get() = value
