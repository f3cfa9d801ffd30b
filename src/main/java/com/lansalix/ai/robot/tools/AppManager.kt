package com.lansalix.ai.robot.tools

import android.app.Application

/**
 * Holds the application for the tools, set from attachBaseContext before anything else runs.
 */
object AppManager {
    lateinit var application: Application
        private set

    fun init(application: Application) {
        this.application = application
    }
}
