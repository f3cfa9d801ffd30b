/*
 * Readies the keyboard's process-wide state when the application starts: the context the keyboard
 * code reads through AppGlobals and its application-scoped view model.
 */
package com.alvatra.keyboard.Util

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import app.context.AppGlobals

object KeyboardSetup {
    @JvmStatic
    fun init(app: Application) {
        AppGlobals.sContext = app.applicationContext
        AppGlobals.settings =
            ViewModelProvider.AndroidViewModelFactory.getInstance(app).create(KeyboardViewModel::class.java)
    }
}
