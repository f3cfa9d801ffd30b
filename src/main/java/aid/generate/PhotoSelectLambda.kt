/*
 * Handles a picked SelectPhotoBean. Beans without a resId are ignored. For the rest, the file
 * writer gets the activity's context, the id and a LogoActionSwitch built from the activity and 1,
 * which receives the path.
 */
package aid.generate

import app.selectphoto.SelectPhotoBean
import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity
import com.lansalix.ai.chat.ui.dorratra.screen.LogoActionSwitch
import com.lansalix.ai.chat.ui.selectphoto.AidSelectPhotoItem

/** Requests a demo image path for the selected photo's resource id and hands it to the activity. */
class PhotoSelectLambda(private val activity: AidDesignerSettingActivity) : Function1<SelectPhotoBean, Unit> {
    override fun invoke(bean: SelectPhotoBean) {
        val resId = bean.resId
        if (resId != null) {
            val act = activity
            AidSelectPhotoItem.getPathForDemo(act, resId) { path -> LogoActionSwitch(act, 1).invoke(path) }
        }
    }
}
