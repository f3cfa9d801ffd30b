/*
 * Routes touches on a view to one of two ad activities chosen by type: 0 reacts only to
 * ACTION_DOWN, and any other value hands the view and event to InMobiAdActivity.c.
 */
package app.dispatch

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.inmobi.ads.rendering.InMobiAdActivity

class ActivityTouchListener(val activity: Activity, val type: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val obj = activity
        when(type) {
            0 -> {
                // A type that does not match the activity's real class fails this cast with
                // ClassCastException.
                val apsActivity = obj as ApsInterstitialActivity
                if (event.action == MotionEvent.ACTION_DOWN) {
                    apsActivity.b()
                    // True consumes the down event; every other action returns false and is left
                    // for other handlers.
                    return true
                }
                return false
            }
            else -> {
                return InMobiAdActivity.c(obj as InMobiAdActivity, v, event)
            }
        }
    }
}
