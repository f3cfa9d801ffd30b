/*
 * Builds a delimiter glyph for stretchyKey whose size grows with repetitions, and centres it
 * vertically on the math axis inside a BoxGroup. Up to 4 repetitions, it walks that many steps
 * along the font's chain of larger variants. If the chain ends first, it builds a glyph to
 * repetitions times the height plus depth of a mathnormal 'A'. Above 4 repetitions, the symbol's
 * own layout is used.
 */
package math.layout

class StretchyNode(val stretchyKey: Symbol, val repetitions: Int) : MathNode() {

    override fun layout(context: LayoutContext): Box {
        val symbolBox: Box = if (repetitions <= 4) {
            val fontAttrs = (context.font as MathFont).lookup(context.fontSize, stretchyKey.name)
            var fontLookup = fontAttrs
            var index = 1
            // The walk stops after repetitions steps or when the font has no larger variant.
            while (index <= repetitions && (context.font as MathFont).hasLarger(fontLookup)) {
                fontLookup = (context.font as MathFont).nextLarger(fontLookup, context.fontSize)
                index++
            }
            // The variant reached is used when every step was taken; zero or negative repetitions
            // take no steps and keep the base size. When the chain ends early, the else branch
            // sizes the glyph directly; for example, 3 repetitions with an 'A' of height plus
            // depth 8 request 24.
            if (index > repetitions || (context.font as MathFont).hasLarger(fontLookup)) {
                GlyphNode(fontLookup)
            } else {
                val sampleFont = context.font as MathFont
                val baseGlyph = GlyphNode(sampleFont.getFont("mathnormal", context.fontSize, 'A'))
                val totalHeight = (baseGlyph.height + baseGlyph.depth) * repetitions
                kotlin.jvm.internal.o0_2.d(stretchyKey.name, context, totalHeight)
            }
        } else {
            stretchyKey.layout(context)
        }

        val container = BoxGroup()
        var boxHeight = symbolBox.height
        val boxDepth = symbolBox.depth
        val vertexHeight = boxHeight + boxDepth
        val fontSize = context.fontSize
        val axis = (context.font as MathFont).getAxis(fontSize)
        // For example, height 10, depth 4 and axis 2 give -7 + 10 - 2 = 1.
        symbolBox.shift = -vertexHeight / 2f + boxHeight - axis
        container.add(symbolBox)
        return container
    }
}
