/*
 * Hands an image chosen in the picker sheet to the recognize screen, after closing the input
 * layout's scan dialog.
 */
package com.lansalix.ai.chat.ui.view

import android.content.Intent
import com.lansalix.ai.chat.ui.activity.RecognizeActivity
import app.chat.ui2.ImagePickerSheet

class AagInputRecognizeListener(
    private val inputLayout: AagInputLayout,
    private val fragment: ImagePickerSheet,
) : ImagePickerSheet.ImageSelectionListener {

    override fun onImageSelected(path: String, fileId: String) {
        inputLayout.scanDialog?.dismissAllowingStateLoss()
        // Without a launcher on the layout the path is dropped and nothing starts.
        inputLayout.recognizeLauncher?.let { launcher ->
            val intent = Intent(fragment.context, RecognizeActivity::class.java)
            intent.putExtra("key_path", path)
            launcher.launch(intent)
        }
    }
}
