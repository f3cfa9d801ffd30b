/*
 * Stacks three boxes into a RowBox: the laid-out base (or an empty strut), a glyph named by
 * operator and sized to the base width, and an optional displayStyle box. Each box is padded
 * through BoxGroup or ShiftedBox to the widest of them. The gap is the height of spacingKern in
 * the current context.
 */
package math.layout

class LimitsNode @Throws(MathException::class) constructor(
    val base: MathNode?,
    val operator: Symbol?,
    val spacing: Boolean
) : MathNode() {
    init {
        type = 7
    }

    var displayStyle: MathNode? = null
    val spacingKern = Kern(0f, 0f, 1)

    override fun layout(context: LayoutContext): Box {
        val mainBox: Box = if (base == null) Strut(0f, 0f, 0f, 0f) else base.layout(context)
        // operator is required even when base is null; a null operator throws NullPointerException
        // here.
        val textRow = kotlin.jvm.internal.o0_2.d(operator!!.name, context, mainBox.width)
        // spacing selects context.fontSizeCtx() over subStyle() for the optional box, and is also
        // passed on to RowBox.
        val leftColumn = displayStyle?.layout(if (spacing) context.fontSizeCtx() else context.subStyle())
        // The glyph's vertical size (height plus depth) counts toward the common width, not its
        // own width.
        val layoutWidth = maxOf(mainBox.width, textRow.height + textRow.depth)
        val topRow = leftColumn?.let { maxOf(layoutWidth, it.width) } ?: layoutWidth
        // The 1e-7 tolerance keeps a box unwrapped when widths differ only by float noise.
        val baseRow = if (topRow - mainBox.width > 1e-7f) BoxGroup(mainBox, topRow, 2) else mainBox
        val middleRow = ShiftedBox(textRow, topRow, 2)
        val leftRow = if (leftColumn != null) {
            if (topRow - leftColumn.width > 1e-7f) {
                BoxGroup(leftColumn, topRow, 2)
            } else {
                leftColumn
            }
        } else {
            leftColumn
        }
        val gap = spacingKern.layout(context).height
        return RowBox(baseRow, middleRow, leftRow, gap, spacing)
    }
}
