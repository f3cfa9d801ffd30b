package com.lansalix.ai.chat.ui.image.designer.aid

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.chat.support.GsonUtils
import app.jaltaren.JaltaRenConfig
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.ape.ComposeScreen
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

/**
 * Style transfer: the screen offers the bundled samples and reference categories of indoor rooms; a sample taken as
 * the reference and a prompt go through the generating screen to the stand-in, and the design it makes is saved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class StyleTransferActivityTest {
    private lateinit var backend: BackendServer

    @Before fun start() {
        backend = BackendServer.start(0)
        System.setProperty("aichat.backend.url", backend.baseUrl())
    }

    @After fun stop() {
        System.clearProperty("aichat.backend.url")
        backend.stop()
    }

    @Test
    fun aBundledSampleAndAPromptGoThroughTheGeneratingScreenToTheSavedDesign() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "room.png")
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB).apply { for (x in 0 until 8) for (y in 0 until 8) setRGB(x, y, 0x336699) }, "png", photo)
        val screen = Robolectric.buildActivity(StyleTransferActivity::class.java, Intent(app, StyleTransferActivity::class.java)
            .putExtra("key_config", JaltaRenConfig("func_style_match", photo.path))).setup().get()
        // What the screen draws: the samples row and the examples sheet's categories, indoor (type 1) only.
        val lists = ComposeScreen.waitFor("the samples and references") {
            screen.styleController.source.state.value.takeIf { it.styles.isNotEmpty() && it.examples.isNotEmpty() }
        }
        assertEquals(listOf("slate.png", "amber.png"), lists.styles.map { it.url.substringAfterLast('/') })
        assertEquals(listOf("Living room", "Bedroom"), lists.examples.map { it.name })
        // With the room photo given, Continue goes on to the references step.
        ComposeScreen.click(screen, "Sub continue")
        assertEquals(1, screen.viewModel.state.value.step)
        // The first sample of the row is taken as the reference, then a prompt is written and Generate pressed.
        clickFirstTileOfRow(screen)
        assertEquals(listOf("slate.png"), screen.viewModel.state.value.config.referenceImages.map { it.remoteUrl!!.substringAfterLast('/') })
        ComposeScreen.click(screen, "Sub continue")
        ComposeScreen.type(screen, "", "warm oak and linen")
        ComposeScreen.click(screen, app.getString(R.string.btn_generate))
        val started = ComposeScreen.waitFor("the generating screen") { shadowOf(screen).nextStartedActivity }
        assertEquals(AidGeneratingActivity::class.java.name, started.component!!.className)
        // The generating screen's waiting animation runs without end: frames come only as the clock is advanced.
        ShadowChoreographer.setPaused(true)
        val generating = Robolectric.buildActivity(AidGeneratingActivity::class.java, started).setup().get()
        // Once the stand-in took the task, the screen hands over to home's recent list of designs.
        val home = until("the recent list") { shadowOf(generating).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertEquals("AID_DESIGN", home.getStringExtra("extra_recent_filter"))
        // The design the stand-in made (the room photo inverted) is saved for that list, with the prompt it was asked.
        val saved = until("the saved design") {
            runBlocking(Dispatchers.IO) { ChatDatabase.getInstance(app).chatMessageDao().getAllMessages() }
                .flatMap { runBlocking { GsonUtils.mergeChatItemList(it.messageContent) } }.mapNotNull { it.content }
                .firstOrNull { it.generateStatus == "6" }
        }
        assertTrue(saved.imagePath, saved.imagePath.startsWith(backend.baseUrl() + "files/"))
        assertTrue(saved.answer, saved.answer!!.contains("warm oak and linen"))
        assertEquals(0xcc9966, ImageIO.read(File(saved.localImage!!)).getRGB(4, 4) and 0xffffff)
    }

    /** Taps the first picture of the screen's horizontal row (the sample tiles carry no text). */
    private fun clickFirstTileOfRow(a: Activity) {
        ComposeScreen.idle()
        val nodes = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { nodes += n; n.children.forEach(::walk) }
        ComposeScreen.all(a.window.decorView).filterIsInstance<ViewRootForTest>().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        val tile = nodes.filter { it.config.contains(SemanticsProperties.HorizontalScrollAxisRange) }
            .flatMap { it.children }.first { it.config.contains(SemanticsActions.OnClick) }
        tile.config[SemanticsActions.OnClick].action!!.invoke()
        ComposeScreen.idle()
    }

    /** Advances the main looper's clock (which draws the frames) until [done], failing after 30 s. */
    private fun <T> until(what: String, done: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            done()?.let { return it }
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(50)
        }
    }
}
