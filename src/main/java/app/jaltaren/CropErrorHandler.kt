/*
 * A coroutine exception handler for the crop screen. When a coroutine that carries it fails, it
 * makes the activity's confirm button clickable again and shows a failed-to-recognize toast.
 */
package app.jaltaren

import app.chat.support.ToastUtils
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.image.jaltaren.JaltaRenCropActivity
import databinding.ActivitySpaceDesignerCropBinding
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CropErrorHandler(val activity: JaltaRenCropActivity) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        (activity.binding as ActivitySpaceDesignerCropBinding).tvRecognize.isClickable = true
        ToastUtils.showToastResource(activity, 1, R.string.failed_to_recognize)
    }
}
