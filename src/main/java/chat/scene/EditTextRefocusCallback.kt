/*
 * On focus change, points the chat layout at the scene input's edit text, if any, and forwards the
 * focus flag to onPremiumChanged.
 */
package chat.scene

class EditTextRefocusCallback(private val scene: SceneChatController) : (Boolean) -> Unit {
   override fun invoke(hasFocus: Boolean) {
      val output = scene.binding.sceneInputLayout.editText
      if (output != null) scene.binding.chatLayout.currentEditText = output
      scene.onPremiumChanged?.invoke(hasFocus)
   }
}
