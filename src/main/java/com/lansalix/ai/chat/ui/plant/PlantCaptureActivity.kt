/*
 * Runs a camera screen where the user either shoots a plant photo or picks one from the gallery,
 * and then passes the image file path to PlantAnalyseActivity. createBinding inflates the layout
 * and checks that every required child view exists. initViews sets up the buttons and runs the
 * camera permission check. startCamera gets the shared provider future and binds the preview on
 * the main executor through CameraBindTask. onResume reapplies the flash state and starts the
 * camera once, guarded by cameraBound, while gallery picks come back through onActivityResult with
 * request code 102.
 */
package com.lansalix.ai.chat.ui.plant

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.ui.binding.ActivityPlantCaptureBinding
import app.callbacks.ClickDispatcher
import app.callbacks.DiscoverDialogAction
import app.callbacks.ChatActionClickListener
import app.chat.floatwindow.MixedClickListener
import app.chat.floatwindow.VoiceOrPlantClickListener
import app.chat.support.ImageFileUtils
import helpers.hasPermission
import app.chat.support.PermissionRequestContract
import app.chat.support.ThrottledClickListener
import app.chat.support.checkCameraPermission
import app.chat.support.getOrCreateFile
import app.chat.support.DefaultValueSupplier
import app.image.ActivityCallback
import app.image.MiscActionHandler
import app.result.ImageResultCallback
import app.jaltaren.PermissionOrStateHandler
import views.ViewFinder
import androidx.camera.core.processing.i as LayoutRunnable
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.BaseActivity
import com.lansalix.ai.chat.ui.view.StatusBarView
import com.safedk.android.utils.Logger
import androidx.camera.core.ImageCapture
import plant.CaptureOrDiscardClickListener
import plant.CameraBindTask
import androidx.camera.lifecycle.ProcessCameraProvider
import java.io.FileOutputStream

class PlantCaptureActivity : BaseActivity<ActivityPlantCaptureBinding>() {

    /**
     * Set to true at the start of startCamera, before any binding finishes; onResume only calls
     * startCamera while this is false, and no shown code resets it.
     */
    var cameraBound: Boolean = false
    /**
     * Stays null until something assigns it, so setFlashEnabled uses safe calls and, before that,
     * only changes the icon.
     */
    @JvmField
    var cameraControl: ImageCapture? = null

    /**
     * Looks up each required child in a fixed order and leaves run at the first one missing, so id
     * then holds that view's id. If ivCapture is absent, for example,
     * getResourceName(R.id.ivCapture) goes into the exception message. bottomFeature and statusBar
     * are checked but not stored in the binding.
     */
    override fun createBinding(): ActivityPlantCaptureBinding {
        val view = layoutInflater.inflate(R.layout.activity_plant_capture, null, false)
        // id of the child looked up last; named in the error when it is missing
        var id = R.id.bottomFeature
        run {
            if ((ViewFinder.findChildViewById(id, view) as ConstraintLayout?) == null) return@run
            id = R.id.cameraPreview
            val cameraPreview = ViewFinder.findChildViewById(id, view) as PreviewView? ?: return@run
            id = R.id.ivCameraFlash
            val ivCameraFlash = ViewFinder.findChildViewById(id, view) as ImageView? ?: return@run
            id = R.id.ivCameraTransform
            val ivCameraTransform = ViewFinder.findChildViewById(id, view) as ImageView? ?: return@run
            id = R.id.ivCapture
            val ivCapture = ViewFinder.findChildViewById(id, view) as ImageView? ?: return@run
            id = R.id.ivClose
            val ivClose = ViewFinder.findChildViewById(id, view) as ImageView? ?: return@run
            id = R.id.ivSelectPhoto
            val ivSelectPhoto = ViewFinder.findChildViewById(id, view) as ImageView? ?: return@run
            id = R.id.layoutPlantDiagnose
            val layoutPlantDiagnose = ViewFinder.findChildViewById(id, view) as LinearLayout? ?: return@run
            id = R.id.layoutPlantIdentify
            val layoutPlantIdentify = ViewFinder.findChildViewById(id, view) as LinearLayout? ?: return@run
            id = R.id.statusBar
            if ((ViewFinder.findChildViewById(id, view) as StatusBarView?) == null) return@run
            // This return leaves createBinding itself, so the throw below runs only after some
            // lookup returned null; the root view is cast to ConstraintLayout here.
            return ActivityPlantCaptureBinding(
                view as ConstraintLayout, cameraPreview, ivCameraFlash, ivCameraTransform, ivCapture,
                ivClose, ivSelectPhoto, layoutPlantDiagnose, layoutPlantIdentify
            )
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    @JvmField
    var previewStarted: Boolean = false

    /**
     * Last requested flash state; onResume feeds it back into setFlashEnabled so the icon and
     * control agree again after a pause.
     */
    var flashOn = false

    val transparentStatusBar = true

    /**
     * Sent as the key_type extra to PlantAnalyseActivity; the two feature tabs set "16" or "17"
     * (MixedClickListener and VoiceOrPlantClickListener kind 1).
     */
    @JvmField
    var plantType = "16"

    /**
     * Registered as a field initializer, so it runs while the activity is being constructed, which
     * registerForActivityResult requires to happen before the activity is started.
     */
    @JvmField
    val pickImageLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        PermissionRequestContract({ DiscoverDialogAction(this, 1).invoke() as Activity },
            { DefaultValueSupplier(0).invoke() as String }), ImageResultCallback(this)
    )

    override fun initViews() {
        // The cast works only because createBinding returns an ActivityPlantCaptureBinding; every later
        // getBinding cast relies on the same fact.
        with((binding as ActivityPlantCaptureBinding)) {
            window.statusBarColor = Color.TRANSPARENT
            // LAYOUT_FULLSCREEN lets the content draw behind the now transparent status bar, and
            // LAYOUT_STABLE keeps insets from shifting when system bars change.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

            checkCameraPermission(this@PlantCaptureActivity) { PermissionOrStateHandler(this@PlantCaptureActivity, 1).invoke(it) }

            ivCameraTransform.setOnClickListener(CaptureOrDiscardClickListener(this@PlantCaptureActivity, 0))

            ivCameraFlash.setOnClickListener(ChatActionClickListener(this@PlantCaptureActivity, 1))

            ivCapture.setOnClickListener(object : ThrottledClickListener() {
                override fun onThrottledClick(v: View?) {
                    // Camera permission is checked again on every capture tap, so a permission
                    // revoked after startup is caught before MiscActionHandler variant 3 runs.
                    checkCameraPermission(this@PlantCaptureActivity) { MiscActionHandler(this@PlantCaptureActivity, 3).invoke(it) }
                }
            })

            ivClose.setOnClickListener(ClickDispatcher(this@PlantCaptureActivity, 3))
            ivSelectPhoto.setOnClickListener(object : ThrottledClickListener() {
                override fun onThrottledClick(v: View?) {
                    val pickIntent = Intent(Intent.ACTION_PICK)
                    pickIntent.type = "image/*"
                    try {
                        safedk_q_startActivityForResult_a2496143072b462d4e4cc02085fc0f96(
                            this@PlantCaptureActivity,
                            pickIntent,
                            102
                        )
                    } catch (e: Exception) {

                    }

                }

                // Logs the call and then starts the activity for a result; a null intent is
                // ignored.
                fun safedk_q_startActivityForResult_a2496143072b462d4e4cc02085fc0f96(
                    activity: Activity,
                    intent: Intent?,
                    requestCode: Int
                ) {
                    Logger.d("SafeDK-Special|SafeDK: Call> Le/q;->startActivityForResult(Landroid/content/Intent;I)V")
                    if (intent == null) return
                    activity.startActivityForResult(intent, requestCode)
                }
            })

            layoutPlantDiagnose.setOnClickListener(VoiceOrPlantClickListener(this@PlantCaptureActivity, 1))
            layoutPlantIdentify.setOnClickListener(MixedClickListener(this@PlantCaptureActivity, 1))
            // Queued on the root view's message queue, so it runs after layout: the two feature
            // tabs then take the width of the wider one.
            root.post(LayoutRunnable(this@PlantCaptureActivity, 18))
        }
    }

    override fun isStatusBarTransparent(): Boolean {
        return transparentStatusBar
    }

    /**
     * useFrontCamera is passed straight to CameraBindTask; onResume always calls this with false.
     */
    fun startCamera(useFrontCamera: Boolean) {
        // Marked bound before the asynchronous work, so a second onResume during binding does not
        // start another bind.
        cameraBound = true
        val previewView = (binding as ActivityPlantCaptureBinding).cameraPreview

        // the CameraX initialisation future is created once and then shared
        val cameraFuture = ProcessCameraProvider.getInstance(this)

        // The listener runs once cameraFuture completes, and it runs on the main executor because
        // CameraX binding and PreviewView updates must happen on the main thread.
        cameraFuture.addListener(
            CameraBindTask(cameraFuture, previewView, useFrontCamera, this),
            ContextCompat.getMainExecutor(this)
        )
    }

    /**
     * For example, true sends 1 to cameraControl and shows ic_camera_flash_selected; false sends 2
     * and shows ic_camera_flash_normal.
     */
    fun setFlashEnabled(enabled: Boolean) {
        flashOn = enabled
        if (flashOn) {
            cameraControl?.setFlashMode(ImageCapture.FLASH_MODE_ON)
            (binding as ActivityPlantCaptureBinding).ivCameraFlash.setImageResource(R.drawable.ic_camera_flash_selected)
        } else {
            cameraControl?.setFlashMode(ImageCapture.FLASH_MODE_OFF)
            (binding as ActivityPlantCaptureBinding).ivCameraFlash.setImageResource(R.drawable.ic_camera_flash_normal)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Each new intent repeats the camera permission check, with ActivityCallback variant 5
        // handling the outcome.
        checkCameraPermission(this) { ActivityCallback(this, 5).invoke(it) }
    }

    override fun onResume() {
        super.onResume()
        // A failure here is only printed, so the camera start check below still runs.
        try {
            setFlashEnabled(flashOn)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Permission is checked on every resume, so after the user grants camera access the camera
        // starts on the next resume.
        if (!cameraBound && hasPermission(
                this,
                Manifest.permission.CAMERA
            )
        ) {
            startCamera(false)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful gallery pick that returned data is handled; anything else just reaches
        // super.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK && data != null) {
            val uri = data.data
            val input = try {
                // If the URI is missing or no stream can be opened, handling ends before any file
                // is written.
                if (uri == null) return
                contentResolver?.openInputStream(uri) ?: return
            } catch (e: Exception) {
                return
            }
            val outFile = try {
                // Every pick is written to the same plant_capture.jpeg in the plant folder, so
                // each new pick overwrites the last one.
                getOrCreateFile(selfActivity, "plant_capture.jpeg", "plant")
            } catch (e: Exception) {
                input.close()
                return
            }
            try {
                input.use { inputStream ->
                    FileOutputStream(outFile).use { outputStream ->
                        inputStream.copyTo(outputStream, 1024)
                    }
                }
            } catch (e: Exception) {
                // a failed copy ends handling before the hand-off below
                return
            }
            try {
                // The file is rotated, then compressed, and only then is its path handed on, so
                // the next screen receives the final processed file.
                ImageFileUtils.rotateByExif(outFile)
                ImageFileUtils.compressToLimit(outFile)
                val savePath = outFile.absolutePath
                val galleryIntent = Intent(this, PlantAnalyseActivity::class.java)
                // PlantAnalyseActivity receives the file path under key_path and plantType under
                // key_type.
                galleryIntent.putExtra("key_path", savePath)
                galleryIntent.putExtra("key_type", plantType)
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, galleryIntent)
            } catch (e: Exception) {

            }


        }
    }

    companion object {
        const val STATE_IDLE = 0

        @JvmStatic
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(
            activity: Context,
            safedkIntent: Intent?
        ) {
            // Logs the call, then starts the activity; a null intent is ignored.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (safedkIntent == null) return
            activity.startActivity(safedkIntent)
        }
    }
}
