/*
 * Runs the controller's canSubmit callback if one is set; otherwise does nothing.
 */
package chat.scene

class PendingCallbackInvoker(private val scene: SceneChatController) : () -> Unit {
   override fun invoke() {
      scene.canSubmit?.invoke()
   }
}
