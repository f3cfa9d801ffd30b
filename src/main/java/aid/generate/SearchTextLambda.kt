/*
 * Every text change becomes an AnswerPicDescUpdater built from the text and 2, passed straight to
 * updateConfig without filtering.
 */
package aid.generate

import app.callbacks.AnswerPicDescUpdater
import app.jaltaren.JaltaRenSettingViewModel

/** Passes the entered text to the view model as a config update. */
internal class SearchTextLambda(private val vm: JaltaRenSettingViewModel) : (String) -> Unit {
    override fun invoke(text: String) {
        vm.updateConfig(AnswerPicDescUpdater(text, 2))
    }
}
