/*
 * Holds subscribers in insertion order; adding one already present changes nothing.
 */
package app.ui.compose

class SubscriberSet<T> {
    val subscribers: LinkedHashSet<T> = LinkedHashSet()

    /** The same set under the name VisibilityLogger adds its logged keys to. */
    @JvmField val keys: LinkedHashSet<T> = subscribers
}
