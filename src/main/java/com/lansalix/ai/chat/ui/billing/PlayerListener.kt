/*
 * An empty Player.Listener that relies on the interface's default no-op callbacks.
 */
package com.lansalix.ai.chat.ui.billing

import androidx.media3.common.Player

class PlayerListener : Player.Listener {

}
