/*
 * Switches to the main dispatcher and then calls openImageEnhancer, so it can be called from any
 * coroutine context.
 */
package app.chat.support

import android.app.Activity
import android.content.Intent
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun startImageFunction(imageFile: File, activity: Activity, token: String, intentAction: (Intent) -> Unit) {
    withContext(Dispatchers.Main) {
        openImageEnhancer(imageFile, activity, token, intentAction)
    }
}
