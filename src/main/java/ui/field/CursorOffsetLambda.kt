/*
 * Maps a layout to c4.i_2(0, a() minus the low 32 bits of f), or to null when a() is null.
 */
package ui.field

internal object CursorOffsetLambda : (w1.y0_2) -> c4.i_2? {
    override fun invoke(layout: w1.y0_2): c4.i_2? =
        layout.a()?.let { c4.i_2(0, it.toInt() - (0xffffffffL and (layout.f)).toInt()) }
}
