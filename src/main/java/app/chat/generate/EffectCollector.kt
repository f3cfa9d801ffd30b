/*
 * Routes each ScopeEvent from GenerateTask.effectEvents to the matching optional callback in
 * handlers. Any other event type goes to the owning task's handleEffect.
 */
package app.chat.generate

import app.chat.state.ScopeEvent
import com.lansalix.ai.chat.ChatDefaults
import java.util.Objects
import kotlinx.coroutines.flow.FlowCollector

class EffectCollector<T : ScopeEvent>(
    private val handlers: GenerateTask.EffectHandlers,
    private val owner: GenerateTask<*>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        ChatDefaults.DEFAULT_VALUE
        Objects.toString(value)
        val outputHandler = handlers.onOutput
        // A matching event with no callback registered is dropped here and is not passed on to the
        // owner.
        if (value is ScopeEvent.SelectionItem) {
            outputHandler?.invoke(value)
            return
        }
        if (value is ScopeEvent.ScopeState) {
            handlers.onError?.invoke(value)
            return
        }
        if (value is ScopeEvent.Finished) {
            handlers.onFinish?.invoke(value)
            return
        }
        // Events without a registered handler type go to the task itself
        @Suppress("UNCHECKED_CAST")
        (owner as GenerateTask<GenerateTask.EffectHandlers>).handleEffect(value, handlers)
    }
}
