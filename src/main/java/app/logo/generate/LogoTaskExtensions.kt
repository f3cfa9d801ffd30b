/*
 * The names DorraTraViewModel reads the logo task, its inputs and styles by. resultFlow is the
 * task's state (loading, result, error code), scopeFlow its one-shot effects (Finished with the
 * request id, refresh). analyticsTaskId is the task's taskId, which prepareSession uses as the
 * base session id of the analytics turn when set. A style's id is its styleId and its name the
 * track title (the title buildTrackModel looks up for a style id).
 */
package app.logo.generate

import app.chat.state.FavoriteState
import app.chat.state.ScopeEvent
import app.logo.style.LogoStyle
import content.catalog.MediaResource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

val LogoGenerateTask.resultFlow: MutableStateFlow<FavoriteState>
    get() = stateFlow

val LogoGenerateTask.scopeFlow: MutableSharedFlow<ScopeEvent>
    get() = effectEvents

var LogoGenerateTask.analyticsTaskId: String?
    get() = taskId
    set(value) {
        taskId = value
    }

/** Cancels the coroutine of the latest generate call, if it still runs. */
fun LogoGenerateTask.cancelJob() {
    job?.cancel()
}

/** A reference picture from the screen: its remote URL and the path of the picked local file. */
fun MediaResource.Companion.from(remoteUrl: String?, localPath: String?): MediaResource =
    MediaResource.ResourceFactory.create(localPath, remoteUrl)

fun MediaResource.getRemoteUrl(): String? = remoteUrl

fun MediaResource.getLocalPath(): String? = localPath

fun LogoStyle.styleId(): Int = id

fun LogoStyle.resTitle(): String = name
