/*
 * Shares process-wide mutable state: Long values by string key and two insertion-ordered key sets.
 */
package app.logo.generate

object TimingRegistry {
    @JvmField
    val timings: HashMap<String, Long> = HashMap<String, Long>()

    @JvmField
    val seenKeys: LinkedHashSet<Any> = LinkedHashSet<Any>()

    @JvmField
    val pendingKeys: LinkedHashSet<Any> = LinkedHashSet<Any>()
}
