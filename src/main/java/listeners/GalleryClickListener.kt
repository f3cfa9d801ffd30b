/*
 * Gallery row of SelectPhotoBottomDialog: opens the system image picker. The picked Uri comes back
 * to the dialog's onActivityResult under request code 102.
 */
package listeners

import android.content.Intent
import android.view.View
import com.lansalix.ai.chat.ui.dialog.bottom.SelectPhotoBottomDialog

class GalleryClickListener(private val dialog: SelectPhotoBottomDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        @Suppress("DEPRECATION")
        dialog.startActivityForResult(Intent("android.intent.action.PICK").apply { type = "image/*" }, 102)
    }
}
