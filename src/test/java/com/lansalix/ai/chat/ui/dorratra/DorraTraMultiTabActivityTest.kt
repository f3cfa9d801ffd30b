package com.lansalix.ai.chat.ui.dorratra

import android.content.Intent
import app.dorratra.template.TemplateStyle
import chat.ChatItem
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.ui.ape.ComposeScreen
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity
import com.lansalix.ai.chat.ui.dorratra.template.LogoTemplateSettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The logo maker: its tabs list the bundled logo styles and templates, and go on from them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class DorraTraMultiTabActivityTest {
    private lateinit var standIn: RecordedStandIn
    private val backend get() = standIn.backend

    @Before fun start() { standIn = RecordedStandIn() }

    @After fun stop() = standIn.stop()

    private fun open(tab: Int) = Robolectric.buildActivity(DorraTraMultiTabActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), DorraTraMultiTabActivity::class.java).putExtra("key_tab", tab)).setup().get()

    /**
     * Logo tab: a listed style, then text to logo, then the details (prompt and brand name) are sent
     * to the stand-in, which generates the logo, and the result opens.
     */
    @Test
    fun aLogoStyleIsGenerated() {
        val screen = open(1)
        val texts = ComposeScreen.waitFor("the logo styles") { ComposeScreen.texts(screen).takeIf { "Minimal" in it } }
        // The logo category (1) and the shared one (2); the tattoo styles are not listed here.
        assertEquals(listOf("Minimal", "Vintage badge", "Mascot", "Neon"), texts.filter { it in setOf("Minimal", "Vintage badge", "Mascot", "Neon", "Line tattoo") })
        ComposeScreen.click(screen, "Minimal")
        // The choice reaches the step's check a moment later; Continue then moves on to the creation modes.
        ComposeScreen.waitFor("the creation modes") {
            runCatching { ComposeScreen.click(screen, "Continue action") }
            ComposeScreen.texts(screen).takeIf { "Text to logo" in it }
        }
        ComposeScreen.click(screen, "Text to logo")
        // The mode step continues to the details (once the choice has reached the step's check), where the
        // prompt and the brand name are entered.
        ComposeScreen.waitFor("the details") {
            runCatching { ComposeScreen.click(screen, "Continue action") }
            ComposeScreen.texts(screen).takeIf { texts -> texts.any { "Brand name optional" in it } }
        }
        ComposeScreen.type(screen, "Logo maker prompt hint", "a lighthouse at dusk")
        ComposeScreen.typeUnder(screen, "Brand name optional", "Harbour Lights")
        // The brand name field applies its text after a pause (TextInputHandler2, debounced).
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        ComposeScreen.click(screen, "Btn generate")
        val result = ComposeScreen.waitFor("the logo result") { shadowOf(screen).nextStartedActivity }
        assertEquals(LogoResultActivity::class.java.name, result.component!!.className)
        val item = result.getParcelableExtra<ChatItem>("data")!!
        assertTrue(item.toString(), item.content!!.imagePath!!.startsWith(backend.baseUrl() + "files/"))
        val sent = standIn.asked.toList().first { it.contains("createJobLogo") }
        assertTrue(sent, sent.contains("a lighthouse at dusk") && sent.contains("brand_name") && sent.contains("Harbour Lights"))
    }

    /** Template tab: the bundled templates are listed by category, and a tapped one opens its settings. */
    @Test
    fun aTemplateOpensItsSettings() {
        val screen = open(0)
        ComposeScreen.waitFor("the templates") { ComposeScreen.texts(screen).takeIf { "Fox" in it } }
        assertTrue(ComposeScreen.texts(screen).containsAll(listOf("Animals", "Food", "Fox", "Owl")))
        ComposeScreen.click(screen, "Fox")
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(LogoTemplateSettingActivity::class.java.name, next.component!!.className)
        assertEquals("Fox", next.getParcelableExtra<TemplateStyle>("key_data")!!.name)
        assertEquals("Animals", next.getStringExtra("key_category_name"))
    }

    /**
     * The tool tabs as the history gallery opens them (key_tab 3 signature, 2 tattoo): each titled screen (the title follows
     * Cancel) shows its own flow.
     */
    @Test
    fun eachToolTabShowsItsOwnScreen() {
        val signature = open(3)
        val signed = ComposeScreen.waitFor("the signature screen") { ComposeScreen.texts(signature).takeIf { "Choose signature style" in it } }
        assertEquals(listOf("Cancel", "Ai signature maker"), signed.take(2))
        val tattoo = open(2)
        val inked = ComposeScreen.waitFor("the tattoo screen") { ComposeScreen.texts(tattoo).takeIf { "Tattoo mode portrait" in it } }
        assertEquals(listOf("Cancel", "Tattoo"), inked.take(2))
        assertTrue(inked.toString(), "Choose signature style" !in inked)
    }
}
