package com.lansalix.ai.chat.ui.dorratra.template

import android.content.Intent
import app.dorratra.template.TemplateStyle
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Logo from a template (LogoTemplateSettingActivity): with the chosen template, Generate sends the request; without one the screen closes before sending anything. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class LogoTemplateSettingActivityTest {
    private val asked = StringBuffer()
    /** A local server that records every call and refuses it as for an unpaid user (10212). */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            asked.append(ex.requestURI).append(' ').append(String(ex.requestBody.readBytes(), Charsets.UTF_8)).append('\n')
            val b = """{"ret":10212,"msg":"vip"}""".toByteArray(); ex.sendResponseHeaders(200, b.size.toLong()); ex.responseBody.use { it.write(b) }
        }
        start()
        System.setProperty("aichat.backend.url", "http://127.0.0.1:${address.port}/")
    }
    @After fun stop() { System.clearProperty("aichat.backend.url"); server.stop(0) }

    @Test
    fun missingTemplateClosesTheScreen() {
        val screen = Robolectric.buildActivity(LogoTemplateSettingActivity::class.java).setup().get()
        ComposeScreen.idle()
        assertTrue(screen.isFinishing)
        assertTrue(asked.lines().none { it.contains("ogo") })
    }

    /**
     * A template chosen as the template list hands it over (TemplateItemClickHandler), a prompt typed, Generate pressed:
     * the template's preview is downloaded (Glide) from the local server and sent as pic_url with the request.
     */
    @Test
    fun generateSendsTheTemplateRequest() {
        val preview = "http://127.0.0.1:${server.address.port}/preview/mascot.png"
        val intent = Intent(RuntimeEnvironment.getApplication(), LogoTemplateSettingActivity::class.java)
            .putExtra("key_data", TemplateStyle(7, 0, "Mascot", preview)).putExtra("key_category_name", "Animals")
        val screen = Robolectric.buildActivity(LogoTemplateSettingActivity::class.java, intent).setup().get()
        ComposeScreen.type(screen, "Template prompt hint", "a red fox")
        // The prompt field applies its text after a second's pause (TextChangeDebouncer).
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        ComposeScreen.click(screen, "Btn generate")
        val sent = ComposeScreen.waitFor("the logo request") { asked.toString().takeIf { it.contains("createJobLogo") } }
        assertTrue(sent, sent.contains("a red fox") && sent.contains("tempImg2logo") && sent.contains(preview))
        assertTrue(sent, sent.contains("/preview/mascot.png \n"))
        assertTrue(screen.isGenerating)
    }
}
