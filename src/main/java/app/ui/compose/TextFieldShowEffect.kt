package app.ui.compose

import gu.j_2
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.focus.FocusRequester

class TextFieldShowEffect(
    private val isTablet: Boolean,
    private val keyboardController: FocusRequester,
    private val loadingIndicatorController: SoftwareKeyboardController?
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (!isTablet) {
            return
        }
        j_2.c()
        keyboardController.requestFocus()
        j_2.c()
        loadingIndicatorController?.show()
    }
}
