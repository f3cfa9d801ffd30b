/*
 * Passes an image chosen in the picker sheet to the math scan screen through the scene layout's
 * launcher, after closing its scan dialog.
 */
package com.lansalix.ai.chat.ui.view

import androidx.appcompat.app.AppCompatActivity
import com.lansalix.ai.chat.ui.activity.MathScanActivity
import app.chat.ui2.ImagePickerSheet

class ChatSceneMathScanListener(
    private val sceneLayout: ChatSceneInputLayout,
    private val activity: AppCompatActivity,
) : ImagePickerSheet.ImageSelectionListener {

    override fun onImageSelected(path: String, fileId: String) {
        sceneLayout.scanDialog?.dismissAllowingStateLoss()
        // No launcher means nothing starts.
        sceneLayout.mathScanLauncher?.let { launcher ->
            launcher.launch(
                MathScanActivity.IntentFactory.newIntent(activity, path)
            )
        }
    }
}
