/*
 * Quick Settings tile that, when tapped, opens the main screen with the chat tab flag set and
 * collapses the shade.
 */
package com.lansalix.ai.chat.service

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.service.quicksettings.TileService
import com.lansalix.ai.chat.ui.activity.MainActivity

class AiChatTileService : TileService() {

    @SuppressLint("StartActivityAndCollapseDeprecated")
    override fun onClick() {
        super.onClick()
        // Any failure while launching is swallowed, so a tap never crashes the tile service.
        runCatching {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("key_show_chat_tab", true)
            val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
            )
            // From Android 14 the PendingIntent overload is used; earlier versions take the
            // Intent, which needs NEW_TASK because it is started from a service context rather
            // than an activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startActivityAndCollapse(pendingIntent)
            } else {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivityAndCollapse(intent)
            }
        }
    }
}
