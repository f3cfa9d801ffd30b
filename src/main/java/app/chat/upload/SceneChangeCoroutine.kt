/*
 * Asks the scene's view model to upload the stored URL as a link, along with a value derived from
 * that same URL.
 */
package app.chat.upload

import app.chat.support.HttpUtils

class SceneChangeCoroutine(
    private val scene: ChatScene,
    private val url: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form LinkSubmitHandler launches it in: the scene, the URL and an unused completion. */
    constructor(scene: ChatScene, url: String, completion: kotlin.coroutines.Continuation<*>?) : this(scene, url)

    fun run() {
        val viewModel = this.scene.viewModelValue
        val link = this.url
        viewModel.uploadLink(link, 3, HttpUtils.fetchHtml(link).second, null)
    }

    /** Launched on the upload view model's scope (LinkSubmitHandler kind 0): runs the upload. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()
}
