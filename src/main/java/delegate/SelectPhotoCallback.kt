/*
 * Sends each of the three ways the bottom sheet returns a photo to the right feature screen for
 * funcName. A ready path opens the screen directly. A demo option is first turned into a path by
 * ApeSelectPhotoItem.getPathForDemo, which is given an ApeFunctionLauncher as its callback. A
 * freshly picked photo is resized on the IO dispatcher inside the delegate's main scope, and most
 * features then go through a crop screen. Feature names that match no branch open nothing.
 */
package delegate

import android.content.Context
import app.chat.support.ImageFileUtils
import app.selectphoto.SelectPhotoBean
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity
import com.lansalix.ai.chat.ui.ape.enhance.ImageEnhanceCropActivity
import com.lansalix.ai.chat.ui.ape.filter.ApeFilterActivity
import com.lansalix.ai.chat.ui.ape.filter.ApeFilterCropActivity
import com.lansalix.ai.chat.ui.ape.fixoldphoto.FixOldPhotoCropActivity
import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity
import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleCropActivity
import com.lansalix.ai.chat.ui.ape.removeobject.RemoveObjectActivity
import com.lansalix.ai.chat.ui.selectphoto.DemoPhotoItem
import com.lansalix.ai.chat.ui.selectphoto.NewSelectPhotoBottomDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 从底部弹窗中选择的回调
 */
class SelectPhotoCallback(
    private val context: Context,
    private val funcName: String,
    private val delegate: HistoryGallerySelectPhotoDelegate
) : NewSelectPhotoBottomDialog.PhotoSelectListener {
    // 通过文件地址直接调用
    override fun onPathSelected(filePath: String) {
        // A known path opens result or editing screens with no cropping; fix-old-photo and enhance
        // share one call and differ only by the funcName passed on.
        when (funcName) {
            "func_ape_fix_old_photo",
            "func_image_enhance",
            -> {
                ApeFunctionResultActivity.Launcher.startWithImage(context, filePath, funcName, true)
            }

            "func_ape_remove_object" -> {
                RemoveObjectActivity.Launcher.start(context, filePath, false)
            }

            "func_ape_hair_style" -> {
                HairStyleActivity.HairStyleLauncher.start(
                    context, filePath
                )
            }

            "func_ape_filter" -> {
                ApeFilterActivity.FilterHelper.start(
                    context, filePath
                )
            }
        }
    }

    // 从demo里边进行选择，以demo的形式调用。并最终在 ApeFunctionLauncher 里边调用真实的 Activity
    override fun onOptionSelected(item: SelectPhotoBean) {
        // Options without a resource id are ignored; otherwise an ApeFunctionLauncher bound to
        // this funcName and item is passed as the callback for the demo path.
        val resId = item.resId ?: return
        DemoPhotoItem.getPathForDemo(
            context,
            resId,
            ApeFunctionLauncher(funcName, context, item)
        )
    }

    override fun onPhotoSelected(selection: NewSelectPhotoBottomDialog.FuncAddPhotoSelection) {
        // MainScope runs on the main dispatcher, so every screen below starts on the main thread
        // once the IO step has returned here.
        delegate.scope.launch {
            val selectedPath = selection.filePath
            val reportParams = selection.analyticsParams
            // 在 IO 线程处理所选图片文件
            withContext(Dispatchers.IO) {
                // The launch waits for this step, so no screen starts until resizeAndCompress on
                // the selected file has returned; the path string passed on stays the same.
                ImageFileUtils.resizeAndCompress(File(selection.filePath))
            }
            // Remove-object skips the crop step: it reports success itself and opens the editor
            // with true, unlike the false used for path and demo selections.
            if (funcName == "func_ape_remove_object") {
                if (reportParams != null) {
                    NewSelectPhotoBottomDialog.reportSuccess(reportParams)
                }
                RemoveObjectActivity.Launcher.start(context, selectedPath, true)
                return@launch
            }
            // The activity wins over the fragment's context; with neither present, requireNotNull
            // throws IllegalArgumentException.
            val host = delegate.activity ?: delegate.fragment?.requireContext()
            requireNotNull(host) { "delegate host is null" }

            // Crop screens receive reportParams, which may be null; only the fun_ape_start branch
            // reports success itself before opening the result screen.
            when (funcName) {
                "func_image_enhance" -> {
                    ImageEnhanceCropActivity.ImageEnhanceLauncher.start(
                        host,
                        selectedPath,
                        reportParams
                    )
                }

                "func_ape_fix_old_photo" -> {
                    FixOldPhotoCropActivity.Launcher.start(
                        host,
                        selectedPath,
                        reportParams
                    )
                }

                "fun_ape_start" -> {
                    if (reportParams != null) {
                        NewSelectPhotoBottomDialog.reportSuccess(reportParams)
                    }
                    ApeFunctionResultActivity.Launcher.startWithImage(
                        host,
                        selectedPath,
                        funcName,
                        false
                    )
                }

                "func_ape_hair_style" -> {
                    HairStyleCropActivity.Launcher.start(
                        host,
                        selectedPath,
                        reportParams
                    )
                }

                "func_ape_filter" -> {
                    ApeFilterCropActivity.ApeFilterLauncher.start(
                        host,
                        selectedPath,
                        reportParams
                    )
                }
            }
        }
    }
}
