/*
 * Loads the user's account info by device id and updates app state from it. On ret 200 it may log
 * out an expired review account, then updates the subscription, posts the info and stores free
 * days. It also records membership user properties in MMKV and reports them. If the request
 * throws, the run ends silently; on ret 10201 it asks UserRegistrationManager for a verdict
 * instead.
 */
package app.chat.viewmodel

import app.chat.support.DeviceInfo
import app.chat.support.MembershipMapper
import app.chat.support.UserPropertyTracker
import app.chat.support.UserRegistrationManager
import app.network.AgentServices
import com.lansalix.ai.chat.ui.activity.AccountActivity
import com.lansalix.ai.chat.ui.activity.logoutAdmin
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class UserInfoCoroutine(private val viewModel: SubscriptionViewModel) {
    suspend fun run() {
        val userInfo = try {
            val request = HashMap<String, Any>()
            request["uid"] = DeviceInfo.getDeviceId()
            AgentServices.getAgentStore().getUserInfo(request)
        } catch (_: Throwable) {
            return
        }
        if (userInfo.ret == 200) {
            userInfo.data?.let {
                val d = it.dateExpired
                if (d != null) {
                    // dateExpired is a string, and a non-numeric value skips both the expiry check
                    // and the subscription update.
                    val exp = d.toLongOrNull()
                    if (exp != null) {
                        val warm = MMKV.defaultMMKV()
                        val emailKey = "key_account_email"
                        val email = warm.getString(emailKey, "") ?: ""
                        // exp is multiplied by 1000 before the comparison, so it is read as
                        // seconds; for example, 100 becomes 100000 ms.
                        if (AccountActivity.ReviewAccountChecker.isReviewAccount(email) && System.currentTimeMillis() > exp * 1000) {
                            // The logout runs in GlobalScope, so it outlives this run and is not
                            // awaited.
                            GlobalScope.launch(Dispatchers.IO) {
                                logoutAdmin(email)
                            }
                        }
                        viewModel.updateSubscription(it.isPremium, false)
                    }
                }
                viewModel.userInfo.postValue(it)
                MMKV.defaultMMKV().putInt("key_free_day", it.freeDays)
                // 上报 Td User Property
                synchronized(UserPropertyTracker) {
                    try {
                        val update = MembershipMapper.map(it)
                        val warm = MMKV.defaultMMKV()
                        if (update.hasBeenMember) {
                            warm.putBoolean("td_has_been_member", true)
                        }
                        update.level?.let { p -> UserPropertyTracker.saveMembershipLevel(p) }
                        update.expireTimeMillis?.let { s ->
                            val ms = s
                            val liftKey = "lifetime"
                            val level = warm.getString("td_membership_level", null)
                            // A stored lifetime level keeps the expire time from being
                            // overwritten.
                            if (level != liftKey) {
                                warm.putLong("td_membership_expire_time", ms)
                            }
                        }
                        UserPropertyTracker.reportMembership()
                    } catch (e: Throwable) {
                        // the failure is only read, not reported
                        e.message
                    }
                }
            }
        } else if (userInfo.ret == 10201) {
            UserRegistrationManager.requestVerdict()
        }
    }
}
