/*
 * Orders sensitive-word ranges by start offset alone, ascending.
 */
package aid.designer.compose

val RangeStartComparator =
    Comparator<SensitiveWordRange> { a, b -> a.start.compareTo(b.start) }
