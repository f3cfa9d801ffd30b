/*
 * Handles the chat-more sheet's regenerate tap, throttled with an interval of 1000. With a
 * callback present it sets the is_regenerate_clicked flag in MMKV and, if the holder has a
 * listener, regenerates the item through ImageHelper. The sheet is dismissed either way.
 */
package app.ui.listener

import android.view.View
import com.lansalix.ai.chat.ui.dialog.bottom.ChatMoreBottomDialog
import com.tencent.mmkv.MMKV
import app.util.ImageHelper
import app.chat.support.ThrottledClickListener

class RegenerateClickListener(private val dialog: ChatMoreBottomDialog) : ThrottledClickListener(1000) {

    override fun onThrottledClick(v: View?) {
        val callback = dialog.callback
        if (callback != null) {
            MMKV.defaultMMKV().putBoolean("is_regenerate_clicked", true)
            val listener = callback.holder.listener
            if (listener != null) {
                ImageHelper.regenerate(listener, null, callback.item, null, 28)
            }
        }
        dialog.dismissAllowingStateLoss()
    }
}
