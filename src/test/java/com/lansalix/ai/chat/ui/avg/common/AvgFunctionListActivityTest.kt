package com.lansalix.ai.chat.ui.avg.common

import android.app.Activity
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.ui.ape.ComposeScreen
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The video tools' function list (AvgFunctionListActivity): it shows the sections of the shipped home map (config/avg_home_map.json). */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class AvgFunctionListActivityTest {
    /** A local server that answers the home map refresh with a failure, so the shipped copy stays shown. */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            val b = """{"ret":500,"msg":"busy"}""".toByteArray(); ex.sendResponseHeaders(200, b.size.toLong()); ex.responseBody.use { it.write(b) }
        }
        start()
        System.setProperty("aichat.backend.url", "http://127.0.0.1:${address.port}/")
    }
    @After fun stop() { System.clearProperty("aichat.backend.url"); server.stop(0) }

    @Test
    fun functionListShowsTheShippedSections() {
        // Opened as the Discover tab's video entry opens it (AvgFunctionListOpener).
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        AvgFunctionListActivity.start(opener)
        val screen = Robolectric.buildActivity(AvgFunctionListActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        val shown = ComposeScreen.waitFor("the function list") { ComposeScreen.texts(screen).takeIf { "Bring a photo to life" in it } }
        assertTrue(shown.toString(), listOf("Photo to video", "Two photos in one video", "Photo filters", "Watercolour filter").all { it in shown })
    }
}
