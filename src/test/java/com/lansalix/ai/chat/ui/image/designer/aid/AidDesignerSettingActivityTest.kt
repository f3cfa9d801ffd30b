package com.lansalix.ai.chat.ui.image.designer.aid

import android.content.Intent
import app.design.AidFunction
import app.jaltaren.AidRequestConfig
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.ape.ComposeScreen
import java.io.File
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
import stubs.backend.BackendServer

/** Space designer: with a room photo, the bundled room types, styles and palettes are offered step by step. */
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
    fun theChosenRoomStyleAndPaletteGoToTheGeneratingScreen() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "room.png").apply { writeBytes(ByteArray(16)) }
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
    }
}
