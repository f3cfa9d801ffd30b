/*
 * The ratio state that SheetAnimationState keeps beside its animated values (stateHolder, which
 * starts at 0). Only the holder names it, so it carries the ratio value and nothing more.
 */
package app.ui.scaffold

import androidx.compose.runtime.Immutable

@Immutable
@JvmInline
value class ConstraintRatio(val value: Int)
