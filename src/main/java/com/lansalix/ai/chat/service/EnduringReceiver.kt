/*
 * Accepts whatever broadcast it is registered for and does nothing with it.
 */
package com.lansalix.ai.chat.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class EnduringReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
    }
}
