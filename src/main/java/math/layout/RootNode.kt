/*
 * Lays out in one of two ways chosen by the constructor. In mode 0 it builds a radical: a "sqrt"
 * glyph stretched to fit the radicand plus a gap, with a degree box placed to its left. In mode 1
 * it lays out the wrapped node with context.text temporarily set to a label. payload holds the
 * degree node in mode 0 and the label string in mode 1, and layout casts it on that basis.
 */
package math.layout

import kotlin.math.abs

class RootNode : MathNode {
    val mode: Int
    val payload: Any
    val node: MathNode

    constructor(node: MathNode, label: String) {
        this.mode = 1
        this.payload = label
        this.node = node
    }

    constructor(radicand: MathNode?, degree: MathNode?) {
        this.mode = 0
        // Null arguments become PlaceholderNode, so payload is never null in mode 0 and a degree
        // box is always added.
        this.node = radicand ?: PlaceholderNode()
        this.payload = degree ?: PlaceholderNode()
    }

    override fun layout(context: LayoutContext): Box {
        return when (mode) {
            0 -> {
                val mathFont = context.font as MathFont
                val fontSize = context.fontSize
                val fontHeight = mathFont.getHeight(fontSize)
                // The gap above the radicand is fontHeight plus a quarter of an offset. That
                // offset is the glyph's root offset below size 2, otherwise fontHeight. For
                // example, fontHeight 4 at size 3 gives 4 / 4 + 4 = 5.
                val delta = abs(if (fontSize < 2) mathFont.getRootOffset(fontSize, mathFont.lookup(fontSize, "sqrt").fontIndex) else fontHeight) / 4f + fontHeight
                val radicand = node.layout(context.smaller())
                val content = BoxGroup(radicand)
                content.add(Kern(1f, 0f, 5).layout(context.smaller()))
                var radicandShift = content.height + content.depth + delta
                // The requested glyph size covers the content, the gap and one more fontHeight.
                val glyph = kotlin.jvm.internal.o0_2.d("sqrt", context, radicandShift + fontHeight)
                // Extra glyph depth beyond what was needed is split evenly above the gap. For
                // example, depth 20 against a need of 16 with delta 5 gives (20 - 16) / 2 + 5 = 7.
                radicandShift = (glyph.depth - radicandShift) / 2f + delta
                glyph.shift = -(content.height + radicandShift)
                val offsetBox = OffsetBox(content, radicandShift, glyph.height)
                offsetBox.shift = -(content.height + radicandShift + fontHeight)
                var group = BoxGroup(glyph).apply { add(offsetBox) }

                val degree = payload as MathNode?
                if (degree != null) {
                    // The degree is laid out on a copy at size 6, so the caller's context keeps
                    // its font size.
                    val smallCtx = context.copy().apply { fontSize = 6 }
                    val degreeBox = degree.layout(smallCtx)
                    val ascent = group.height
                    val descent = group.depth
                    // The degree's position comes from the radical's descent, its own depth and
                    // 55% of the radical's total height (ascent plus descent).
                    degreeBox.shift = descent - degreeBox.depth - (ascent + descent) * 0.55f
                    val offset = Kern(-10f, 0f, 5).layout(context)
                    val zombie = BoxGroup().apply {
                        // The negative kern pulls the radical over the degree. When the degree is
                        // narrower than that overlap, a strut fills the gap on the left; for
                        // example, width 4 with a -10 kern gives a strut of 6.
                        val adjust = degreeBox.width + offset.width
                        if (adjust < 0f) {
                            add(Strut(-adjust, 0f, 0f, 0f))
                        }
                        add(degreeBox)
                        add(offset)
                        add(group)
                    }
                    group = zombie
                }
                group
            }

            else -> {
                val previousText = context.text
                context.text = payload as String
                val inline = node.layout(context)
                // The previous text is restored, so the label only affects this node's layout.
                context.text = previousText
                inline
            }
        }
    }
}
