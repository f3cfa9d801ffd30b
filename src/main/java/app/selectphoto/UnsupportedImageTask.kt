/*
 * The main-thread step ImageLoadTask (kind 0) launches when the picked content does not decode as
 * an image: it shows the unsupported-format toast over the picker's host activity, as
 * GalleryAction's own pick task does. It is built as (action, null), like a compiled suspend
 * lambda whose second argument is the completion it is created with, and it does not suspend.
 */
package app.selectphoto

import app.chat.support.ToastUtils
import com.lansalix.ai.chat.assistant.robot.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UnsupportedImageTask(
    private val action: GalleryAction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        ToastUtils.showToastResource(action.fragment.requireHostActivity, R.string.unsupported_image_format, 0)
        return Unit
    }
}
