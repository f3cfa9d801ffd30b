/*
 * Rebinds every chat row with a Bundle payload marking a font-size change; with an empty adapter
 * the range is zero.
 */
package app.chat.ui2

import android.os.Bundle
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class FontSizeRefreshAction(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        val payload = Bundle().apply { putBoolean("key_font_size_change", true) }
        fragment.chatAdapter.notifyItemRangeChanged(0, fragment.chatAdapter.itemCount, payload)
    }
}
