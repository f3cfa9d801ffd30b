/*
 * The follow-up of a camera permission check. Kind 2, the only one built (the plant camera's flash
 * button, ChatActionClickListener kind 1): once the permission is granted, the flash is switched to
 * the other state through setFlashEnabled, which also swaps the button's icon. A refused permission
 * changes nothing.
 */
package app.voice

import com.lansalix.ai.chat.ui.plant.PlantCaptureActivity

class PermissionGrantedAction(private val target: Any?, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (!granted) return
        val activity = target as PlantCaptureActivity
        activity.setFlashEnabled(!activity.flashOn)
    }
}
