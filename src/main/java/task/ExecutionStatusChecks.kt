/*
 * The checks the result screen's designer panel makes on the phase of the designer chat task:
 * running (any phase after idle that has not ended) or finished (stored or failed, as
 * TerminalStateUtils judges it). No status counts as neither.
 */
package task

import aid.resultchat.ExecutionContext
import aid.resultchat.TerminalStateUtils

fun isInProgress(status: ExecutionContext?): Boolean =
    status != null && status != ExecutionContext.IDLE && !status.isTerminal

fun isFinished(status: ExecutionContext?): Boolean =
    status != null && TerminalStateUtils.isFinished(status)
