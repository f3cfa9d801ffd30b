/*
 * Routers give a target activity class and build its launch intent. RouterRegistry keeps one
 * process-wide concurrent cache from a key class to an activity class.
 */
package app.ui.callbacks2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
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

    /** Starts the activity with the given extras, or none when extras is null. */
    fun start(context: Context, extras: Bundle?) {
        val intent = createIntent(context)
        extras?.let { intent.putExtras(it) }
        context.startActivity(intent)
    }

    /** The same start under the name the video-tool screens call it by. */
    fun launch(context: Context, extras: Bundle?) = start(context, extras)

    object RouterRegistry {
        val cache = ConcurrentHashMap<Class<*>, Class<out Activity>>()
    }
}
