/*
 * Carries membership status, level and an optional expiry time, printed under its own label.
 */
package app.chat.support

import java.util.Date

data class MembershipState(
    val status: String,
    val level: String,
    val expireTime: Date?
) {
    override fun toString(): String {
        return "ThinkingAnalyticsMembership(status=$status, level=$level, expireTime=$expireTime)"
    }
}
