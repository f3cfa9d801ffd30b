/*
 * Forwards every received error code unchanged to the controller's showUploadError.
 */
package chat.scene

class ErrorCodeCallback(private val scene: SceneChatController) : (Int) -> Unit {
    override fun invoke(errorCode: Int) {
        scene.showUploadError(errorCode)
    }
}
