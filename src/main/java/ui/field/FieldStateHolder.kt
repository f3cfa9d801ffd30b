/*
 * Holds one state object, c2.e2_2, created with 0.
 */
package ui.field

internal class FieldStateHolder {
    val state = c2.e2_2(0)
}
