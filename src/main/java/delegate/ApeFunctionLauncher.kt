/*
 * Turns a demo image path into the editing screen that matches one feature name. It is a (String?)
 * -> Unit, so it can be passed wherever a path callback is expected. A null path does nothing, and
 * a feature name with no branch opens nothing.
 */
package delegate

import android.content.Context
import app.selectphoto.SelectPhotoBean
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity
import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity
import com.lansalix.ai.chat.ui.ape.removeobject.RemoveObjectActivity
import com.lansalix.ai.chat.ui.selectphoto.DemoPhotoItem

class ApeFunctionLauncher(
    private val funcName: String,
    private val context: Context,
    private val photoItem: SelectPhotoBean
) : (String?) -> Unit {

    override fun invoke(filePath: String?) {
        if (filePath == null) return
        when (funcName) {
            "func_ape_remove_object" -> {
                RemoveObjectActivity.Launcher.start(context, filePath, false)
            }

            "func_ape_hair_style" -> {
                // Hair style reads gender from the chosen item's type, which must be an
                // DemoPhotoItem; any other type throws ClassCastException. A demo photo opens
                // the screen in demo mode, which replays prepared results.
                HairStyleActivity.HairStyleLauncher.start(
                    context,
                    filePath,
                    true,
                    (photoItem.type as DemoPhotoItem).gender
                )
            }

            "func_ape_fix_old_photo",
            "func_image_enhance" -> {
                ApeFunctionResultActivity.Launcher.startWithImage(
                    context,
                    filePath,
                    funcName,
                    true
                )
            }
        }
    }
}
