/*
 * One summary row of the regenerate sheet (OptionRow): its title, the current choice as subtitle
 * (empty when none), the panel the row opens, and the URL of the picture shown as its thumbnail
 * (null or blank for none).
 */
package app.ui.callbacks

data class OptionItemData(
    val title: String,
    val subtitle: String,
    val type: RegenerateSheetType,
    val description: String?,
)
