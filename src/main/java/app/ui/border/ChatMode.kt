/*
 * The two states a bordered component is drawn in: Active (selected or focused) and Inactive.
 * BorderKt provides the current one through LocalBorderMode, and borderWith picks the fill,
 * stroke and click handler that BorderStateBuilder stored for it.
 */
package app.ui.border

enum class ChatMode {
    Active,
    Inactive
}
