/*
 * After a one-second delay, clears the second activity's delete loading state and shows the
 * default error toast through the first activity.
 */
package app.ui.callbacks2

import app.chat.support.ToastUtils
import com.lansalix.ai.chat.assistant.robot.common.R
import com.lansalix.ai.chat.ui.activity.AccountActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

suspend fun accountClear(activity: AccountActivity, accountActivity: AccountActivity) {
    delay(1000)
    AccountActivity.setDeleteLoading(accountActivity, false)
    ToastUtils.showToastResource(
        activity.selfActivity,
        R.string.chat_default_errot_msg,
        1
    )
}

/**
 * accountClear as the block the delete-account dialog (MixedClickListener) launches in the
 * activity's lifecycle scope when offline: the activity, the lambda's completion (null for a new
 * block; unused) and the activity whose loading state is cleared.
 */
class AccountClearContinuation(
    private val activity: AccountActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val accountActivity: AccountActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        accountClear(activity, accountActivity)
    }
}
