/*
 * What a chat scene row of IconListAdapter reads from its scene (chat.scene.ChatMode, that is
 * app.chat.upload.AssistantMode): the icon and the name the scene list shows (app.adapter's
 * iconRes and the scene's titleRes), and the identity ChatDiffCallback compares rows by.
 */
package app.chat.ui

import app.adapter.iconRes
import chat.scene.ChatMode

/** A scene is one enum entry, so its ordinal identifies it. */
val ChatMode.id: Int
    get() = ordinal

val ChatMode.imageRes: Int
    get() = iconRes

val ChatMode.textRes: Int
    get() = titleRes
