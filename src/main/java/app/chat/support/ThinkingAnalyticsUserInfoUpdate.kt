/*
 * Membership update: whether the user was ever a member, level and expiry.
 */
package app.chat.support

data class ThinkingAnalyticsUserInfoUpdate(
    val hasBeenMember: Boolean,
    val level: String?,
    val expireTimeMillis: Long?
)
