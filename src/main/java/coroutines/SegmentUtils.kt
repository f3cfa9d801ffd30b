/*
 * Tells the Symbol.PLACEHOLDER sentinel apart from a stored Segment, and fails with
 * IllegalStateException when a segment is required but absent.
 */
package coroutines

object SegmentUtils {
    @JvmStatic
    fun requireSegment(value: Any?): Segment<*> {
        if (value === Symbol.PLACEHOLDER) {
            error("Does not contain segment")
        }
        return value as Segment<*>
    }

    @JvmStatic
    fun isPlaceholder(value: Any?) =
        value === Symbol.PLACEHOLDER
}
