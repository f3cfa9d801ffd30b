/*
 * The state of one generated answer in a result chat: still streaming, done, failed, or stopped
 * by the user. Stored by name in the snapshot JSON.
 */
package chat.result

enum class GenerationStatus {
    STREAMING,
    SUCCESS,
    ERROR,
    INTERRUPTED;

    fun isInProgress(): Boolean = this == STREAMING
}
