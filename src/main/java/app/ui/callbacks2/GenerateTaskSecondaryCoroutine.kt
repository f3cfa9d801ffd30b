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
) {
    suspend fun run() {
        val handler = activity.createStateHandler()
        activity.viewModel.collectEffect(handler)
    }

}
