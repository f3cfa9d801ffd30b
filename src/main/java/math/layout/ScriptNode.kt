/*
 * Places a nucleus between two optional glyphs, with SymbolBuilder spacing boxes between them. The
 * glyph from the superscript argument is added before the nucleus and the one from the subscript
 * argument after it. Each glyph is sized from the nucleus's extent around the math axis and
 * centred on that axis. Symbol operands in items receive glyph boxes sized the same way, and the
 * nucleus is then laid out again so it can use them. A null nucleus becomes EmptyNode.
 */
package math.layout

class ScriptNode(nucleus: MathNode?, superscript: Symbol?, items: List<Operand>?, subscript: Symbol?) : MathNode() {
    val nucleus: MathNode
    val items: List<Operand>?
    var superScript: Symbol? = null
    var subScript: Symbol? = null

    init {
        this.nucleus = nucleus ?: EmptyNode()
        // A symbol named "normaldot" counts as absent, so nothing is drawn on that side.
        if (superscript != null && superscript.name != "normaldot") superScript = superscript
        if (subscript != null && subscript.name != "normaldot") subScript = subscript
        this.items = items
    }

    override fun getLeftType(): Int = 7
    override fun getRightType(): Int = 7

    override fun layout(context: LayoutContext): Box {
        val font = context.font
        var nucleusBox = nucleus.layout(context)
        val slant = Kern.unitSize(3, context) * 5f
        val size = context.fontSize
        val shiftBase = (font as MathFont).getAxis(size)
        // The extent is the larger distance from the axis to the top or the bottom. For example,
        // height 10, depth 2 and axis 3 give max(7, 5) = 7.
        val nucleusExtent = maxOf(nucleusBox.height - shiftBase, nucleusBox.depth + shiftBase)
        // Glyphs may grow to the larger of 1.802 times the extent or twice the extent minus slant.
        // For example, extent 7 and slant 5 give max(12.614, 9) = 12.614.
        val superscriptLimit = maxOf(nucleusExtent / 500f * 901f, nucleusExtent * 2f - slant)
        val result = BoxGroup()

        items?.let { list ->
            for (operand in list) {
                val node = operand.node
                if (node is Symbol) {
                    val box = kotlin.jvm.internal.o0_2.d(node.name, context, superscriptLimit)
                    // Centres the glyph on the axis, since its midpoint sits (height + depth) / 2
                    // below its top.
                    box.shift = -((box.height + box.depth) / 2f - box.height) - shiftBase
                    operand.box = box
                }
            }
            if (list.isNotEmpty()) {
                // lay the nucleus out again once the operand boxes are set
                nucleusBox = nucleus.layout(context)
            }
        }

        superScript?.let { symbol ->
            val box = kotlin.jvm.internal.o0_2.d(symbol.name, context, superscriptLimit)
            box.shift = -((box.height + box.depth) / 2f - box.height) - shiftBase
            result.add(box)
        }

        // A Kern nucleus is added without the spacing boxes on either side.
        val nucleusIsKern = nucleus is Kern
        if (!nucleusIsKern) {
            result.add(SymbolBuilder.build(4, nucleus.getLeftType(), context))
        }
        result.add(nucleusBox)
        if (!nucleusIsKern) {
            result.add(SymbolBuilder.build(nucleus.getRightType(), 5, context))
        }

        subScript?.let { symbol ->
            val box = kotlin.jvm.internal.o0_2.d(symbol.name, context, superscriptLimit)
            box.shift = -((box.height + box.depth) / 2f - box.height) - shiftBase
            result.add(box)
        }

        return result
    }
}
