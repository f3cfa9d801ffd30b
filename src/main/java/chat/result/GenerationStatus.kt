/*
 * The state of one generated answer in a result chat: still streaming, done, failed, or stopped
 * by the user. Stored by name in the snapshot JSON.
 */
package chat.result

enum class GenerationStatus {
    STREAMING,
    SUCCESS,
    ERROR,
    INTERRUPTED,
    /** The remote task is being created (AidResultChatManager's first answer state). */
    CREATING,
    /** The remote task exists and is polled for its result. */
    POLLING;

    fun isInProgress(): Boolean = this == STREAMING || this == CREATING || this == POLLING
}
