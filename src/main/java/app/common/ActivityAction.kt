/*
 * The logo maker's output handler: ChatStateHandler (its DorraTraMultiTabActivity kind) sets it as
 * the task's onOutput. When the image is ready the run stops polling with finishGeneration(false),
 * as the template settings screen's output handler (DiscoverPickerAction, kind 2) does; the result
 * screen opens from onGeneratingChanged once the progress sheet finishes the run. kind is the case
 * index of the merged callback; the logo maker's output is case 1, the only one its callers create.
 */
package app.common

import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity

class ActivityAction(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(output: Any?) {
        (target as BaseComposeGenerateActivity).finishGeneration(false)
    }
}
