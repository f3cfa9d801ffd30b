/*
 * One-off events a generation task sends to its screen through GenerateTask.emitEffect.
 * EffectCollector hands the three kinds below to the screen's onFinish, onOutput and onError
 * callbacks; a task may define further kinds of its own, which go to its handleEffect.
 */
package app.chat.state

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse

abstract class ScopeEvent {

    /** The server accepted the request; taskId is the request id the result is polled under. */
    data class Finished(val taskId: String) : ScopeEvent()

    /** The finished result of a request. */
    data class SelectionItem(val result: GetAnswerResponse) : ScopeEvent()

    /** The request was refused for the user's plan (code 10212); the screen offers the upgrade. */
    data object ScopeState : ScopeEvent()
}
