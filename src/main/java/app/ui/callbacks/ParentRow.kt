/*
 * Describes one row that opens a child panel, with an optional thumbnail path.
 */
package app.ui.callbacks

data class ParentRow(
    val title: String,
    val subtitle: String,
    val childSheet: PanelType,
    val thumbnailPath: String?
)
