/*
 * onReceive ignores every broadcast it is given, so this receiver has no effect.
 */
package com.lansalix.ai.chat.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class PermanentReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
    }
}
