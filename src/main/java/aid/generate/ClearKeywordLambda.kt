/*
 * A no-argument callback that holds the view model and resets its selected path.
 */
package aid.generate

import app.jaltaren.JaltaRenSettingViewModel

/** Calls the view model's onPathSelected with an empty string. */
class ClearKeywordLambda(private val vm: JaltaRenSettingViewModel) : () -> Unit {
    override fun invoke() {
        vm.onPathSelected("")
    }
}
