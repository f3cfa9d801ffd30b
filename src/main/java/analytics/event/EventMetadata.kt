/*
 * Immutable record that ties an event to its session, its time and its custom key-value pairs.
 */
package analytics.event

data class EventMetadata(
    val sessionId: String,
    val timestamp: Long,
    val additionalCustomKeys: Map<String, String>
)
