/*
 * Suspends, so cancelling the calling coroutine during the five-second delay means the view is
 * never shown.
 */
package app.billing.listeners2

import android.view.View
import com.lansalix.ai.chat.ui.billing.common.BillingBaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits five seconds, then makes the activity's view visible on the main thread.
 */
internal suspend fun CoroutineScope.initCommonViewJob(
    act: BillingBaseActivity<androidx.viewbinding.ViewBinding>,
) {
    delay(5000)
    // Android views may only be changed on the main thread, whatever dispatcher the caller runs
    // on.
    withContext(Dispatchers.Main) {
        act.getViewRefs().close?.visibility = View.VISIBLE
    }
}
