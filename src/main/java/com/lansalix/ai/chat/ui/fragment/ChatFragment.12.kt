/*
 * Routes results returned to the fragment by request code so that each screen the chat launched is
 * handled when it closes. A camera result is turned upright using its EXIF data and passed to
 * onPhotoAdded. A gallery pick is checked for its extension, copied into a temp file and passed on
 * the same way. A record-permission result presses the record button again, and a report result
 * marks currentMessage as reported and redraws its row. cameraFilePath and currentMessage must be
 * set before their screens are launched.
 */
package com.lansalix.ai.chat.ui.fragment

import android.app.Activity
import android.content.Intent
import app.ui.binding.ChatFragmentBinding
import chat.ChatItem
import chat.ModelType
import com.lansalix.ai.chat.ChatDefaults
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import app.chat.support.ImageFileUtils
import app.chat.support.ToastUtils
import support.getFileExtension
import support.getOrCreateFile
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

// Handles the results of the camera, gallery and report screens and of the permission request.
open class ChatFragment : BaseFragment() {

    /**
     * Request codes that tell the results apart in onActivityResult.
     */
    companion object {
        const val RC_CAMERA_PHOTO = 101
        const val RC_GALLERY_PHOTO = 102
        const val RC_RECORD_PERMISSION = 1992
        const val RC_REPORT_MESSAGE = 103
    }

    var maxTokens: Int? = null
    var chatCount: Int = 0
    var lastSendTime: Long = 0L
    var lastModel: ModelType? = null
    var lastAnswer: GetAnswerResponse? = null
    /**
     * Must hold the path the camera writes to before its result arrives; the result handler reads
     * the image from here.
     */
    var cameraFilePath: String = ""

    var isAnswering: Boolean = false
    var isFirstLoad: Boolean = false

    var currentMessage: ChatItem? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            RC_CAMERA_PHOTO -> {
                if (resultCode == Activity.RESULT_OK) {

                    // For these two models the photo is dropped unless the model is unchanged and
                    // maxTokens equals chatCount; with maxTokens 3 and chatCount 2, or maxTokens
                    // null, it returns and nothing is added.
                    if (lastModel == ModelType.TYPE_AGENT_AUTO || lastModel == ModelType.TYPE_AAG) {
                        if (currentModelType() != lastModel || maxTokens == null || maxTokens != chatCount) {
                            return
                        }
                    }
                    val imageFile = File(cameraFilePath)
                    // Rotation happens before onPhotoAdded so the image passed on is upright.
                    ImageFileUtils.rotateByExif(imageFile)
                    onPhotoAdded(imageFile.absolutePath, "from_camera", true)
                }
            }
            RC_GALLERY_PHOTO -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val uri = data.data
                    if (uri != null) {
                        // Exceptions from the lookup, open or file creation are swallowed; the
                        // inline returns below exit onActivityResult itself.
                        runCatching {
                            val extension = getFileExtension(context, uri)
                            // Only these four exact strings are accepted; any other extension
                            // shows a toast and ends handling.
                            if (extension != "jpg" && extension != "jpeg" && extension != "png" && extension != "gif") {
                                ToastUtils.showToastResource(
                                    requireContext(),
                                    R.string.unsupported_image_format,
                                    0
                                )
                                return
                            }
                            val inputStream: InputStream =
                                context?.contentResolver?.openInputStream(uri) ?: return
                            // The name contains the model type, so each model type always writes
                            // to the same temp file name.
                            val tempFile = getOrCreateFile(
                                requireContext(),
                                "selectTemp_${currentModelType()}.jpeg",
                                "pic"
                            )
                            try {
                                // Both streams are closed by use; the copy runs with a 1024-byte
                                // buffer.
                                inputStream.use { input ->
                                    FileOutputStream(tempFile).use { output ->
                                        input.copyTo(output, 1024)
                                    }
                                }
                            } catch (e: Exception) {
                                // a failed copy is only traced; the photo is passed on regardless
                                ChatDefaults.logLevel
                                tempFile.absolutePath
                                e.message
                            }
                            onPhotoAdded(tempFile.absolutePath, "from_gallery", true)
                        }
                    }
                }
            }
            RC_RECORD_PERMISSION -> {
                // This checks the permission itself rather than resultCode. binding!! throws if
                // the view is gone.
                if (hasRecordPermission()) {
                    (binding!! as ChatFragmentBinding).inputBar.recordPanel.recordButton.performClick()
                }
            }
            RC_REPORT_MESSAGE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The row is found by indexOf, so the message must still be in the adapter's
                    // items for it to redraw.
                    currentMessage?.apply {
                        isReported = true
                        val adapter = chatActions()
                        val index = adapter.items.indexOf(this)
                        if (index != -1) {
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
                // Cleared on every result code, so a cancelled report also drops the reference.
                currentMessage = null
            }
            else -> {}
        }
    }

}
