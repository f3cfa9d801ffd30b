/*
 * The text styles of the remove-object controls by role, each one a Typography style: action
 * labels in the 14sp medium title style, section titles in the 16sp semibold headline, values
 * in the 12sp medium body style, item labels in the 10sp small body style and hints in the
 * regular caption style.
 */
package app.theme

object AppTextStyles {
    val actionLabel = Typography.titleMedium
    val sectionTitle = Typography.headlineSemibold
    val valueLabel = Typography.bodyMedium
    val itemLabel = Typography.bodySmall
    val hint = Typography.captionStyle
}
