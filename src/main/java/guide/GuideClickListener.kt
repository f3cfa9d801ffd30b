/*
 * Back button of the image enhancer guide: closes the guide.
 */
package guide

import android.app.Activity
import android.view.View

class GuideClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
