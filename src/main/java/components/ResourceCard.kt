/*
 * A resource card as the AVG grids draw it (AvgItemContent): the cover over the title, in a column
 * with the given spacing and alignment. A null modifier is the plain Modifier.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ResourceCard(
    modifier: Modifier?,
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal,
    cover: @Composable () -> Unit,
    title: @Composable () -> Unit,
) {
    Column(modifier ?: Modifier, verticalArrangement, horizontalAlignment) {
        cover()
        title()
    }
}
