/*
 * FlowRow in the form its decompiled restart lambda (ComposeSectionLambda) calls it: the modifier,
 * the vertical arrangement the measure policy spaces the two children with, the alignment and the
 * two children as composable lambdas.
 */
@file:JvmName("FlowRowKt")
@file:JvmMultifileClass

package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
@JvmName("FlowRow")
fun FlowRowJavaForm(
    modifier: Modifier,
    arrangement: Arrangement.Vertical,
    alignment: Alignment.Horizontal,
    first: ComposableLambda,
    second: ComposableLambda,
) {
    FlowRow(modifier, arrangement, alignment, { first.invoke(currentComposer, 0) }, { second.invoke(currentComposer, 0) })
}
