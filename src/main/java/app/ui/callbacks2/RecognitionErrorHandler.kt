/*
 * Coroutine exception handler for math recognition. For any exception it makes the scan button
 * clickable again and shows the failed-to-recognize toast; the exception itself is neither logged
 * nor rethrown.
 */
package app.ui.callbacks2

import app.ui.binding.ActivityMathScanBinding
import app.chat.support.ToastUtils
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.MathScanActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * 协程异常处理器：
 * 识别失败时恢复 UI 状态并显示错误 Toast。
 *
 * @see ActivityMathScanBinding
 * @see ToastUtils
 */
class RecognitionErrorHandler(private val activity: MathScanActivity) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        activity.binding.tvRecognize.isClickable = true
        ToastUtils.showToastResource(activity, R.string.failed_to_recognize, 1)
    }

}
