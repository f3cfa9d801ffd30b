/*
 * Turns the account info the server returns into the membership user properties that
 * UserPropertyTracker stores and reports: whether the user has been a member (a subscribed
 * account has), the membership level and the expiry time in milliseconds (date_expired is in
 * seconds). The account info names no plan, so the level stays null here: it comes from the
 * purchases (MembershipStatusHandler saves lifetime, yearly or weekly).
 */
package app.chat.support

import com.lansalix.ai.chat.network.bean.response.GetUserInfoResponse

object MembershipMapper {

    class MembershipUpdate(
        val hasBeenMember: Boolean,
        val level: String?,
        val expireTimeMillis: Long?
    )

    fun map(info: GetUserInfoResponse): MembershipUpdate {
        val expireSeconds = info.dateExpired?.toLongOrNull()
        return MembershipUpdate(
            hasBeenMember = info.isPremium,
            level = null,
            expireTimeMillis = if (info.isPremium && expireSeconds != null && expireSeconds > 0) expireSeconds * 1000 else null
        )
    }
}
