/*
 * Holds subscribers in insertion order; adding one already present changes nothing.
 */
package app.ui.compose

class SubscriberSet<T> {
    val subscribers: LinkedHashSet<T> = LinkedHashSet()
}
