/*
 * What a long press runs once its interval has passed: LongPressUtil.attachLongPress takes one and
 * calls onClick on the main thread after the hold, right after it marks the press as fired.
 */
package app.ui

fun interface ClickCallback {
    fun onClick()
}
