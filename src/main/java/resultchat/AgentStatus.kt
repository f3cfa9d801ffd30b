/*
 * The designer chat task status the result screen mirrors: the phase of the result chat session's
 * current execution. A task is terminal once its answer is stored or it failed; no status (idle)
 * is not terminal.
 */
package resultchat

typealias AgentStatus = aid.resultchat.ExecutionContext

fun AgentStatus?.isTerminalState(): Boolean = this?.isTerminal == true
