/*
 * Process-wide holder for the app context, an app id and keyboard settings.
 */
package app.context

import android.content.Context
import com.alvatra.keyboard.Util.KeyboardViewModel

object AppGlobals {

    lateinit var sContext: Context
    var appId: String? = null

    var settings: KeyboardViewModel? = null
}
