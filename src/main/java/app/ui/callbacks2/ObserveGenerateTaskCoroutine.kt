/*
 * Forwards every FavoriteState emitted by the view model's stateFlow to the activity's
 * onStateChanged, one at a time in emission order.
 */
package app.ui.callbacks2

import app.chat.state.FavoriteState
import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity
import kotlinx.coroutines.flow.FlowCollector
import java.util.Objects

/**
 * 协程任务：从 [BaseComposeGenerateActivity] 的状态流收集 [FavoriteState] 并颁发给 [BaseComposeGenerateActivity.onStateChanged]。
 */
class ObserveGenerateTaskCoroutine(
    private val activity: BaseComposeGenerateActivity
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the activity launches as a coroutine body; the completion argument is not used. */
    constructor(activity: BaseComposeGenerateActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val collector = GenerateResultCollector(activity)
        // collect suspends until the flow completes or the coroutine is cancelled, so run does not
        // return while collecting.
        activity.viewModel.stateFlow.collect(collector)
    }

    class GenerateResultCollector(
        private val activity: BaseComposeGenerateActivity
    ) : FlowCollector<FavoriteState> {
        override suspend fun emit(value: FavoriteState) {
            Objects.toString(value)
            activity.onStateChanged(value)
        }

    }
}
