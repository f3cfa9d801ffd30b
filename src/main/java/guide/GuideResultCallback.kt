/*
 * Result of a screen started from the image enhancer guide: once it reports RESULT_OK the guide
 * has done its job and closes. kind keeps the launcher's index (0 is the guide's only launcher).
 */
package guide

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class GuideResultCallback(
    private val activity: Activity,
    private val kind: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity.finish()
        }
    }
}
