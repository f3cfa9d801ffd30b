/*
 * Base of the photo-source entries (open, since demo sets in other packages extend it), each pairing a name, an icon, a label and a func number.
 * Camera and Gallery share func -2, while UserCustomPhoto uses zero for both its resource ids.
 */
package com.lansalix.ai.chat.ui.selectphoto

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.lansalix.ai.chat.assistant.robot.R

@Keep
abstract class SelectPhotoItem(
    open val name :String,
    @DrawableRes open val picRes: Int,
    @StringRes open val txtRes: Int,
    open val func: Int
) {
    /**
     * 相机
     */
    @Keep
    data object Camera :
        SelectPhotoItem("camera", R.drawable.ic_pop_camera, R.string.camera, -2)

    /**
     * 图库
     */
    @Keep
    data object Gallery :
        SelectPhotoItem("gallery", R.drawable.ic_pop_gallery, R.string.history_type_gallery, -2)

    @Keep
    data object UserCustomPhoto :
        SelectPhotoItem("user_custom_photo", 0, 0, 1000)
}
