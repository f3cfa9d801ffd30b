/*
 * The AI designer chat task shown on the result screen: the phase of the session's current
 * execution, its answer text once it is not blank, and the execution id. The default value, with
 * no status, is the idle card that shows the input row.
 */
package app.ui.callbacks

import aid.resultchat.ExecutionContext

data class AidDesignerState(
    val status: ExecutionContext? = null,
    val answer: String? = null,
    val executionId: String? = null,
)
