package listeners

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import remoteconfig.RemoteConfig

/**
 * Runs after a successful remote config fetch and activates the fetched values; the task it
 * returns tells whether the active values changed.
 */
class ConfigSuccessContinuation : SuccessContinuation<Void?, Boolean> {
    override fun then(result: Void?): Task<Boolean> = RemoteConfig.getInstance().activate()
}
