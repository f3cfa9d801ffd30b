/*
 * Orders ranges by start, breaking ties by end offset ascending.
 */
package aid.designer.compose

val RangeOrderComparator =
    RangeStartComparator.then(
        Comparator<SensitiveWordRange> { a, b -> a.endExclusive.compareTo(b.endExclusive) }
    )
