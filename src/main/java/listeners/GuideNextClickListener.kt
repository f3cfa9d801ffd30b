/*
 * "Choose image" button of the image enhancer guide: opens the photo sheet, and the picked photo
 * ends the guide with RESULT_OK and the photo's path under "key_data", the way the designer guide
 * hands its pick back to the screen that opened it. kind keeps the button's index on the guide
 * (1 = choose image).
 */
package listeners

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lansalix.ai.chat.ui.dialog.bottom.SelectPhotoBottomDialog

class GuideNextClickListener(
    private val activity: FragmentActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val fragmentManager = activity.supportFragmentManager
        // A saved state would make the transaction throw, and a second tap must not stack sheets.
        if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(TAG) != null) return
        val dialog = SelectPhotoBottomDialog()
        dialog.listener = object : SelectPhotoBottomDialog.OnPhotoSelectedListener {
            override fun onPhotoSelected(filePath: String, source: String) {
                dialog.dismiss()
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("key_data", filePath))
                activity.finish()
            }
        }
        dialog.show(fragmentManager, TAG)
    }

    private companion object {
        const val TAG = "SelectPhotoBottomDialog"
    }
}
