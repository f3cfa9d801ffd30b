/*
 * Passes photo-selection dialog events on to AidDesignerSettingActivity. A path goes straight to
 * the activity. A demo option loads its resource image with a LogoActionSwitch as the callback. An
 * added photo opens the crop screen through configLauncher, tagged with the designerTag given at
 * construction.
 */
package aid.generate

import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity
import com.lansalix.ai.chat.ui.image.jaltaren.JaltaRenCropActivity
import com.lansalix.ai.chat.ui.selectphoto.AidSelectPhotoItem
import com.lansalix.ai.chat.ui.selectphoto.NewSelectPhotoBottomDialog
import app.selectphoto.SelectPhotoBean
import com.lansalix.ai.chat.ui.dorratra.screen.LogoActionSwitch

class AidDesignerPhotoCallback(private val activity: AidDesignerSettingActivity, private val designerTag: String) : NewSelectPhotoBottomDialog.PhotoSelectListener {
    override fun onPathSelected(imagePath: String) {
        activity.onPathSelected(imagePath)
    }
    
    override fun onOptionSelected(option: SelectPhotoBean) {
        val demoResId = option.resId
        // An option with no resId does nothing.
        if (demoResId != null) {
            AidSelectPhotoItem.getPathForDemo(
                activity.selfActivity,
                demoResId,
                LogoActionSwitch(activity, 1)::invoke
            )
        }
    }
    
    override fun onPhotoSelected(option: NewSelectPhotoBottomDialog.FuncAddPhotoSelection) {
        // Unlike a fixed tag, the crop tag comes from the constructor, so each instance can mark
        // its crop requests differently.
        activity.configLauncher.launch(
            JaltaRenCropActivity.CropActivityIntentBuilder.createIntent(
                context = activity.selfActivity,
                path = option.filePath,
                key_func = designerTag,
                mFuncAddAnalyticsParams = option.analyticsParams
            )
        )
    }
}
