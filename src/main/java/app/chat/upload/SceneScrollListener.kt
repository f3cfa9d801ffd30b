/*
 * Forwards every scroll-state change of the list to the scene's scrollHandler, and swallows any
 * exception it throws so scrolling goes on.
 */
package app.chat.upload

import androidx.recyclerview.widget.RecyclerView

class SceneScrollListener(
    private val scene: ChatScene
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        runCatching {
            this.scene.scrollHandler.invoke(recyclerView)
        }
    }
}
