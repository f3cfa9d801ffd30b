/*
 * Connects the photo-selection dialog to Filter2ImageActivity. A chosen file path becomes an
 * UploadFile placed into one of the image loader's two slots. A demo option loads its bundled
 * image through PhotoSelectCallback. A newly added photo is first sent to the crop screen through
 * the activity's pickImageLauncher, and the result goes to whatever handler that launcher was
 * registered with.
 */
package app.filter2

import app.selectphoto.SelectPhotoBean
import com.lansalix.ai.chat.ui.avg.filter.Filter2ImageActivity
import com.lansalix.ai.chat.ui.image.jaltaren.JaltaRenCropActivity
import com.lansalix.ai.chat.ui.selectphoto.AvgSelectPhotoItem
import com.lansalix.ai.chat.ui.selectphoto.NewSelectPhotoBottomDialog
import app.chat.generate.UploadFile

class Filter2PhotoCallback(private val activity: Filter2ImageActivity) : NewSelectPhotoBottomDialog.PhotoSelectListener {
    
    override fun onPathSelected(filePath: String) {
        val imageLoader = activity.imageLoader
        
        // selectedIndex 1 fills the target slot; any other value, including 0, fills the source
        // slot.
        if (activity.selectedIndex == 1) {
            val uploadFile = UploadFile(filePath, null)
            imageLoader.setTargetState(uploadFile)
        } else {
            val uploadFile = UploadFile(filePath, null)
            imageLoader.setSourceState(uploadFile)
        }
    }
    
    override fun onOptionSelected(option: SelectPhotoBean) {
        val sourceType = option.type
        
        // Options whose type is not AvgSelectPhotoItem are dropped without feedback.
        if (sourceType !is AvgSelectPhotoItem) {
            return
        }

        AvgSelectPhotoItem.loadDemoImage(
            context = activity.selfActivity,
            demoResId = sourceType.demoResId,
            callback = PhotoSelectCallback(
                activity = activity,
                sourceType = sourceType
            )
        )
    }
    
    override fun onPhotoSelected(option: NewSelectPhotoBottomDialog.FuncAddPhotoSelection) {
        // The crop intent carries the fixed tag "image2video" and passes along the dialog's
        // analytics parameters.
        activity.pickImageLauncher.launch(
            JaltaRenCropActivity.CropActivityIntentBuilder.createIntent(
                context = activity.selfActivity,
                imagePath = option.filePath,
                tag = "image2video",
                analyticsParams = option.analyticsParams
            )
        )
    }
}
