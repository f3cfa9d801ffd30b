/*
 * Effects a generation screen receives through BaseComposeGenerateActivity
 * .configureGenerateTaskEffect. Success carries the finished result the task emitted
 * (ScopeEvent.SelectionItem), Failed the error event (ScopeEvent.ScopeState), and Submitted the
 * request id the server accepted (ScopeEvent.Finished).
 */
package state

import app.chat.generate.GenerateTask
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse

sealed class GenerateState : GenerateTask.Effect {
    data class Success(val data: GetAnswerResponse) : GenerateState()

    data object Failed : GenerateState()

    data class Submitted(val taskId: String) : GenerateState()
}
