/*
 * Handles a tapped photo. The selection is first saved under the config's custom photo type, then
 * the feature decides which screen opens with the photo's path. Features not listed open nothing.
 */
package app.gallery.compose

import android.content.Intent
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity
import com.lansalix.ai.chat.ui.ape.filter.ApeFilterActivity
import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity
import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity
import com.lansalix.ai.chat.ui.ape.removeobject.RemoveObjectActivity
import com.lansalix.ai.chat.ui.selectphoto.NewSelectPhotoBottomDialog
import app.photo.PhotoItem
import app.ape.result.ApeFeature

internal suspend fun GalleryPickerClickCoroutine(
    config: ApeGalleryPickerConfig,
    item: PhotoItem,
    activity: ApeGalleryPickerActivity,
    source: ApeFeature,
) {
    // Saved before any navigation, so it happens even when no screen is started below.
    NewSelectPhotoBottomDialog.saveSelection(
        config.customPhotoType,
        item.getFilePath(),
        item.getProportion()
    )
    // target may be null. The branches that build an Intent here check it, while the hair and
    // filter helpers receive it as is.
    val target = activity.selfActivity
    val path = item.getFilePath()
    when (source) {
        // Opens the result screen with image enhance as both first and current function and auto
        // generation on. CLEAR_TOP with NEW_TASK clears any screens above an existing result
        // screen.
        ApeFeature.FACE_CAPTURE -> {
            if (target != null && !path.isNullOrEmpty()) {
                target.startActivity(
                    Intent(target, ApeFunctionResultActivity::class.java)
                        .putExtra("key_original_image_path", path)
                        .putExtra(
                            "key_first_func",
                            "func_image_enhance"
                        )
                        .putExtra("key_func", "func_image_enhance")
                        .putExtra("key_auto_generating", true)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }

        // Same launch as face capture, with fix old photo as the function.
        ApeFeature.FUNC_FIX_OLD_PHOTO -> {
            if (target != null && !path.isNullOrEmpty()) {
                target.startActivity(
                    Intent(target, ApeFunctionResultActivity::class.java)
                        .putExtra("key_original_image_path", path)
                        .putExtra(
                            "key_first_func",
                            "func_ape_fix_old_photo"
                        )
                        .putExtra("key_func", "func_ape_fix_old_photo")
                        .putExtra("key_auto_generating", true)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }

        ApeFeature.VIRTUAL_HAIR -> {
            HairStyleActivity.HairStyleLauncher.start(target, path)
        }

        ApeFeature.FACE_FILTER -> {
            ApeFilterActivity.FilterHelper.start(target, path)
        }

        ApeFeature.REMOVE_OBJECT -> {
            // isNullOrBlank also rejects a whitespace-only path, which the other branches let
            // through. No launch flags or first-function extra are set here.
            if (target != null && !path.isNullOrBlank()) {
                target.startActivity(
                    Intent(target, RemoveObjectActivity::class.java)
                        .putExtra("remove_object_source", path)
                        .putExtra("remove_object_add_to_recent", false)
                )
            }
        }

        else -> {}
    }
}
