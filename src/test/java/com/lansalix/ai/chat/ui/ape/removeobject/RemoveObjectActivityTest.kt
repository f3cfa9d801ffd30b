package com.lansalix.ai.chat.ui.ape.removeobject

import android.content.Intent
import android.graphics.Path
import app.removeobject.BrushMode
import app.removeobject.RemoveObjectDocument
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.ui.ape.ComposeScreen
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.File
import java.net.InetSocketAddress
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** Remove object: a brushed area of the picked photo is sent with its mask to the server; unpaid, the refusal opens the paywall; paid, the result is merged into the photo. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class RemoveObjectActivityTest {
    private val asked = StringBuffer()
    /** A local server that refuses every call as the server does for an unpaid user (10212). */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            if (ex.requestURI.path.contains("createApeJob")) asked.append(ex.requestURI.path).append(String(ex.requestBody.readBytes(), Charsets.ISO_8859_1))
            val b = """{"ret":10212,"msg":"vip"}""".toByteArray(); ex.sendResponseHeaders(200, b.size.toLong()); ex.responseBody.use { it.write(b) }
        }
        start()
        System.setProperty("aichat.backend.url", "http://127.0.0.1:${address.port}/")
    }
    @After fun stop() { System.clearProperty("aichat.backend.url"); server.stop(0) }

    private fun open(): RemoveObjectActivity {
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "pick.png")
        ImageIO.write(BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", photo)
        val intent = Intent(RuntimeEnvironment.getApplication(), RemoveObjectActivity::class.java)
            .putExtra("remove_object_source", photo.path).putExtra("remove_object_add_to_recent", false)
        val screen = Robolectric.buildActivity(RemoveObjectActivity::class.java, intent).setup().get()
        ComposeScreen.waitFor("the canvas") { screen.viewModel.canvas != null && !screen.viewModel.uiState.value.loading }
        repeat(2) { if (ComposeScreen.texts(screen).contains("Remove object guide btn")) ComposeScreen.click(screen, "Remove object guide btn") }
        return screen
    }

    @Test
    fun brushedAreaIsSentWithItsMaskAndTheRefusalOpensThePaywall() {
        val screen = open()
        // A brushed stroke as the editor's onStroke records it, then the remove button's action.
        screen.viewModel.canvas!!.history += RemoveObjectDocument.Edit.Stroke(Path().apply { moveTo(150f, 150f); lineTo(250f, 150f) }, 40f, BrushMode.ERASE)
        screen.viewModel.updateSelection()
        screen.viewModel.remove()
        val paywall = ComposeScreen.waitFor("the paywall") { shadowOf(screen).nextStartedActivity }
        assertTrue(paywall.component!!.className, paywall.component!!.className.contains("Billing"))
        assertTrue(asked.toString().take(80), asked.startsWith("/api/v1/createApeJobByAiMavl"))
        assertTrue(asked.contains("name=\"files\"") && asked.contains("name=\"mask\""))
        assertFalse(screen.viewModel.uiState.value.hasResult)
    }

    @Test
    fun paidUsersRemovalIsMergedIntoThePhoto() {
        // The backend stand-in accepts the job, as the server does for a paid user, and answers
        // the uploaded picture with its colours inverted.
        val backend = BackendServer.start(0)
        System.setProperty("aichat.backend.url", backend.baseUrl())
        try {
            val model = open().viewModel
            // A brushed stroke as the editor's onStroke records it, then the remove button's action.
            model.canvas!!.history += RemoveObjectDocument.Edit.Stroke(Path().apply { moveTo(150f, 150f); lineTo(250f, 150f) }, 40f, BrushMode.ERASE)
            model.updateSelection()
            model.remove()
            ComposeScreen.waitFor("the merged result") { model.uiState.value.hasResult }
            assertTrue(model.result!!.localImage!!.isNotEmpty())
            assertFalse(model.uiState.value.removing)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun withoutABrushedAreaNothingCanBeRemoved() {
        val screen = open()
        assertFalse(ComposeScreen.texts(screen).contains("Remove object remove"))
        assertNull(shadowOf(screen).nextStartedActivity)
        assertTrue(asked.isEmpty())
    }

    @Test
    fun missingSourceClosesTheEditor() {
        val screen = Robolectric.buildActivity(RemoveObjectActivity::class.java).setup().get()
        assertTrue(screen.isFinishing)
        assertNull(screen.viewModel.source)
    }
}
