package com.lansalix.ai.chat.ui.activity

import com.lansalix.ai.chat.network.bean.response.GetUserInfoResponse

/**
 * Observer of the invite screen's user info: shows how many of the three invites that earn the
 * free premium days are done, as "n/3" on the counter and as the ring's filled fraction. Counts
 * above three show as 3/3. The cast throws on null or on any value that is not a
 * GetUserInfoResponse, as UserInfoHandler's does.
 */
class InviteUserInfoHandler(
    private val activity: InviteFriendsActivity
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val userInfo = value as GetUserInfoResponse
        val done = userInfo.inviteCount.coerceIn(0, 3)
        activity.binding.inviteCountTv.text = "$done/3"
        activity.binding.progressBar.setProgress(done / 3f)
    }
}
