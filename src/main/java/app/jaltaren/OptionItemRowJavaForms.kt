/*
 * OptionItemRow for a colour scheme, in the form the regenerate sheet's colour list item
 * (app/ui/callbacks/ItemCardContent) calls it: the row's modifier, the hue, its localized name,
 * the "new" dot, the selection and the click. The hue is drawn as the sheet's colour card
 * (ColorReferenceCard), which shows the same localized name under the hue's picture.
 */
@file:JvmName("OptionItemRowKt")
@file:JvmMultifileClass

package app.jaltaren

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.callbacks.ColorReferenceCard
import content.catalog.HueEntity

@Composable
@JvmName("OptionItemRow")
fun HueOptionItemRowJavaForm(
    modifier: Modifier,
    hue: HueEntity,
    @Suppress("UNUSED_PARAMETER") name: String,
    showDot: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
) {
    OptionItemRow(modifier, showDot) {
        ColorReferenceCard(hue, selected, onClick)
    }
}
