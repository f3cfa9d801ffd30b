/*
 * Every text change becomes an AnswerPicDescUpdater built from the text and 2, passed straight to
 * updateSettings without filtering.
 */
package aid.generate

import app.callbacks.AnswerPicDescUpdater
import app.jaltaren.JaltaRenSettingViewModel

/** Passes the entered text to the view model as a config update. */
class SearchTextLambda(private val vm: JaltaRenSettingViewModel) : (String) -> Unit {
    override fun invoke(text: String) {
        vm.updateSettings(AnswerPicDescUpdater(text, 2))
    }
}
