package com.lansalix.ai.chat.ui.ape.hairstyle

import android.app.Activity
import android.content.ComponentName
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.ui.ape.ComposeScreen
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

/** Hairstyle: a portrait is cropped, its face found, and a tapped style's result from the backend shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class HairStyleActivityTest {

    private lateinit var backend: BackendServer

    @Before fun start() {
        backend = BackendServer.start(0)
        System.setProperty("aichat.backend.url", backend.baseUrl())
    }

    @After fun stop() {
        System.clearProperty("aichat.backend.url")
        backend.stop()
    }

    /** A portrait: a skin-toned oval face on a blue ground. */
    private fun portrait(): File {
        val picture = BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 80) for (x in 0 until 60) {
            val inFace = (x - 30) * (x - 30) * 28 * 28 + (y - 40) * (y - 40) * 20 * 20 <= 20 * 20 * 28 * 28
            picture.setRGB(x, y, if (inFace) 0xe0ac8c else 0x3060a0)
        }
        return File(RuntimeEnvironment.getApplication().cacheDir, "portrait.png").also { ImageIO.write(picture, "png", it) }
    }

    @Test
    fun croppedPortraitGetsTheTappedStyleFromTheBackend() {
        // ML Kit's init provider (from the manifest) sets up its context before any screen, as a
        // device creates the providers before the application; Robolectric creates none itself.
        val app = RuntimeEnvironment.getApplication()
        // Once per JVM, as on a device once per process: ML Kit's context outlives a test's application.
        if (runCatching { MlKitContext.getInstance() }.isFailure)
            MlKitInitProvider().attachInfo(app, app.packageManager.getProviderInfo(ComponentName(app, MlKitInitProvider::class.java), 0))
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        HairStyleCropActivity.Launcher.start(opener, portrait().path)
        val crop = Robolectric.buildActivity(HairStyleCropActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        ComposeScreen.waitFor("the photo in the cropper") { crop.currentBitmap }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        ComposeScreen.click(crop, "Done")
        // The crop goes on only when one face is found in it.
        val styleIntent = ComposeScreen.waitFor("the hairstyle screen") { shadowOf(crop).nextStartedActivity }
        assertFalse(crop.noFaceDetected.value)
        assertTrue(crop.isFinishing)
        val screen = Robolectric.buildActivity(HairStyleActivity::class.java, styleIntent).setup().get()
        // The bundled styles show; they can be tapped once the photo's gender is known.
        ComposeScreen.waitFor("the styles") { ComposeScreen.texts(screen).let { "Long waves" in it && "Remove object loading" !in it } }
        ComposeScreen.click(screen, "Long waves")
        val shown = ComposeScreen.waitFor("the result") {
            screen.resultCache[1]?.takeIf { !it.url.isNullOrEmpty() && !it.localPath.isNullOrEmpty() }
        }
        assertEquals(1, screen.selectedIndexState.intValue)
        // The stand-in's picture, kept on the device and no longer generating.
        assertTrue(shown.url, shown.url!!.startsWith(backend.baseUrl() + "files/"))
        val result = ImageIO.read(File(shown.localPath!!))
        // The stand-in answers with the uploaded crop, its colours inverted: the face's skin tone
        // comes back as its inverse.
        val centre = result.getRGB(result.width / 2, result.height / 2)
        for (shift in listOf(16, 8, 0)) assertEquals(((0x1f5373 shr shift) and 0xff).toDouble(), ((centre shr shift) and 0xff).toDouble(), 24.0)
        assertFalse(ComposeScreen.texts(screen).contains("Generating"))
    }
}
