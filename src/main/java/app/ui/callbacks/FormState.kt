/*
 * Observable state of a result sheet's form: whether the sheet, its primary part and its
 * secondary part are shown, whether it is loading, and the text typed into it. Everything starts
 * hidden, not loading and without text. The actions that close the parts or fill the text read
 * the fields directly.
 */
package app.ui.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class FormState(
    @JvmField
    val visible: MutableState<Boolean> = mutableStateOf(false),
    @JvmField
    val loading: MutableState<Boolean> = mutableStateOf(false),
    @JvmField
    val text: MutableState<String?> = mutableStateOf(null),
    @JvmField
    val primaryVisible: MutableState<Boolean> = mutableStateOf(false),
    @JvmField
    val secondaryVisible: MutableState<Boolean> = mutableStateOf(false)
)
