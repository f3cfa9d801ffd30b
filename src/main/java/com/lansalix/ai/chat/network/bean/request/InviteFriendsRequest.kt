package com.lansalix.ai.chat.network.bean.request

/**
 * 邀请好友的请求体
 */
data class InviteFriendsRequest(
    val uid: String,
    val inviter: String,
    val md5: String
)
