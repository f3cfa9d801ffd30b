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

    /**
     * A router is the companion of its activity, so the activity is the router's enclosing class;
     * it is looked up once per router class and kept in RouterRegistry.
     */
    fun getActivityClass(): Class<out Activity> =
        RouterRegistry.cache.getOrPut(javaClass) { javaClass.enclosingClass.asSubclass(Activity::class.java) }

    fun createIntent(context: Context): Intent = Intent(context, getActivityClass())

    object RouterRegistry {
        val cache = ConcurrentHashMap<Class<*>, Class<out Activity>>()
    }
}
