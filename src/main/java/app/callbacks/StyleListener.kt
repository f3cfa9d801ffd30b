/*
 * Told which style row of StyleAdapter was tapped: the position the row was bound at and the
 * style it shows.
 */
package app.callbacks

import com.lansalix.ai.chat.network.bean.response.ImageStyle

fun interface StyleListener {
    fun onClickStyle(position: Int, style: ImageStyle)
}
