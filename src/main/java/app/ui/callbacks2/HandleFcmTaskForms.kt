/*
 * HandleFcmTask in the form the push router (app/callbacks/IntentRouteAction) launches it: the
 * launch body built from the task's values and a completion, as the decompiled caller passes them.
 */
@file:JvmName("HandleFcmTaskForms")

package app.ui.callbacks2

import com.lansalix.ai.chat.ui.activity.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The logo push's launch body: HandleFcmTask(msgId, activity).run(). */
@Suppress("UNUSED_PARAMETER")
fun handleFcmTask(msgId: Long, activity: MainActivity, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    HandleFcmTask(msgId, activity).run()
}
