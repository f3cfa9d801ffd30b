/*
 * One-off events a generation task sends to its screen through GenerateTask.emitEffect.
 * EffectCollector hands the three kinds below to the screen's onFinish, onOutput and onError
 * callbacks; a task may define further kinds of its own, which go to its handleEffect.
 */
package app.chat.state

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse

abstract class ScopeEvent {

    /**
     * The server accepted the request; taskId is the request id the result is polled under, and
     * lastTaskId the id of the stored message it belongs to, when the task knows one (the screens'
     * onFinish handlers store both through setTaskId / setLastTaskId).
     */
    data class Finished(val taskId: String, val lastTaskId: Long? = null) : ScopeEvent()

    /** The finished result of a request. */
    data class SelectionItem(val result: GetAnswerResponse) : ScopeEvent()

    /** The request was refused for the user's plan (code 10212); the screen offers the upgrade. */
    data object ScopeState : ScopeEvent()
}
