/*
 * When an image path arrives, closes the fragment's bottom sheet and launches the math-scan or
 * recognition screen through the fragment's activityLauncher, passing the path as "key_path".
 */
package app.chat.ui2

import android.content.Intent
import com.lansalix.ai.chat.ui.activity.MathScanActivity
import com.lansalix.ai.chat.ui.activity.RecognizeActivity
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ScanResultListener(
    private val fragment: ChatFragment,
    private val pathPicker: ImagePickerSheet
) : ImagePickerSheet.ImageSelectionListener {

    override fun onImageSelected(path: String, source: String) {
        fragment.apply {
            bottomSheet?.dismissAllowingStateLoss()
            // Missing arguments and a missing key both count as false, so the recognition screen
            // is the default.
            val isMath = arguments?.getBoolean("key_is_math", false) ?: false
            val intent = Intent(
                pathPicker.context,
                if (isMath) MathScanActivity::class.java else RecognizeActivity::class.java
            )
            intent.putExtra("key_path", path)
            activityLauncher.launch(intent)
        }
    }
}
