/*
 * The generating sheet's delete icon (BaseComposeGenerateActivity.renderProgress): ends the run
 * through the screen's stopGeneration, which each screen completes in its own way (back to the
 * picker, finish, cancel the request). type is the overlay type the sheet was drawn with (1 for
 * the default sheet, 2 for the screens that show their task's own wait).
 */
package app.ui.callbacks2

import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity

class GenerationCancelAction(
    @JvmField val activity: BaseComposeGenerateActivity,
    @JvmField val type: Int
) : () -> Unit {
    override fun invoke() {
        activity.stopGeneration()
    }
}
