package com.lansalix.ai.chat

import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.startup.InitializationProvider

/** The application as a device starts it: androidx.startup (WorkManager) before onCreate; the chat tests' host. */
class ChatTestApp : AiChatApplication() {
    override fun onCreate() {
        val info = packageManager.getProviderInfo(ComponentName(this, InitializationProvider::class.java), PackageManager.GET_META_DATA)
        InitializationProvider().attachInfo(this, info)
        super.onCreate()
    }
}
