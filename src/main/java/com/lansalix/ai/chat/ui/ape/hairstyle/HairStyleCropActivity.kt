/*
 * Crops a photo for the hairstyle feature, saves the crop as a PNG, checks it for faces and, only
 * when exactly one face is found, opens the hairstyle screen. Face detection runs on an IO
 * coroutine started from the save callback, and its result is passed back to the UI through two
 * Compose state flags that renderContent reads. The companion start method sets the intent extras
 * that SendHairStyleCoroutine later reads back from the same intent.
 */
package com.lansalix.ai.chat.ui.ape.hairstyle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import app.ui.compose.ConfirmDialog
import imageutil.ImageUtils
import app.selectphoto.UserCustomPhoto
import app.chat.support.ToastUtils
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.ape.crop.BaseCropActivity
import com.lansalix.ai.chat.ui.selectphoto.NewSelectPhotoBottomDialog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HairStyleCropActivity : BaseCropActivity() {

    /**
     * Written from the detection coroutine and read during composition, so setting either flag to
     * true shows the matching dialog.
     */
    @JvmField val noFaceDetected = mutableStateOf(false)
    private val multipleFacesDetected = mutableStateOf(false)

    @Composable
    override fun Content() {
        super.Content()

        // Confirming either dialog finishes the activity, so a crop with no face or several faces
        // never reaches the hairstyle screen.
        ConfirmDialog(
            showDialog = noFaceDetected.value,
            msg = stringResource(R.string.could_not_detect),
            buttonText = stringResource(R.string.btn_ok),
            onAction = {
                finish()
            }
        )
        ConfirmDialog(
            showDialog = multipleFacesDetected.value,
            msg = stringResource(R.string.there_are_too),
            buttonText = stringResource(R.string.btn_ok),
            onAction = {
                finish()
            }
        )
    }

    /**
     * A null crop does nothing and leaves the user on this screen.
     */
    override fun onClickComplete(croppedBitmap: Bitmap?) {
        croppedBitmap?.let { bitmap ->
            val folder = "ape_reference/hair"
            // The millisecond timestamp gives each saved crop its own file name, so earlier crops
            // in the folder are not overwritten.
            val fileName = "Hair_Crop_${System.currentTimeMillis()}.png"
            ImageUtils.saveBitmapToSandbox(
                context = this,
                bitmap = bitmap,
                dir = folder,
                fileName = fileName,
                callback = { path ->
                    lifecycleScope.launch(Dispatchers.IO) {
                        // lifecycleScope cancels this detection if the activity is destroyed
                        // before it finishes.
                        CropCompleteCoroutine(path, this@HairStyleCropActivity, bitmap).invoke(this)
                    }
                }
            )
        }
    }

    internal class CropCompleteCoroutine(
        private val path:String?,
        private val activity: HairStyleCropActivity,
        private val bitmap: Bitmap
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * The form the crop's submit handler (HairStyleCropSubmitHandler) launches it in: the
         * decompiled call passes the block's completion (null for a new block), which is unused.
         */
        constructor(
            path: String?,
            activity: HairStyleCropActivity,
            bitmap: Bitmap,
            @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        ) : this(path, activity, bitmap)

        override suspend operator fun invoke(scope: CoroutineScope){
            val detectedFaces = ImageUtils.faceDetect(path)
            // The count of detected faces picks the branch: 0 and 2 or more only raise a flag, and
            // exactly 1 continues.
            when (detectedFaces.size) {
                0 -> {
                    // 显示无人脸提示Dialog
                    activity.noFaceDetected.value = true
                    return
                }
                1 -> {
                    // A 1080 by 1920 crop is stored as "1080:1920".
                    val proportion = "${bitmap.width}:${bitmap.height}"
                    val photo = UserCustomPhoto(path!!, proportion)
                    // Cached under "change_hairstyle" so the selection can be picked up again
                    // later.
                    NewSelectPhotoBottomDialog.saveSelectionCache("change_hairstyle",photo)
                    // Switches from IO to the main thread, because starting an activity and
                    // calling finish belong on the UI thread.
                    withContext(Dispatchers.Main){
                        SendHairStyleCoroutine(activity, path).invoke(scope)
                    }
                }
                else -> {
                    // 显示多人脸提示Dialog
                    activity.multipleFacesDetected.value = true
                    return
                }
            }
        }

        internal class SendHairStyleCoroutine(private val activity:HairStyleCropActivity, private val path: String){
            suspend operator fun invoke(scope: CoroutineScope) {
                NewSelectPhotoBottomDialog.reportFromIntent(activity.intent)
                // Reads back the list that start put in the intent, and falls back to an empty
                // list if the extra is absent.
                val list = activity.intent.getStringArrayListExtra("key_list_path")
                    ?: arrayListOf<String>()
                HairStyleActivity.HairStyleLauncher.start(
                    context = activity,
                    imagePath = path,
                    historyPath = list
                )
                // Finishing here keeps the crop screen off the back stack once the hairstyle
                // screen is open.
                activity.finish()
            }
        }
    }

    companion object Launcher {
        /** Read by the screen's Java Compose lambdas into an unused local (a class-load marker there). */
        const val DEFAULT_VALUE = 0

        fun start(context: Context?, path:String,
                  action: NewSelectPhotoBottomDialog.FuncAddAnalyticsParams ? = null){
            // This list is always empty when the activity is launched through this method.
            val list = arrayListOf<String>()
            // A null context ends the call without any message.
            context?: return
            if (path.isEmpty()){
                ToastUtils.showToast(context, context.getString(R.string.cant_open_the_image))
                return
            }
            context.startActivity(Intent(context, HairStyleCropActivity::class.java).apply {
                    putExtra("key_crop_image_path", path)
                    putExtra("key_list_path", list)
                    action?.attachToIntent(this)
                    // A non-Activity context has no task of its own, so the new activity needs
                    // FLAG_ACTIVITY_NEW_TASK to start.
                    if (context !is Activity) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                })
        }

    }

}
