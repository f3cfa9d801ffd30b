/*
 * Acts as a coroutine exception handler for the math scan screen: when a coroutine whose context
 * holds it fails, it makes the screen's label clickable again and shows a centered toast with a
 * custom layout and text.
 */
package app.ui.handlers

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.lansalix.ai.chat.ui.activity.MathScanActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class MathScanExceptionHandler(private val activity: MathScanActivity): CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Restoring clickability lets the user tap the label again after the failed attempt.
        activity.binding.label.apply {
            isClickable = true
        }
        val view = LayoutInflater.from(activity).inflate(2131624051, null)
        view.findViewById<TextView>(2131429211)?.text = activity.resources.getString(2131952184)
        val toast = Toast(activity)
        toast.view = view
        toast.setGravity(Gravity.CENTER, 0, 0); toast.duration = 1; toast.show()
    }
}
