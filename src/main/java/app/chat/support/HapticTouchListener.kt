/*
 * Turns touches on a view into press and release callbacks, vibrating for 50 ms on each press.
 */
package app.chat.support

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View

class HapticTouchListener(private val context: Context) : View.OnTouchListener {
    private val vibrator: Vibrator =
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    var callback: PressListener? = null

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // A null event, or any action not matched below, returns false and leaves the touch
        // unconsumed.
        return when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                callback?.onPress()
                // VibrationEffect exists only from Android O; older versions use the millisecond
                // overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
                    true
                } else {
                    vibrator.vibrate(50)
                    true
                }
            }
            // Either of these actions ends the press, so both report onRelease.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                callback?.onRelease()
                true
            }
            else -> false
        }
    }

    interface PressListener {
        fun onPress()
        fun onRelease()
    }
}
