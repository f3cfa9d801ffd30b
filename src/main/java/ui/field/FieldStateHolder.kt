/*
 * Holds one state object, androidx.compose.runtime.MutableIntState, created with 0.
 */
package ui.field

internal class FieldStateHolder {
    val state = androidx.compose.runtime.mutableIntStateOf(0)
}
