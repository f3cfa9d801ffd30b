/*
 * Integer ids for the chat, image, scan and voice features.
 */
package com.lansalix.ai.chat.constants

object Feature {
    const val Chat = 0x0000
    const val Image = 0x0001
    const val Scan = 0x0002
    const val Voice = 0x0003
}
