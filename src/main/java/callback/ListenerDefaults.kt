/*
 * The default-argument form of ChatActions.Listener.onItemClick that Java callers reach it by
 * (app.avg.result.ChatItemAction): mask bits 2, 4 and 16 leave binding, view and text null, as
 * the Kotlin defaults of the call do.
 */
package callback

import android.view.View
import app.adapter.ChatActions
import chat.ChatItem

object ListenerDefaults {
    @JvmStatic
    fun onItemClick(
        listener: ChatActions.Listener,
        item: ChatItem?,
        binding: Any?,
        view: View?,
        position: Int,
        text: String?,
        mask: Int
    ) {
        listener.onItemClick(
            item,
            if (mask and 2 != 0) null else binding,
            if (mask and 4 != 0) null else view,
            position,
            if (mask and 16 != 0) null else text
        )
    }
}
