/*
 * The actions of the AI designer result screen's action bar and save button, in the order
 * ActionDispatcher matches them by ordinal: save the picture, share it, make a new picture
 * (regenerate), delete the history entry, and edit a floor plan (the floor-plan draft on the
 * modified picture). Each carries its icon and label (the first commit's result-screen drawables
 * and strings of the same names); the regenerate action is the highlighted one of the bar.
 */
package app.ui.callbacks

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lansalix.ai.chat.assistant.robot.R

enum class ResultAction(
    @DrawableRes val iconRes: Int,
    @StringRes val labelRes: Int,
    val highlighted: Boolean = false,
) {
    SAVE(R.drawable.ic_result_save, R.string.save),
    SHARE(R.drawable.ic_result_share, R.string.share),
    REGENERATE(R.drawable.ic_aid_recreate, R.string.regenerate, highlighted = true),
    DELETE(R.drawable.ic_aid_result_delete, R.string.delete),
    EDIT(R.drawable.ic_floor_plan_edit, R.string.floor_plan_edit),
}
