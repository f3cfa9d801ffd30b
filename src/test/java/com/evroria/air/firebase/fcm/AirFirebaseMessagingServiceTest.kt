/*
 * Checks AirFirebaseMessagingService directly. A RemoteMessage built from a Bundle must produce a
 * notification whose title and text come from the message and whose tap opens SplashActivity. A
 * new token must be POSTed to a local HttpServer with the stored installation id and an MD5
 * signature. The second test sets the backend URL, cipher key and MMKV id first, and restores all
 * three afterwards.
 */
package com.evroria.air.firebase.fcm

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.cipher.CipherUtils
import com.google.firebase.messaging.RemoteMessage
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.ui.activity.SplashActivity
import com.sun.net.httpserver.HttpServer
import com.tencent.mmkv.MMKV
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Push messages: a pushed notification is shown, and a new push token is sent to the app's server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class AirFirebaseMessagingServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new test instance per test, so each test gets its own created service.
     */
    private val service = Robolectric.buildService(AirFirebaseMessagingService::class.java).create().get()

    @Test
    fun pushedNotificationIsShownAndOpensTheApp() {
        // The Bundle carries the notification keys that RemoteMessage reads for its title and
        // body.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "New styles")
            putString("gcm.notification.body", "Try the watercolour filter")
        }))
        // Idling runs any work the service posted to the main looper before the notification is
        // read.
        ShadowLooper.idleMainLooper()
        // last() takes the newest notification, so notifications left by earlier work do not
        // matter.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        assertEquals("New styles", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Try the watercolour filter", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The content intent's saved intent is the one a tap would start.
        assertEquals(SplashActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun newTokenIsUploadedSignedWithTheInstallation() {
        val bodies = LinkedBlockingQueue<String>()
        // Port 0 lets the system pick a free port. The handler queues each body from the server's
        // thread and answers with a success reply.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/api/v1/refreshPushToken") { ex ->
                bodies.add(ex.requestBody.readBytes().decodeToString())
                val reply = """{"ret":200,"msg":"ok","data":null}""".toByteArray()
                ex.sendResponseHeaders(200, reply.size.toLong()); ex.responseBody.use { it.write(reply) }
            }
            start()
        }
        System.setProperty("aichat.backend.url", "http://127.0.0.1:${server.address.port}/")
        System.setProperty("aichat.cipher.key", "k")
        try {
            MMKV.defaultMMKV().putString("pref_firebase_installations_id", "install-1")
            service.onNewToken("token-9")
            // poll waits up to 10 s for the upload; if none arrives, the null fails the test at
            // !!.
            val body = JSONObject(bodies.poll(10, TimeUnit.SECONDS)!!)
            assertEquals("token-9", body.getString("push_token"))
            assertEquals("install-1", body.getString("uid"))
            // The signature is the MD5 of the token, the installation id and the cipher key joined
            // in that order, here "token-9install-1k".
            assertEquals(CipherUtils.md5("token-9install-1k".toByteArray()), body.getString("md5"))
        } finally {
            System.clearProperty("aichat.backend.url")
            System.clearProperty("aichat.cipher.key")
            // The id, properties and server are cleared even if an assertion fails, so later tests
            // start without them.
            MMKV.defaultMMKV().remove("pref_firebase_installations_id")
            server.stop(0)
        }
    }
}
