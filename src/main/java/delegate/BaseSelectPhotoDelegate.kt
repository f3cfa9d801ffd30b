/*
 * Opens the photo-picking bottom sheet for a feature, setting its selected index and action key
 * from the matching ApeFeature and wiring a SelectPhotoCallback that later launches screens. The
 * host comes from the HistoryGallerySelectPhotoDelegate subclass, with the activity taking
 * priority over the fragment.
 */
package delegate

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ape.result.ApeFeature
import com.lansalix.ai.chat.ui.selectphoto.ApeSelectPhotoBottomDialog

abstract class BaseSelectPhotoDelegate : DefaultLifecycleObserver{

    fun showSelectPhotoDialog(
        type: String,
        func: String
    ) {
        // type chooses the ApeFeature, and unknown names fall to OTHER, while func alone decides
        // which screen the callback opens.
        val apeFeature = when (type) {
            "func_ape_hair_style" -> ApeFeature.ChangeHairstyle
            "func_ape_fix_old_photo" -> ApeFeature.FixOldPhoto
            "func_ape_remove_object" -> ApeFeature.RemoveObject
            "func_image_enhance" -> ApeFeature.EnhanceImage
            "func_ape_filter" -> ApeFeature.FilterImage
            else -> ApeFeature.Other

        }
        // Only a HistoryGallerySelectPhotoDelegate can call this; any other subclass throws
        // ClassCastException.
        val delegate = this as HistoryGallerySelectPhotoDelegate
        val fragment = delegate.fragment
        val activity = delegate.activity
        val context = activity?: fragment?.requireContext()
        requireNotNull(context){ "delegate host is null" }

        val fm = activity?.supportFragmentManager
            ?: fragment?.childFragmentManager
            ?: throw IllegalArgumentException("delegate host is null")

        val defaultSelectIndex = apeFeature.index
        val actionKey = apeFeature.actionKey
        val callback = SelectPhotoCallback(context, func, delegate)

        // Showing a dialog after the manager is destroyed or its state is saved throws, so the
        // dialog is only built while both checks pass; exceptions from show are also caught.
        if (!fm.isDestroyed && !fm.isStateSaved) {
            val dialog = ApeSelectPhotoBottomDialog()
            dialog.selectedIndex = defaultSelectIndex
            dialog.actionKey = actionKey
            dialog.listener = callback
            dialog.featureName = type
            try {
                dialog.show(fm, "ApeSelectPhotoBottomDialog")
            } catch (e: Exception) {

            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

}
