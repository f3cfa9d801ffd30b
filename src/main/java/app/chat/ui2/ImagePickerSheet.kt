/*
 * Lets the user take a photo or choose one from the gallery, stores the image as a file in a pic
 * folder under the app cache, and reports its path and origin to a listener. For the camera,
 * launchCamera creates the target file and records it in photoPath, and onActivityResult reads it
 * back for request 101. For the gallery, request 102 copies the picked content URI into a file
 * before the listener is told. Views are bound lazily the first time onCreateView touches them.
 */
package app.chat.ui2

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.viewbinding.ViewBindings
import app.binding.ImagePickerBinding
import app.chat.support.BitmapUtils
import app.chat.support.dpToPx
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.File
import java.io.FileOutputStream

class ImagePickerSheet : BottomSheetDialogFragment() {

    interface ImageSelectionListener {
        fun onImageSelected(filePath: String, source: String)
    }

    var listener: ImageSelectionListener? = null
    /**
     * Inflated on first access; the two unkept ImageView lookups only check that those views
     * exist, and a missing view throws with its resource name.
     */
    private val binding by lazy {
        val root = layoutInflater.inflate(2131624068, null, false)
        // Looks up a required child view, failing with the resource name of the missing one
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        findRequired<ImageView>(2131428361)
        findRequired<ImageView>(2131428406)
        val clCamera = findRequired<RelativeLayout>(2131428930)
        val clGallery = findRequired<RelativeLayout>(2131428935)
        ImagePickerBinding(root as RelativeLayout, clCamera, clGallery)
    }
    /**
     * Overridden by the "key_use" argument; it picks the camera file name.
     */
    private var source = "use_to_chat"
    private var photoPath = ""

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created; a grant launches the camera, and a denial does nothing.
     */
    internal val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                launchCamera()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Back is consumed on both press and release but dismisses only on release, so the
            // default cancel handling never runs.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event?.action == KeyEvent.ACTION_UP) {
                        dismiss()
                    }
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Read arguments
        arguments?.let {
            it.getString("key_use")?.let { it1 -> source = it1 }
        }
        // Setup listeners
        binding.clCamera.setOnClickListener {
                launchCamera()
        }
        binding.clGallery.setOnClickListener {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            try {
                startActivityForResult(intent, 102)
            } catch (e: Exception) {
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Only when shown as a dialog: the parent container gets a background, and the sheet
        // height is set to 220 dp in pixels.
        if (dialog != null) {
            (view?.parent as? ViewGroup)?.setBackgroundResource(2131100991)
            view?.layoutParams?.height = dpToPx(220)
        }
    }

    fun launchCamera() {
        // Uses the external cache when storage is mounted, and falls back to the internal cache if
        // the external one is null.
        val externalFilesDir: File? =
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                requireContext().externalCacheDir ?: requireContext().cacheDir
            } else {
                requireContext().cacheDir
            }
        val folder = java.io.File(externalFilesDir, "pic")
        // Example: the default "use_to_chat" writes selectTemp.jpeg, while the factory's
        // "use_to_recognize" writes selectRecognize.jpeg; an existing file is reused.
        val fileName = if (source == "use_to_chat") "selectTemp.jpeg" else "selectRecognize.jpeg"
        val file = java.io.File(folder, fileName)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        if (!file.exists() && folder.isDirectory) {
            file.createNewFile()
        }
        // From API 24 the camera gets a content URI through the app's FileProvider authority,
        // because file URIs can no longer be shared across apps; older versions pass a file URI.
        val uri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(
                requireContext(),
                "${requireActivity().packageName}.fileprovider",
                file
            )
            else {
                Uri.fromFile(file)
            }
        // Set before launching so the 101 result knows which file the camera wrote.
        photoPath = file.absolutePath
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        try {
            startActivityForResult(
                cameraIntent,
                101
            )
        } catch (e: Exception) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are ignored, and the listener is not called.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            101 -> { // camera

                // A nonzero rotation read from the photo sends the file through
                // BitmapUtils.rotateImageFile before it is reported.
                if (BitmapUtils.readRotation(photoPath)!=0){
                    BitmapUtils.rotateImageFile(File(photoPath))
                }
                listener?.onImageSelected(photoPath, "from_camera")
            }

            102 -> { // gallery
                data?.data?.let { uri ->

                    try {

                        // A detached fragment (null context) or a null stream returns without
                        // notifying.
                        val inputStream = context?.contentResolver?.openInputStream(uri)
                            ?: return

                        val externalFilesDir: java.io.File? =
                            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                                requireContext().externalCacheDir ?: requireContext().cacheDir
                            } else {
                                requireContext().cacheDir
                            }
                        val folder = java.io.File(externalFilesDir, "pic")
                        // Gallery copies always go to selectTemp.jpeg, whatever the source;
                        // FileOutputStream truncates the previous content.
                        val fileName = "selectTemp.jpeg"
                        val file = java.io.File(folder, fileName)
                        if (!folder.exists()) {
                            folder.mkdirs()
                        }
                        if (!file.exists() && folder.isDirectory) {
                            file.createNewFile()
                        }
                        try {
                            FileOutputStream(file).use { outputStream ->
                                val buffer = ByteArray(1024)
                                var length: Int

                                // Copies in 1024-byte chunks until read returns -1 at end of
                                // stream.
                                while (inputStream.read(buffer).also { length = it } > 0) {
                                    outputStream.write(buffer, 0, length)
                                }
                            }
                        } catch (e: Exception) {
                            return
                        } finally {
                            // Closes the input stream whether the copy succeeded or failed.
                            inputStream.close()
                        }

                        // Runs only when the copy completed, because copy errors return
                        // above.
                        listener?.onImageSelected(file.absolutePath, "from_gallery")

                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Builds a sheet preset to "use_to_recognize", so its camera file is selectRecognize.jpeg; a
     * plain constructor keeps "use_to_chat".
     */
    object ImagePickerFactory {
        @JvmStatic
        fun create() = ImagePickerSheet().apply {
            arguments = Bundle().apply {
                putString("key_use", "use_to_recognize")
            }
        }
    }
}
