/*
 * Routers give a target activity class and build its launch intent. RouterRegistry keeps one
 * process-wide concurrent cache from a key class to an activity class.
 */
package app.ui.callbacks2

import android.app.Activity
import android.content.Context
import android.content.Intent
import java.util.concurrent.ConcurrentHashMap

/**
 * Describes the activity a screen opens and how to build the intent for it.
 */
interface ActivityRouter {

    fun getActivityClass(): Class<out Activity>

    fun createIntent(context: Context): Intent

    object RouterRegistry {
        val cache = ConcurrentHashMap<Class<*>, Class<out Activity>>()
    }
}
