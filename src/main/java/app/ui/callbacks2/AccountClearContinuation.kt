/*
 * After a one-second delay, clears the second activity's delete loading state and shows the
 * default error toast through the first activity.
 */
package app.ui.callbacks2

import app.chat.support.ToastUtils
import com.lansalix.ai.chat.assistant.robot.common.R
import com.lansalix.ai.chat.ui.activity.AccountActivity
import kotlinx.coroutines.delay

suspend fun accountClear(activity: AccountActivity, accountActivity: AccountActivity) {
    delay(1000)
    AccountActivity.setDeleteLoading(accountActivity, false)
    ToastUtils.showToastResource(
        activity.selfActivity,
        R.string.chat_default_errot_msg,
        1
    )
}
