package app.context

import android.content.Context
import com.alvatra.keyboard.Util.KeyboardStateViewModel

object ContextHolder {
    lateinit var appTag: String

    var utilHelper: KeyboardStateViewModel? = null

    lateinit var sContext: Context

    /** Base address of the chat server, set at start-up; the keyboard's chat requests start from it. */
    lateinit var sBaseUrl: String

    /**
     * Reading context before sContext is assigned throws UninitializedPropertyAccessException.
     */
    val context: Context get() = sContext
}
