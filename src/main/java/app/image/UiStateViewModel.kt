/*
 * Keeps the screen's UIState in a flow that starts with every flag false.
 */
package app.image

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class UiStateViewModel : ViewModel() {
    val uiState = MutableStateFlow(UIState())
}
