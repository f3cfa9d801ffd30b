/*
 * Process-wide holder for the app context, an app id and keyboard settings.
 */
package app.context

import android.content.Context
import appcontext.AppContextHolder
import com.alvatra.keyboard.Util.KeyboardViewModel

object AppGlobals {

    lateinit var sContext: Context

    /**
     * The app context under the name the device-id and header code read it by: the application
     * sets it first of all (AppContextHolder), before the keyboard's set-up fills sContext.
     */
    val appContext: Context
        get() = AppContextHolder.appContext

    /** The installed app's version name, sent in the request headers; "" when it can't be read. */
    val versionName: String
        get() = runCatching { appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName }
            .getOrNull() ?: ""
    var appId: String? = null

    var settings: KeyboardViewModel? = null
}
