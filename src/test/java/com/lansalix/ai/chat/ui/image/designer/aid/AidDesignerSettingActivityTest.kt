package com.lansalix.ai.chat.ui.image.designer.aid

import android.content.Intent
import app.chat.support.GsonUtils
import app.design.AidFunction
import app.jaltaren.AidRequestConfig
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
 * Space designer: with a room photo, the bundled room types, styles and palettes are offered step by step, and the
 * generating screen sends them to the stand-in and saves the design it makes for the recent list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class AidDesignerSettingActivityTest {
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
    fun theChosenRoomStyleAndPaletteGoThroughTheGeneratingScreenToTheSavedDesign() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "room.png")
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB).apply { for (x in 0 until 8) for (y in 0 until 8) setRGB(x, y, 0x336699) }, "png", photo)
        val screen = Robolectric.buildActivity(AidDesignerSettingActivity::class.java, Intent(app, AidDesignerSettingActivity::class.java)
            .putExtra("key_config", AidRequestConfig(AidFunction.SPACE_DESIGNER, photo.path))).setup().get()
        val next = app.getString(R.string.sub_continue)
        ComposeScreen.click(screen, next)
        // Step 2, the room type: the space config's rooms (type 1), not the outside config's.
        val rooms = ComposeScreen.waitFor("the room types") { ComposeScreen.texts(screen).takeIf { "Living room" in it } }
        assertEquals(listOf("Living room", "Bedroom", "Kitchen"), rooms.filter { it in setOf("Living room", "Bedroom", "Kitchen", "Yard") })
        ComposeScreen.click(screen, "Bedroom")
        ComposeScreen.click(screen, next)
        ComposeScreen.click(screen, "Scandinavian")
        ComposeScreen.click(screen, next)
        ComposeScreen.click(screen, "Forest green")
        ComposeScreen.click(screen, app.getString(R.string.btn_generate))
        val started = ComposeScreen.waitFor("the generating screen") { shadowOf(screen).nextStartedActivity }
        assertEquals(AidGeneratingActivity::class.java.name, started.component!!.className)
        val config = started.getParcelableExtra<AidRequestConfig>("key_aid_config")!!
        assertEquals(listOf(2, 2, 2), listOf(config.roomId, config.styleId, config.hueId))
        assertTrue(started.getBooleanExtra("key_auto_generating", false))
        // The generating screen's waiting animation runs without end: frames come only as the clock is advanced.
        ShadowChoreographer.setPaused(true)
        val generating = Robolectric.buildActivity(AidGeneratingActivity::class.java, started).setup().get()
        // Once the stand-in took the task, the screen hands over to home's recent list of designs.
        val home = until("the recent list") { shadowOf(generating).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertEquals("AID_DESIGN", home.getStringExtra("extra_recent_filter"))
        assertTrue(generating.isFinishing)
        // The design the stand-in made (the room photo inverted) is saved for that list, with the url it came from.
        val saved = until("the saved design") {
            runBlocking(Dispatchers.IO) { ChatDatabase.getInstance(app).chatMessageDao().getAllMessages() }
                .flatMap { runBlocking { GsonUtils.mergeChatItemList(it.messageContent) } }.mapNotNull { it.content }
                .firstOrNull { it.generateStatus == "6" }
        }
        assertTrue(saved.imagePath, saved.imagePath.startsWith(backend.baseUrl() + "files/"))
        assertEquals(0xcc9966, ImageIO.read(File(saved.localImage!!)).getRGB(4, 4) and 0xffffff)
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
