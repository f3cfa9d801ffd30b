/*
 * Holds observable sheet flags and optional text, starting hidden, not loading, and null.
 */
package app.ui.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class OtherSheetState(
    @JvmField
    val visible: MutableState<Boolean> = mutableStateOf(false),
    @JvmField
    val loading: MutableState<Boolean> = mutableStateOf(false),
    @JvmField
    val text: MutableState<String?> = mutableStateOf(null)
)
