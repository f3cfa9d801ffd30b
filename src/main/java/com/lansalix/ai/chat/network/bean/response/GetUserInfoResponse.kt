/*
 * Gson model of a user's account state: subscription flag, invite count, type and optional
 * timestamp strings. isPremiumByInvite checks the flag, the type and the transaction id together.
 * getFreeDays parses the expiry and current-time strings and hands a positive remaining gap to
 * calculateDaysDifference, which buckets it into 1 to 3 days.
 */
package com.lansalix.ai.chat.network.bean.response

import app.chat.viewmodel.PurchaseState
import com.google.gson.annotations.SerializedName
import kotlin.math.abs

data class GetUserInfoResponse(
    @SerializedName("uid")
    val uid: String,
    @SerializedName("is_sub")
    val isPremium: Boolean,
    @SerializedName("count_invite")
    val inviteCount: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("transaction_id")
    val transactionId: String? = null,
    @SerializedName("date_expired")
    val dateExpired: String? = null,
    @SerializedName("current_time")
    val currentTime: String? = null
) {
    fun isPremiumByInvite(): Boolean {
        // A null transactionId counts as empty, so the check returns false instead of throwing.
        return isPremium && "Rew" == type && (transactionId ?: "").contains("reward-invite")
    }

    /** ByInvite when the premium was granted as an invite reward, None otherwise. */
    val purchaseState: PurchaseState
        get() = if (isPremiumByInvite()) PurchaseState.ByInvite else PurchaseState.None

    /** getFreeDays() as a property, the form the account refresh reads it in. */
    @get:JvmName("freeDaysValue")
    val freeDays: Int
        get() = getFreeDays()

    fun getFreeDays(): Int {
        // Null or empty counts as 0, but non-numeric text makes toLong throw
        // NumberFormatException.
        val dateExpiredValue = if (dateExpired.isNullOrEmpty()) 0L else dateExpired.toLong()
        val currentTimeValue = if (currentTime.isNullOrEmpty()) 0L else currentTime.toLong()
        // Returns 0 when no expiry is set or it has already passed; for example, expiry 200000 and
        // current 100000 leave 100000 seconds, about 1.16 days, giving 2.
        if (dateExpiredValue > 0 && currentTimeValue < dateExpiredValue) {
            return calculateDaysDifference(dateExpiredValue, currentTimeValue)
        }
        return 0
    }

    // Timestamps are in seconds; the result is capped at 3 days.
    private fun calculateDaysDifference(timestamp1: Long, timestamp2: Long): Int {
        val differenceInDays = abs(timestamp1 - timestamp2).toFloat() / (24 * 60 * 60)
        return when {
            // Any part of a day rounds up: 0.5 days gives 1, 1.5 gives 2, anything above 2 gives
            // 3.
            differenceInDays <= 1 -> 1
            differenceInDays <= 2 -> 2
            else -> 3
        }
    }
}
