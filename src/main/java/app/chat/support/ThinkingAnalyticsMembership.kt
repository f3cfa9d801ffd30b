/*
 * The membership user properties UserPropertyTracker last reported (membership_status,
 * membership_level, membership_expire_time); a data class, so an unchanged membership compares
 * equal and is not sent again.
 */
package app.chat.support

import java.util.Date

data class ThinkingAnalyticsMembership(
    val membershipStatus: String,
    val membershipLevel: String,
    val membershipExpireTime: Date?
)
