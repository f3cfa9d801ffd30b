/*
 * Marker interface for ranges of comparable values; it declares no members.
 */
package app.range

interface ClosedRange<T> where T : Comparable<T> {

}
