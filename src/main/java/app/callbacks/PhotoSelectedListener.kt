/*
 * Photo picker callback for the discover screen. It closes the picker and opens the recognize
 * screen for the chosen file through the fragment's camera launcher.
 */
package app.callbacks

import android.content.Intent
import com.lansalix.ai.chat.ui.activity.RecognizeActivity
import com.lansalix.ai.chat.ui.dialog.bottom.SelectPhotoBottomDialog
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment

class PhotoSelectedListener(
    val fragment: DiscoverFragment,
    val dialog: SelectPhotoBottomDialog
) : SelectPhotoBottomDialog.OnPhotoSelectedListener {
    override fun onPhotoSelected(path: String, uri: String) {
        // Dismissing with state loss allowed avoids an exception if the fragment's state is
        // already saved.
        fragment.photoDialog?.dismissAllowingStateLoss()
        // A detached dialog has no context, and requireContext would throw, so the launch is
        // skipped.
        if (dialog.activity == null) return
        // Only the file path is forwarded, under "key_path"; the result comes back through
        // cameraLauncher.
        fragment.cameraLauncher.launch(
            Intent(dialog.requireContext(), RecognizeActivity::class.java).putExtra(
                "key_path",
                path
            )
        )
    }
}
