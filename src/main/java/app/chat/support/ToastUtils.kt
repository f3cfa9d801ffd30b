/*
 * Shows toasts on the main thread. Text calls build a CustomToastProvider and view calls build a
 * ToastShowTask; show() runs directly on the main looper and is posted otherwise. showCustomToast
 * keeps one toast alive by cancelling the previous one, and it tracks that toast in currentToast
 * and currentMessage until the toast is hidden.
 */
package app.chat.support

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.Toast

object ToastUtils : ToastHandlerHolder() {
    @SuppressLint("StaticFieldLeak")
    @JvmField
    var currentToast: Toast? = null

    @SuppressLint("StaticFieldLeak")
    @JvmField
    var currentMessage: String? = null
    /**
     * One main-looper handler is created lazily and shared by the posted shows and the delayed
     * cancels.
     */
    val mainHandler: Handler get() = ToastHandlerHolder.mainHandler.value

    /** 显示Toast */
    @JvmStatic
    fun showToast(context: Context, msg: String) {
        // showToast always uses LENGTH_LONG.
        showToastInternal(context, Toast.LENGTH_LONG, msg)
    }

    /** 使用字符串资源显示Toast */
    @JvmStatic
    fun showToastResource(context: Context, resId: Int, duration: Int) {
        val msg = context.getString(resId)
        showToastInternal(context, duration, msg)
    }

    @JvmStatic
    fun showToastInternal(context: Context, duration: Int, msg: String) {

        val task = CustomToastProvider(msg, context, duration)



        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.invoke()
        } else {
            mainHandler.post { task.invoke() }
        }
    }

    /** 在主线程显示 View 形式的 Toast */
    @JvmStatic
    fun showViewToast(context: Context, view: View) {
        val task = ToastShowTask(context, view)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.invoke()
        } else {
            mainHandler.post { task.invoke() }
        }
    }

    /** 取消当前Toast后显示自定义 View 的 Toast */
    @JvmStatic
    fun showCustomToast(
        context: Context,
        view: View,
        duration: Int,
        msg: String
    ) {
        // 取消上一个 toast
        currentToast?.cancel()

        val toast = Toast(context)
        toast.view = view
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = duration

        currentToast = toast
        currentMessage = msg

        // On R and above, the hidden callback clears the tracking only while this toast is still
        // current, so an older toast's callback cannot clear a newer one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            toast.addCallback(object : Toast.Callback() {
                override fun onToastHidden() {
                    if (currentToast == toast) {
                        currentToast = null
                        currentMessage = null
                    }
                }
            })
        } else {
            // Below R, ToastCancelRunnable is posted after 3500 ms for LENGTH_LONG and after 2000
            // ms for any other duration.
            val delayMillis = when (duration) {
                Toast.LENGTH_LONG -> 3500L
                else -> 2000L
            }
            mainHandler.postDelayed(ToastCancelRunnable(toast), delayMillis)
        }

        toast.show()
    }

    /** showToastResource under the names some screens call it by. */
    @JvmStatic
    fun show(context: Context, resId: Int, duration: Int) = showToastResource(context, resId, duration)

    @JvmStatic
    fun showResource(context: Context, resId: Int, duration: Int) = showToastResource(context, resId, duration)

    @JvmStatic
    fun toastShortLong(context: Context, resId: Int, duration: Int) = showToastResource(context, resId, duration)

    @JvmStatic
    fun showToast(context: Context, resId: Int, duration: Int) = showToastResource(context, resId, duration)

    /** showToast under the name some screens call it by. */
    @JvmStatic
    fun showMessage(context: Context, msg: String) = showToast(context, msg)

    /** showToastInternal under the name ErrorToastAction calls it by (duration, then the message). */
    @JvmStatic
    fun show(context: Context, duration: Int, msg: String) = showToastInternal(context, duration, msg)
}
