package appcontext

import android.content.Context

/**
 * Process-wide values that the network and device helpers read: the application context, set at
 * start-up, and the app id sent to the servers.
 */
object AppContextHolder {
    lateinit var appContext: Context

    lateinit var appId: String
}
