/*
 * The phase of one result-chat execution, from idle through preparation, remote generation and the
 * commit of its answer to a finished state. Pending records store it by name; TerminalStateUtils
 * goes by declaration order (the second through eighth constants are the running phases), so the
 * order below must stay.
 */
package aid.resultchat

enum class ExecutionContext {
    /** No execution owns the session. */
    IDLE,
    /** The request and its images are being prepared. */
    PREPARING,
    /** The remote task is being created. */
    CREATING,
    /** Answer text is arriving. */
    STREAMING,
    /** The remote task exists and is polled for its result. */
    POLLING,
    /** A finished answer waits to be written after a failed or refused write. */
    PENDING_COMMIT,
    /** The finished answer is being written. */
    COMMITTING,
    /** The answer is stored and its result image is being downloaded. */
    DOWNLOADING,
    SUCCESS,
    FAILED;

    /** The phases an execution ends in: its answer is stored, or it failed. */
    val isTerminal: Boolean
        get() = this == SUCCESS || this == FAILED
}
