/*
 * An option of the catalogue lists (the reference browser's cards) with the red "new" dot at its
 * top end while showDot is set - the item is new and its id is not yet in the tapped list
 * (loadClickedItems / saveClickedItem).
 */
@file:JvmName("OptionItemRowKt")
@file:JvmMultifileClass

package app.jaltaren

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun OptionItemRow(modifier: Modifier, showDot: Boolean, content: @Composable () -> Unit) {
    Box(modifier = modifier) {
        content()
        if (showDot) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(4.dp)
                    .size(8.dp)
                    .background(Color.Red, CircleShape)
            )
        }
    }
}
