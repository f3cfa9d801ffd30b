/*
 * Handles activity results for two fragments, chosen by an integer kind. Kind 0 casts the target
 * to ChatFragment and, on RESULT_OK, either sends the returned "key_data" as a pending image path
 * or appends it to the chat input. Any other kind casts the target to UploadFileSheet and turns
 * the returned Uri into a document file to show.
 */
package app.chat.ui2

import android.app.Activity
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import app.binding.ChatScreenBinding
import app.documents.DocumentFiles
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ResultDispatcher(private val target: Fragment, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val self = target as ChatFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // A missing argument bundle or key counts as false, so the text path is taken.
                    val isScanOnly = self.arguments?.getBoolean("key_is_math", false) == true
                    if (isScanOnly) {
                        // A missing extra becomes an empty path, and sendScannedImage is still
                        // called.
                        val imagePath = activityResult.data?.getStringExtra("key_data") ?: ""
                        self.pendingImagePath = imagePath
                        self.sendScannedImage()
                    } else {
                        app.chat.support.AnalyticsUtils.logSingleParamEvent("ac_chatai_add_suc", "type", "scan")
                        val extractedText = activityResult.data?.getStringExtra("key_data") ?: ""
                        (self.binding as ChatScreenBinding).inputField.setText(
                            (self.binding as ChatScreenBinding).inputField.text.toString() + extractedText
                        )
                        (self.binding as ChatScreenBinding).inputField.postDelayed(ChatInputTask(self, 1), 300)
                    }
                }
            }
            else -> {
                val self = target as UploadFileSheet
                // A null Uri ends the callback with nothing shown.
                val uri: Uri = result as Uri? ?: return
                try {
                    val selectedFile = DocumentFiles.getDocumentFile(self.requireContext(), uri)
                    if (selectedFile.exists()) {
                        self.showFile(selectedFile)
                    }
                } catch (e: Exception) {
                    Log.w("ResultDispatcher", "Could not open the selected document", e)
                    self.context?.let {
                        Toast.makeText(it, R.string.failed, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
