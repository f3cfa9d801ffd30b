/*
 * Clears the error flag, then forwards the text to onLinkChanged if set.
 */
package chat.scene

class TextChangeCallback(private val scene: SceneChatController) : (String) -> Unit {
   override fun invoke(text: String) {
      scene.hasError = false
      scene.onLinkChanged?.invoke(text)
   }
}
