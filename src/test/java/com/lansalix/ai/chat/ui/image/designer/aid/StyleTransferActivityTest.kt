package com.lansalix.ai.chat.ui.image.designer.aid

import android.content.Intent
import app.jaltaren.JaltaRenConfig
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.ui.ape.ComposeScreen
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** Style transfer: the screen offers the bundled samples and reference categories of indoor rooms. */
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
    fun samplesAndReferencesAreOfferedAndTheRoomPhotoLeadsOn() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "room.png").apply { writeBytes(ByteArray(16)) }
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
    }
}
