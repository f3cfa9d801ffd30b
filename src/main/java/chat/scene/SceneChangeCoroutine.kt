/*
 * Fetches HTML for the query, then calls fetchUploadLink with 3, the query and the second part of
 * that result.
 */
package chat.scene

import app.chat.support.fetchHtml

class SceneChangeCoroutine(private val scene: SceneChatController, private val query: String) {
    suspend fun run() {
        scene.viewModel.fetchUploadLink(3, query, fetchHtml(query).second)
    }
}
