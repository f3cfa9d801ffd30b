/*
 * Builds, on first use of ChatScene.viewModelHolder, the handler the scene list calls with the
 * tapped position (SceneAdapter.onItemSelected): SceneItemClickHandler, which enters the tapped
 * scene and logs the click. Kind 2 is the scene list's; it is the only kind the chat creates.
 */
package app.common

import app.chat.upload.ChatScene
import app.chat.upload.SceneItemClickHandler

class SceneLazyProvider(
    private val scene: ChatScene,
    private val kind: Int,
) : () -> (Int) -> Unit {

    override fun invoke(): (Int) -> Unit {
        val handler = SceneItemClickHandler(scene)
        return { position -> handler.invoke(position) }
    }
}
