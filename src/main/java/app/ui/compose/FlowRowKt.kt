/*
 * Wraps two composables in a Layout driven by FlowRowMeasurePolicy. first is the measurable that
 * fixes the width, and second comes after it in the content, so second takes the earlier slot in
 * the arrangement.
 */
@file:JvmName("FlowRowKt")
@file:JvmMultifileClass

package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

@Composable
internal fun FlowRow(
    modifier: Modifier = Modifier,
    arrangement: Arrangement.Vertical,
    alignment: Alignment.Horizontal,
    first: @Composable () -> Unit,
    second: @Composable () -> Unit,
) {
    val measurePolicy = remember(arrangement, alignment) { FlowRowMeasurePolicy(arrangement, alignment) }
    Layout(
        content = {
            first()
            second()
        },
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}
