/*
 * Routes push messages from the messaging layer. Notification payloads are shown through
 * NotificationHelper, and plain onMessage does nothing. New tokens are uploaded to the agent
 * store. Data payloads go by their "type" to the application's video or image handlers, or, for a
 * stored pending image request, to sending pending messages. Token and data work runs in
 * GlobalScope on the IO dispatcher, so it is not tied to any lifecycle, and its failures are
 * swallowed.
 */
package com.lansalix.ai.chat

import app.chat.support.DeviceInfo
import app.network.AgentServices
import app.network.NetworkUtils
import chat.ModelType
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.network.bean.request.UploadTokenRequest
import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.lansalix.ai.chat.utils.NotificationHelper
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import messaging.MessageHandler
import com.google.firebase.messaging.RemoteMessage

internal class AiChatFcmListener(private val application: AiChatApplication) : MessageHandler {
    override fun onMessage(message: RemoteMessage) {
    }

    override fun onNotification(notification: RemoteMessage.Notification, message: RemoteMessage) {
        NotificationHelper.showRemoteNotification(application, notification)
    }

    override fun onNewToken(token: String) {
        // runCatching holds any upload failure, so only a returned response with ret 200 reaches
        // the store call below; any other ret, or a thrown failure, leaves it uncalled.
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                val deviceId = DeviceInfo.deviceId
                // The request carries the device id, the token and a signature built from the
                // token and device id, in that order.
                AgentServices.getAgentStore().refreshPushToken(
                    UploadTokenRequest(deviceId, token, NetworkUtils.signValues(token, deviceId))
                )
            }.onSuccess { response ->
                if (response.ret == 200) {
                    MMKV.defaultMMKV().o(application.tokenPrefKey, token)
                }
            }
        }
    }

    override fun onData(data: Map<String, String>, message: RemoteMessage) {
        GlobalScope.launch(Dispatchers.IO) {
            // Any exception from the lookups or handlers is caught and dropped, so a malformed
            // payload ends this coroutine quietly.
            try {
                val type = data["type"]
                data.toString()

                // Video types are checked first. Any other type passes to handleImageRequest if
                // the chat item found by art_request_id has a listed model type, or if the push
                // type itself is listed. For example, "garden" always goes there. A null request
                // id or a missing chat item gives a null model type, which matches nothing in the
                // list.
                when (type) {
                    "animate_photo", "img2video", "digital_human" -> application.handleVideoRequest(data)
                    // Image requests are recognised either by the stored chat item's model type or by the push type
                    else -> if (listOf(
                                ModelType.TYPE_FURNITURE_LAYOUT, ModelType.TYPE_FLOOR_PLAN,
                                ModelType.TYPE_CHRISTMAS_DECOR, ModelType.TYPE_BIRTHDAY_DECOR, ModelType.TYPE_ROMANTIC_DECOR,
                                ModelType.TYPE_KIDS_ROOM_DECOR, ModelType.TYPE_HALLOWEEN_DECOR
                            ).contains(
                                AiChatApplication.toRequestId(data["art_request_id"])
                                    ?.let { ChatMessageEntity.getChatItemByLogId(it) }?.modelType
                            )
                        || arrayOf(
                                "remodel_preset", "garden", "remodel_preset_outdoor",
                                "remodel_floor", "remodel_wall", "replace", "cleanup", "img_refer_indoor",
                                "img_refer_outdoor", "filter", "logo", "tempImg2logo", "changeOptimize",
                                "background_remover", "changeText", "room_declutter",
                                "furniture_removal", "furnish_empty_room", "room_restyle"
                            ).contains(type)
                    ) {
                        application.handleImageRequest(data)
                    } else {
                        // Fallback: acts only when a stored image request exists and its requestId
                        // equals the push's art_request_id.
                        val imageRequest = Constants.getImageRequest()
                        if (imageRequest != null &&
                            data["art_request_id"] == imageRequest.requestId
                        ) {
                            // A missing art_url ends the whole coroutine and leaves the stored
                            // request in place.
                            val artUrl = data["art_url"] ?: return@launch

                            // The last element of the activity stack is taken as the screen on
                            // top.
                            val activity = AiChatApplication.activityStack.lastOrNull()
                            val isChatFragment =
                                activity is MainActivity && activity.currentFragment is ChatFragment
                            val isChatActivity = activity is ChatActivity
                            // While a chat screen is on top, nothing happens and the stored
                            // request is kept. Otherwise pending messages are sent with the art
                            // URL, and the request is then deleted, so a repeated push with the
                            // same id no longer matches.
                            if (!isChatFragment && !isChatActivity) {
                                application.sendPendingMessages(artUrl)
                                Constants.deleteImageRequest()
                            }
                        }
                    }
                }
            } catch (_: Exception) {
            }
        }
    }
}
