/*
 * Java-callable names for Compose functions whose JVM names Java cannot spell: Kotlin mangles functions
 * that take value classes (Dp, DpSize, Offset, IntSize, Constraints, WindowInsetsSides) into names with
 * '-', such as SizeKt.height-3ABfNKs, PaddingKt.padding-qDBjuR0 and Updater.set-impl. Each function here
 * only forwards to the real Compose function; a Dp travels as its Float value, an IntSize, Offset, DpSize
 * or Constraints as its packed Long, WindowInsetsSides as its Int. Some forwards reach members that
 * Compose keeps internal or private for its own inline code (invalidApplier, updateChangedFlags,
 * maybeCachedBoxMeasurePolicy, materializeModifier, packed values), for the Kotlin and Java files that
 * spell out the Compose compiler's output.
 */
@file:JvmName("ComposeJvm")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.materializeImpl
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/** Updater.set: writes value through block when the node is new or value changed. */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

fun padding(modifier: Modifier, all: Float) = modifier.padding(all.dp)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

fun paddingValues(horizontal: Float, vertical: Float) = PaddingValues(horizontal.dp, vertical.dp)

fun paddingValues(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

fun width(modifier: Modifier, width: Float) = modifier.width(width.dp)

fun height(modifier: Modifier, height: Float) = modifier.height(height.dp)

fun size(modifier: Modifier, size: Float) = modifier.size(size.dp)

fun size(modifier: Modifier, width: Float, height: Float) = modifier.size(width.dp, height.dp)

fun dpSize(modifier: Modifier, size: Long) = modifier.size(DpSize(size))

/** Bit 1 of mask leaves min unspecified, bit 2 leaves max unspecified, as the default arguments do. */
fun widthIn(modifier: Modifier, min: Float, max: Float, mask: Int) =
    modifier.widthIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)

fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int) =
    modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)

fun offset(modifier: Modifier, x: Float, y: Float) = modifier.offset(x.dp, y.dp)

fun spacedBy(space: Float) = Arrangement.spacedBy(space.dp)

fun calculateTopPadding(padding: PaddingValues) = padding.calculateTopPadding().value

fun calculateBottomPadding(padding: PaddingValues) = padding.calculateBottomPadding().value

fun maxWidth(scope: BoxWithConstraintsScope) = scope.maxWidth.value

fun maxHeight(scope: BoxWithConstraintsScope) = scope.maxHeight.value

fun constraints(scope: BoxWithConstraintsScope) = scope.constraints.value

fun measure(measurable: Measurable, constraints: Long) = measurable.measure(Constraints(constraints))

fun size(coordinates: LayoutCoordinates) = coordinates.size.packedValue

fun localToRoot(coordinates: LayoutCoordinates, relativeToLocal: Long) = coordinates.localToRoot(Offset(relativeToLocal)).packedValue

fun localPositionOf(coordinates: LayoutCoordinates, source: LayoutCoordinates, relativeToSource: Long) =
    coordinates.localPositionOf(source, Offset(relativeToSource)).packedValue

fun only(insets: WindowInsets, sides: Int) = insets.only(WindowInsetsSides(sides))

fun horizontalSides() = WindowInsetsSides.Horizontal.value

fun invalidApplier() = androidx.compose.runtime.invalidApplier()

fun updateChangedFlags(flags: Int) = androidx.compose.runtime.updateChangedFlags(flags)

fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) =
    androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

fun materializeModifier(composer: Composer, modifier: Modifier) = composer.materializeImpl(modifier)
