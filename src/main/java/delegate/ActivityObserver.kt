/*
 * The activity observer the chat fragment of another app version adds to its own lifecycle in the title
 * setup (ActivityObserver(activity, null)); what it observed is not recorded, so it keeps its activity and
 * listener and does nothing on the lifecycle events.
 */
package delegate

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver

class ActivityObserver(val activity: Activity?, val listener: Any?) : DefaultLifecycleObserver
