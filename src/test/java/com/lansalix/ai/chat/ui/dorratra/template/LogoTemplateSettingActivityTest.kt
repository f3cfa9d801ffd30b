package com.lansalix.ai.chat.ui.dorratra.template

import android.content.Intent
import app.dorratra.template.TemplateStyle
import chat.ChatItem
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.ui.ape.ComposeScreen
import com.lansalix.ai.chat.ui.dorratra.RecordedStandIn
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Logo from a template (LogoTemplateSettingActivity): with the chosen template, Generate sends the request to the backend
 * stand-in and the generated logo opens; without one the screen closes before sending anything.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class LogoTemplateSettingActivityTest {
    /** The backend stand-in, each call to it noted. */
    private val standIn = RecordedStandIn()
    @After fun stop() = standIn.stop()

    @Test
    fun missingTemplateClosesTheScreen() {
        val screen = Robolectric.buildActivity(LogoTemplateSettingActivity::class.java).setup().get()
        ComposeScreen.idle()
        assertTrue(screen.isFinishing)
        assertTrue(standIn.asked.toList().none { it.contains("ogo") })
    }

    /**
     * A free template of the bundled list (Fox) chosen as the template list hands it over (TemplateItemClickHandler), a prompt
     * and a brand name typed, Generate pressed: the request (the template's id, the prompt and the brand name) reaches the
     * stand-in, which generates the logo, and its result opens.
     */
    @Test
    fun generateMakesTheTemplateLogo() {
        val preview = "file:///android_asset/config/images/amber.png"
        val intent = Intent(RuntimeEnvironment.getApplication(), LogoTemplateSettingActivity::class.java)
            .putExtra("key_data", TemplateStyle(1, 0, "Fox", preview)).putExtra("key_category_name", "Animals")
        val screen = Robolectric.buildActivity(LogoTemplateSettingActivity::class.java, intent).setup().get()
        ComposeScreen.type(screen, "Template prompt hint", "a red fox")
        ComposeScreen.type(screen, "Brand name hint", "Foxglove")
        // The fields apply their text after a second's pause (TextChangeDebouncer).
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        ComposeScreen.click(screen, "Btn generate")
        val result = ComposeScreen.waitFor("the logo result") { shadowOf(screen).nextStartedActivity }
        val sent = standIn.asked.toList().first { it.contains("createJobLogo") }
        assertTrue(sent, sent.substringAfter("name=\"temp_logo_id\"").substringAfter("\r\n\r\n").startsWith("1\r\n") && sent.contains("tempImg2logo") &&
            sent.contains("a red fox") && sent.contains("Foxglove"))
        assertEquals(LogoResultActivity::class.java.name, result.component!!.className)
        val item = result.getParcelableExtra<ChatItem>("data")!!
        assertTrue(item.toString(), item.content!!.imagePath.startsWith(standIn.backend.baseUrl() + "files/"))
    }

    /** Fox, then Owl, both of "Animals" (sent as request_id): each result is the picture made from its own request. */
    @Test
    fun aSecondTemplateOfTheCategoryGetsItsOwnLogo() {
        fun generate(template: TemplateStyle, prompt: String): ByteArray {
            val intent = Intent(RuntimeEnvironment.getApplication(), LogoTemplateSettingActivity::class.java)
                .putExtra("key_data", template).putExtra("key_category_name", "Animals")
            val screen = Robolectric.buildActivity(LogoTemplateSettingActivity::class.java, intent).setup().get()
            ComposeScreen.type(screen, "Template prompt hint", prompt)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
            ComposeScreen.click(screen, "Btn generate")
            val result = ComposeScreen.waitFor("the logo result") { shadowOf(screen).nextStartedActivity }
            return java.net.URL(result.getParcelableExtra<ChatItem>("data")!!.content!!.imagePath).readBytes()
        }
        val fox = generate(TemplateStyle(1, 0, "Fox", "file:///android_asset/config/images/amber.png"), "a red fox")
        val owl = generate(TemplateStyle(2, 0, "Owl", "file:///android_asset/config/images/olive.png"), "a white owl")
        assertTrue(!fox.contentEquals(owl))
    }
}
