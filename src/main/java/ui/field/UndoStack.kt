/*
 * Stores field values as a chain linked from top back through prev. push ignores a value equal to
 * the top one. It overwrites the top in place when the new value's text matches the top's.
 * Otherwise it links a new top and adds the text length to totalLength. When that total passes
 * maxLength, the bottom node is unlinked.
 */
package ui.field

/**
 * Keeps earlier field values, newest on top, and drops the oldest one
 * once the stored text grows past [maxLength].
 */
internal class UndoStack(@Suppress("UNUSED_PARAMETER") capacity: Int) {

    constructor() : this(0)

    // The limit is fixed; the constructor argument is not used.
    private val maxLength = 100000

    private class Node(
        var prev: Node?,
        var value: androidx.compose.ui.text.input.TextFieldValue,
    )

    private var top: Node? = null
    private var cached: Node? = null
    private var totalLength = 0
    private var mergeKey: Long? = null
    private var merging = false


    fun push(value: androidx.compose.ui.text.input.TextFieldValue) {
        val text = value.a
        merging = false

        // Don't push the same item twice.
        if (value != top?.value) {
            // With an empty stack the top text is null, so the first push always takes the else
            // branch and creates a node.
            if (text.a == top?.value?.a?.a) {
                // Same text: update the newest entry in place.
                top?.let { it.value = value; return }
            } else {
                val prev = top
                val node = Node(prev, value)
                top = node
                cached = null
                val length = text.a.length
                totalLength += length
                if (totalLength > maxLength) {
                    // Drop the oldest entry.
                    var oldest = top
                    // A chain of one node is never trimmed, even when its text alone passes the
                    // limit.
                    if (oldest?.prev != null) {
                        // Stops at the node just above the bottom one, whose prev link is then
                        // cut. Example: C→B→A ends on B, so A is dropped; exactly one node goes
                        // per push.
                        while (oldest?.prev?.prev != null) {
                            oldest = oldest.prev
                        }
                        val last = oldest ?: return
                        totalLength -= last.prev?.value?.a?.a?.length ?: 0
                        last.prev = null
                    }
                }
            }
        }
    }
}
