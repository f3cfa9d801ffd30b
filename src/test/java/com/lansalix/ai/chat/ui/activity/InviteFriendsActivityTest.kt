/*
 * Runs InviteFriendsActivity against a local HttpServer whose getUserInfo reply carries the test's
 * invites count, then reads the counter and the shared text. The server starts while the test
 * instance is built and publishes its port through the aichat.backend.url system property. After
 * each test, stop() clears the property and shuts the server down.
 */
package com.lansalix.ai.chat.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.chat.support.DeviceInfo
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The invite screen: it shows the invites the server counts and shares a store link that names this user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class InviteFriendsActivityTest {

    /**
     * Read on every request, so a test sets it before opening the screen to decide the reply.
     */
    private var invites = 0
    /**
     * Port 0 lets the system choose a free port; the second 0 keeps the default backlog.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/api/v1/getUserInfo") { ex ->
            val reply = """{"ret":200,"msg":"","data":{"uid":"u","is_sub":false,"count_invite":$invites,"type":"free"}}""".toByteArray()
            // The length goes out before the body, and use closes the stream to end the exchange.
            ex.sendResponseHeaders(200, reply.size.toLong()); ex.responseBody.use { it.write(reply) }
        }
        start()
        System.setProperty("aichat.backend.url", "http://127.0.0.1:${address.port}/")
    }

    @After
    fun stop() {
        System.clearProperty("aichat.backend.url")
        server.stop(0)
    }

    /** Opens the screen and waits for the counter to leave its starting 0/3. */
    private fun counterAfterOpening(): Pair<InviteFriendsActivity, String> {
        val screen = Robolectric.buildActivity(InviteFriendsActivity::class.java).setup().get()
        val counter = screen.findViewById<TextView>(R.id.invite_count_tv)!!
        // Real time caps the wait at ten seconds; a reply of 0 would keep the text at 0/3 until
        // the deadline.
        val deadline = System.currentTimeMillis() + 10_000
        while (counter.text.toString() == "0/3" && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        return screen to counter.text.toString()
    }

    @Test
    fun showsTheCountedInvitesAndSharesTheInviteLink() {
        invites = 2
        val (screen, counter) = counterAfterOpening()
        assertEquals("2/3", counter)

        screen.findViewById<View>(R.id.btn_invite)!!.performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared, shared.startsWith(screen.getString(R.string.invite_friends_share_text)))
        // The uid= part arrives percent-encoded as uid%3D, so the whole store link was encoded
        // into the shared text.
        assertTrue(shared, shared.endsWith("uid%3D" + DeviceInfo.getDeviceId()))
    }

    @Test
    fun invitesBeyondTheThreeThatCountShowAsThree() {
        // Seven counted invites must still display as 3/3, so the counter is capped at three.
        invites = 7
        assertEquals("3/3", counterAfterOpening().second)
    }
}
