/*
 * Reacts to push messages. A refreshed token is signed with the device installation id and
 * uploaded. A data message that matches the pending image request has its art_url passed to
 * application.pushAAG. Both kinds of work run in GlobalScope coroutines, so they outlive the
 * caller. The pending request in Constants is shared state: it decides which data messages count,
 * and it is cleared only after the URL has been pushed.
 */
package app.events

import app.chat.network.ChatApiProvider
import app.chat.support.getInstallationId
import app.chat.ui.ModelType
import android.util.Log
import com.cipher.CipherUtils
import com.google.firebase.messaging.RemoteMessage
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.network.bean.request.UploadTokenRequest
import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.lansalix.ai.chat.utils.NotificationHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import push.PushMessageListener

/**
 * Raw messages are ignored, notifications are shown through NotificationHelper, and token refresh
 * and data messages are handled on Dispatchers.IO.
 */
class FcmListener(val application: AiChatApplication) : PushMessageListener {

    override fun onRawMessage(
        rawMessage: RemoteMessage,
    ) {

    }

    override fun onNotificationAction(
        notification: RemoteMessage.Notification,
        message: RemoteMessage,
    ) {
        NotificationHelper.PushNotifier.showRemoteNotification(application, notification)
    }

    override fun onNewToken(
        token: String,
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                val deviceId = getInstallationId()
                // The signature covers the token, the installation id and the native cipher key
                // joined in that order, so changing the order changes the signature; a null result
                // throws and lands in onFailure.
                val sign = (token + deviceId + CipherUtils.getCipherKeyFromJNI()).toByteArray().let {
                    CipherUtils.sign(it)!!
                }
                val request = UploadTokenRequest(
                    uid = deviceId,
                    token = token,
                    md5 = sign
                )
                ChatApiProvider.getChatApi().refreshPushToken(request)
            }.onSuccess {
                // The response's ret is read but not acted on; only failures are logged.
                it.ret
            }.onFailure {
                Log.w("FcmListener", "Push token upload failed", it)
            }
        }
    }

    override fun onDataReceived(
        data: Map<String, String>,
        message: RemoteMessage,
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            val isFail = try {
                val imageRequest = Constants.imageRequest ?: return@launch
                // A message whose art_request_id differs from the stored one is dropped and leaves
                // the request pending; a missing art_url does the same.
                if (imageRequest.requestId != data["art_request_id"]) {
                    return@launch
                }
                val imageUrl = data["art_url"] ?: return@launch
                val activity = application.currentActivity
                // If a TYPE_AAG chat is already on screen, in MainActivity's ChatFragment or in
                // ChatActivity, the push is skipped and the request stays pending.
                if (
                    ((activity as? MainActivity)?.currentFragment as? ChatFragment)?.chatType == ModelType.TYPE_AAG ||
                    (activity as? ChatActivity)?.chatFragment?.chatType == ModelType.TYPE_AAG
                ) {
                    return@launch
                }
                application.pushAAG(imageUrl)
                false
            } catch (e: Exception) { true }
            // The pending image request is only removed once the push went through
            if (!isFail) {
                try {
                    Constants.deleteImageRequest()
                } catch (e: Exception) {

                }
            }
        }

    }

}
