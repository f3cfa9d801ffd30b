/*
 * ToastUtils.showToastResource as a Context extension and as a plain function, for the screens
 * that show a string resource toast without naming ToastUtils.
 */
package app.chat.support

import android.content.Context

fun Context.showToastResource(resId: Int, duration: Int) =
    ToastUtils.showToastResource(this, resId, duration)

@JvmName("showToastResourceOf")
fun showToastResource(context: Context, resId: Int, duration: Int) =
    ToastUtils.showToastResource(context, resId, duration)
