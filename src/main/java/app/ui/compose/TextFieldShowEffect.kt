package app.ui.compose

import gu.j_2
import kotlinx.coroutines.CoroutineScope
import o3.h3_2
import t2.b0_2

class TextFieldShowEffect(
    private val isTablet: Boolean,
    private val keyboardController: b0_2,
    private val loadingIndicatorController: h3_2?
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (!isTablet) {
            return
        }
        j_2.c()
        keyboardController.b()
        j_2.c()
        loadingIndicatorController?.show()
    }
}
