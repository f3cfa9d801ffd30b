/*
 * Classifies execution phases: isTerminal goes by declaration position and rejects null, while
 * isFinished accepts only SUCCESS or FAILED.
 */
package aid.resultchat

/**
 * Checks on the phase of a result chat task.
 */
object TerminalStateUtils {
    // True for the phases declared second through eighth.
    fun isTerminal(state: ExecutionContext?): Boolean =
        state != null && state.ordinal in 1..7

    fun isFinished(state: ExecutionContext): Boolean =
        state == ExecutionContext.SUCCESS || state == ExecutionContext.FAILED
}
