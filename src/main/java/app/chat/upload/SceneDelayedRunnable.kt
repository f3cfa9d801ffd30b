/*
 * Posted by ChatScene about one second after it is built: the scroll listener reports only scroll
 * changes, so this reports the scenes the list shows before any scroll (scrollHandler logs each
 * visible scene's show event once).
 */
package app.chat.upload

class SceneDelayedRunnable(
    private val scene: ChatScene,
    private val kind: Int,
) : Runnable {

    override fun run() {
        scene.scrollHandler.invoke(scene.binding.sceneList)
    }
}
