/*
 * Passes each reported code straight through to showUploadError on the controller.
 */
package chat.scene

class ErrorCodeReporter(private val scene: SceneChatController) : (Int) -> Unit {
   override fun invoke(code: Int) = scene.showUploadError(code)
}
