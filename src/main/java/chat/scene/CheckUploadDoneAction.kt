/*
 * Resets the scene with true only when the controller flags an error.
 */
package chat.scene

class CheckUploadDoneAction(private val scene: SceneChatController) : () -> Unit {
   override fun invoke() {
      if (scene.hasError) scene.resetScene(true)
   }
}
