/*
 * Opens the adapter's scene mode at the clicked position, keeping the current recycler visibility,
 * and logs an analytics click event carrying that mode's localized title.
 */
package chat.scene

import androidx.core.os.bundleOf
import app.chat.support.getLocalizedString
import app.chat.support.logAnalyticsEvent

class SceneClickListener(private val scene: SceneChatController) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val mode = scene.sceneAdapter.currentList[index]
        scene.showScene(mode, scene.recyclerVisible, null)
        logAnalyticsEvent(
            bundleOf("title" to mode.titleRes.getLocalizedString(scene.activity)),
            "ac_chatai_scene_click"
        )
    }
}
