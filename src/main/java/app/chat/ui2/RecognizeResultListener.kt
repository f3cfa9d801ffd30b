/*
 * When an image is picked, this dismisses the host's assistant dialog. Only if the picker sheet is
 * still attached to an activity does it launch RecognizeActivity with the path, through the host's
 * gallery launcher.
 */
package app.chat.ui2

import android.content.Intent
import com.lansalix.ai.chat.ui.activity.RecognizeActivity

class RecognizeResultListener(
    private val host:ChatMenuFragment,
    private val fragmentRef: ImagePickerSheet
):ImagePickerSheet.ImageSelectionListener {
    override fun onImageSelected(path: String, type: String) {
        host.assistantDialog?.dismissAllowingStateLoss()

        if( fragmentRef.activity != null){
            val intent = Intent(fragmentRef.requireContext(), RecognizeActivity::class.java)
            intent.putExtra("key_path",path)
            host.galleryLauncher.a(intent)
        }
    }
}
