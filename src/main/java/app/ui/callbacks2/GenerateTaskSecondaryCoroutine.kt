/*
 * Builds the activity's state handler and hands it to the view model's collectEffect from within a
 * suspend run.
 */
package app.ui.callbacks2

import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity

/**
 * 协程任务：注册 [BaseComposeGenerateActivity.createStateHandler] 为效果处理器。
 */
class GenerateTaskSecondaryCoroutine(
    private val activity: BaseComposeGenerateActivity
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the activity launches as a coroutine body; the completion argument is not used. */
    constructor(activity: BaseComposeGenerateActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val handler = activity.createStateHandler<app.chat.generate.GenerateTask.EffectHandlers>()
        activity.viewModel.collectEffect(handler)
    }

}
