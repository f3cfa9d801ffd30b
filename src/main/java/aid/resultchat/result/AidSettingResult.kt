/*
 * The states of a settings config load that AidDesignBriefViewModel collects: CachedConfig's
 * state, a FavoriteState. A load publishes Result(data, null) when the cached or fetched data is
 * set (setResult) and Result(previous data, code) when it fails (setProgress), so the brief's
 * success is a Result without a code, and map reads its settings data.
 */
package aid.resultchat.result

import app.chat.state.FavoriteState
import com.lansalix.ai.chat.network.bean.response.AidSettingResponseDto

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias AidSettingResult<T> = FavoriteState

/** The settings data a successful load published, or null when it holds none. */
fun FavoriteState.Result<*>.map(): AidSettingResponseDto? = value as? AidSettingResponseDto
