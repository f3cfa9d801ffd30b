/*
 * The app's default key-value store as the decompiled preview callbacks read it
 * (app/ui/compose/PreviewBackLambda stores its "shown" flags there): the store the chat helpers
 * share (ChatTurnHelper.getMmkv), or null when it cannot be opened, in which case the writes are
 * skipped.
 */
package prefs

import app.chat.support.ChatTurnHelper
import com.tencent.mmkv.MMKV

object AppPrefs {
    @JvmField
    val mmkv: MMKV? = ChatTurnHelper.getMmkv()
}
