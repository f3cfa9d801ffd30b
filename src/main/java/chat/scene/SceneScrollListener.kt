/*
 * Reruns the controller's scene visibility logging whenever the list's scroll state changes.
 */
package chat.scene

import androidx.recyclerview.widget.RecyclerView

class SceneScrollListener(private val controller: SceneChatController) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // runCatching keeps a failure in the check from escaping the RecyclerView callback.
        runCatching {
            controller.visibleSceneChecker(recyclerView)
        }
    }
}
