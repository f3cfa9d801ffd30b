/*
 * On tablets only, waits a frame, requests focus through the FocusRequester, waits another frame
 * and shows the software keyboard; on other devices it returns at once.
 */
package app.ui.compose

import kotlinx.coroutines.android.awaitFrame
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
        awaitFrame()
        keyboardController.requestFocus()
        awaitFrame()
        // A null keyboard controller skips this step.
        loadingIndicatorController?.show()
    }
}
