/*
 * Half-open character range [start, endExclusive) marking one matched sensitive word.
 */
package aid.designer.compose

data class SensitiveWordRange(val start: Int, val endExclusive: Int)
