/*
 * Asks the scene's view model to upload the stored URL as a link, along with a value derived from
 * that same URL.
 */
package app.chat.upload

import app.chat.support.HttpUtils

class SceneChangeCoroutine(
    private val scene: ChatScene,
    private val url: String
) {
    fun run() {
        val viewModel = this.scene.viewModelValue
        val link = this.url
        viewModel.uploadLink(link, 3, HttpUtils.fetchHtml(link).second, null)
    }
}
