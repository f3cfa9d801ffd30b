/*
 * Binds one texture resource to the selection callback, so invoking it reports that resource's id.
 */
package app.ui.callbacks

import content.catalog.TextureResourceEntity

internal class TexturePickerIndexSelectionAction(
    private val onSelect: (Int?) -> Unit,
    private val item: TextureResourceEntity
) : () -> Unit {
    override fun invoke() {
        onSelect(item.id)
    }
}
