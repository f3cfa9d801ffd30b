/*
 * Routes the photo picker's results into Image2VideoActivity's image state. A directly picked
 * path, or the path resolved for a demo item, goes into targetState when selectIndex is 1 and into
 * sourceState for any other value. This means selectIndex must already be set when the dialog
 * reports back. A photo picked for cropping is instead handed to JaltaRenCropActivity through
 * cropLauncher, and nothing is stored for it here.
 */
package image2video.ui

import com.lansalix.ai.chat.ui.avg.image2video.Image2VideoActivity
import com.lansalix.ai.chat.ui.image.jaltaren.JaltaRenCropActivity
import com.lansalix.ai.chat.ui.selectphoto.AvgSelectPhotoItem
import com.lansalix.ai.chat.ui.selectphoto.NewSelectPhotoBottomDialog
import app.chat.generate.UploadFile
import app.selectphoto.SelectPhotoBean

class PhotoSelectListener( val activity: Image2VideoActivity) :
    NewSelectPhotoBottomDialog.PhotoSelectListener {
    override fun onPathSelected(filePath: String) {

        activity.run{
            if(selectIndex==1){
                imageState.targetState = UploadFile(filePath, null)
            }else{
                imageState.sourceState = UploadFile(filePath, null)
            }
        }

    }

    override fun onOptionSelected(bean: SelectPhotoBean) {
        // Options whose item is not an AvgSelectPhotoItem are silently ignored.
        val type = bean.item as? AvgSelectPhotoItem ?: return
        activity.run {
            // selectIndex is read when this callback runs, not when the option was chosen.
            AvgSelectPhotoItem.getPathForDemo(selfActivity, type.picRes) { path -> val imagePath = path ?: return@getPathForDemo
                if(selectIndex==1){
                    imageState.targetState = UploadFile(imagePath, null)
                }else{
                    imageState.sourceState = UploadFile(imagePath, null)
                }
            }
        }

    }

    override fun onPhotoSelected(bean: NewSelectPhotoBottomDialog.FuncAddPhotoSelection) {
        val intent = JaltaRenCropActivity.createIntent(
            activity.selfActivity,
            bean.filePath,
            "image2video",
            bean.analyticsParams
        )
        activity.cropLauncher.launch(intent)
    }

}
