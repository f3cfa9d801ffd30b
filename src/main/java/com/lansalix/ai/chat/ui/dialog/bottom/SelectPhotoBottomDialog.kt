/*
 * Lets the user get an image from the camera or the gallery, stores it in an app file and passes
 * the file path and a source tag to the listener. release() reads the usage argument, sends the
 * camera entry through a permission launcher for CAMERA, and gives the gallery entry a listener
 * that holds this dialog. launchCamera() creates a uniquely named file, keeps its path in
 * imagePath and starts the capture with request code 101. onActivityResult reads imagePath back,
 * so the same instance must receive the result. Results under code 102 are treated as gallery
 * picks and copied into a new file first.
 */
package com.lansalix.ai.chat.ui.dialog.bottom

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.ui.binding.SelectPhotoBinding
import com.lansalix.ai.chat.ChatDefaults
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseBottomDialog
import com.safedk.android.utils.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.UUID
import listeners.GalleryClickListener
import app.ui.listener.PhotoPermissionCallback
import app.chat.support.PermissionRequestContract
import app.chat.support.ToastUtils
import app.chat.support.dpToPx
import app.chat.support.getFileExtension
import app.chat.support.getFileUri
import app.chat.support.getOrCreateFile
import app.chat.support.ImageFileUtils
import views.ViewFinder

class SelectPhotoBottomDialog : BaseBottomDialog<SelectPhotoBinding>() {
    /**
     * Chooses the camera file name: "use_to_chat" gives selectTemp.jpeg and any other value gives
     * selectRecognize.jpeg. The "key_use" argument overwrites it when present.
     */
    @JvmField
    var usage: String = "use_to_chat"
    /**
     * Written by launchCamera() and read when the result with code 101 arrives; it stays empty
     * until a capture is started.
     */
    var imagePath = ""

    interface OnPhotoSelectedListener {
        fun onPhotoSelected(filePath: String, source: String)
    }

    var listener: OnPhotoSelectedListener? = null

    /**
     * Registered as a property initializer, because registerForActivityResult must be called
     * before the fragment is created. The contract gets lazy access to the activity and a dismiss
     * action, and the callback receives this dialog.
     */
    val pickImageLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            PermissionRequestContract({ requireActivity() }, { usage }),
            { PhotoPermissionCallback(this).onActivityResult(it) }
        )

    override fun release() {
        arguments?.getString("key_use")?.let { usage = it }
        binding.rlCamera.setOnClickListener {
            val cameraPermission = Manifest.permission.CAMERA
            pickImageLauncher.launch(cameraPermission)
        }
        binding.rlPhoto.setOnClickListener(GalleryClickListener(this))
    }

    override fun inflate2(inflater: LayoutInflater): SelectPhotoBinding {
        val view = inflater.inflate(R.layout.dialog_bottom_select_photo, null, false)
        var id = R.id.iv_photos
        if ((ViewFinder.findChildViewById(id, view) as ImageView?) != null) {
            id = R.id.iv_txt
            if ((ViewFinder.findChildViewById(id, view) as ImageView?) != null) {
                id = R.id.rl_camera
                val rlCamera = ViewFinder.findChildViewById(id, view) as RelativeLayout?
                if (rlCamera != null) {
                    id = R.id.rl_photo
                    val rlPhoto = ViewFinder.findChildViewById(id, view) as RelativeLayout?
                    if (rlPhoto != null) {
                        return SelectPhotoBinding(view as RelativeLayout, rlCamera, rlPhoto)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun launchCamera() {
        val fileName = if (usage == "use_to_chat") "selectTemp.jpeg" else "selectRecognize.jpeg"
        // A random UUID prefix gives each capture its own file under "pic", for example
        // "<uuid>_selectTemp.jpeg", so earlier captures are not overwritten.
        val photoFile = requireContext().getOrCreateFile(UUID.randomUUID().toString() + "_" + fileName, "pic")
        val photoURI: Uri = getFileUri(photoFile)
        // Saved before the camera starts because with EXTRA_OUTPUT the result intent need not
        // carry the image; the result handler rebuilds the File from this path.
        imagePath = photoFile.absolutePath

        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        }
        // A failure to start the camera, such as no app handling the intent, is swallowed;
        // imagePath stays set, but no result will follow.
        runCatching {
            startActivityForResultSafely(cameraIntent, 101)
        }
    }

    override fun onStart() {
        super.onStart()
        view?.layoutParams?.height = 220.dpToPx()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored, so the listener is only called on RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                101 -> {
                    val imageFile = File(imagePath)
                    // rotateByExif runs on the captured file before its path is handed on with the
                    // "from_camera" tag.
                    ImageFileUtils.rotateByExif(imageFile)
                    listener?.onPhotoSelected(imageFile.absolutePath, "from_camera")
                }

                102 -> {
                    val selectedImageUri = data?.data
                    selectedImageUri?.let { selectedUri ->
                        try {
                            val fileType = getFileExtension(requireContext(), selectedUri)
                            // Only jpg, jpeg, png and gif are accepted. Any other extension, or a
                            // null one, shows a toast and returns without calling the listener.
                            if (fileType != "jpg" && fileType != "jpeg" && fileType != "png" && fileType != "gif") {
                                ToastUtils.showToastResource(requireContext(), R.string.unsupported_image_format, 0)
                                return
                            }

                            // When there is no context or the resolver yields no stream, the
                            // method returns without notice.
                            val inputStream: InputStream =
                                context?.contentResolver?.openInputStream(selectedUri) ?: return

                            // Gallery copies always use the selectTemp name, whatever usage is set
                            // to.
                            val outputFile =
                                requireContext().getOrCreateFile(UUID.randomUUID().toString() + "_selectTemp.jpeg", "pic")

                            // A failed copy returns without calling the listener.
                            try {
                                // use closes both streams even if the copy throws; 1024 is the
                                // buffer size in bytes.
                                inputStream.use { input ->
                                    FileOutputStream(outputFile).use { output ->
                                        input.copyTo(output, 1024)
                                    }
                                }
                            } catch (e: Exception) {
                                ChatDefaults.DEFAULT_VALUE
                                outputFile.absolutePath
                                e.message
                                return
                            }
                            listener?.onPhotoSelected(outputFile.absolutePath, "from_gallery")
                        } catch (e: Throwable) {
                        }
                    }
                }
            }
        }
    }

    /**
     * A null intent is ignored; otherwise the intent is started through the fragment's
     * startActivityForResult, so its result comes back to onActivityResult above.
     */
    fun Fragment.startActivityForResultSafely(intent: Intent?, requestCode: Int) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivityForResult(Landroid/content/Intent;I)V")
        intent ?: return
        startActivityForResult(intent, requestCode)
    }
}
