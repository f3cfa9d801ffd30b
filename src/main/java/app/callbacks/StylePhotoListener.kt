/*
 * Told which style tile of StylePhotoAdapter was tapped: the position the tile was bound at and
 * the style it shows.
 */
package app.callbacks

import com.lansalix.ai.chat.network.bean.response.ImageStyle

fun interface StylePhotoListener {
    fun onClickStyle(position: Int, style: ImageStyle)
}
