/*
 * Runs the photo-edit result screen end to end against a local HTTP backend, whose address reaches
 * the app through the aichat.backend.url system property. Before each test a BackendServer starts
 * on a free port, and afterwards it stops and the property is cleared. withServer points the
 * property at a JDK HttpServer with fixed answers to check the job request and the two error
 * states. Photos are solid-colour PNGs in the cache directory. Results arrive later, so the waits
 * poll a condition for up to 20 seconds while idling the main looper.
 */
package com.lansalix.ai.chat.ui.ape.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.ape.result.ApeFeature
import com.lansalix.ai.chat.ui.ape.ComposeScreen
import com.lansalix.ai.chat.ui.ape.enhance.ImageEnhanceCropActivity
import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity
import java.io.FileInputStream
import java.util.concurrent.TimeUnit
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import app.chat.support.openImageEnhancer
import com.lansalix.ai.chat.AppStartTest
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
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

/** Photo-edit result screen: a handed-over photo is enhanced through the backend and the result shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class ApeFunctionResultActivityTest {

    private lateinit var backend: BackendServer

    @Before fun start() {
        // Port 0 lets the server take any free port. The property has to be set before a screen is
        // built so its requests go there.
        backend = BackendServer.start(0)
        System.setProperty("aichat.backend.url", backend.baseUrl())
    }

    @After fun stop() {
        // Clearing the property keeps a later test from reaching a server that is already stopped.
        System.clearProperty("aichat.backend.url")
        backend.stop()
    }

    /**
     * Every call writes the same cache file, so a new photo replaces the last one. The 40 by 30
     * size is enough for pixel (5, 5) to lie inside it.
     */
    private fun photo(rgb: Int): File {
        val picture = BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 30) for (x in 0 until 40) picture.setRGB(x, y, rgb)
        return File(RuntimeEnvironment.getApplication().cacheDir, "photo.png").also { ImageIO.write(picture, "png", it) }
    }

    /**
     * The condition is checked first, so nothing is idled when it already holds. Each 50 ms sleep
     * gives other threads time, and each idle runs whatever they posted to the main looper.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
    }

    @Test
    fun handedOverPhotoIsEnhancedAndTheResultShown() {
        // The opener is never set up; it only serves as the Context that resolves and builds the
        // intent.
        val opener = Robolectric.buildActivity(Activity::class.java).get()
        var intent: Intent? = null
        openImageEnhancer(photo(0x204080), opener, "") { intent = it }
        // The host starts only activities that the manifest declares.
        assertNotNull(opener.packageManager.resolveActivity(intent!!, 0))
        val screen = Robolectric.buildActivity(ApeFunctionResultActivity::class.java, intent).setup().get()
        // Both conditions are needed: a result path is only final once loading has ended.
        waitFor("the result") { screen.resultImagePath.isNotEmpty() && !screen.isLoading.value }
        val result = ImageIO.read(File(screen.resultImagePath))
        // The stand-in answers with the uploaded picture, its colours inverted.
        assertEquals(0xdfbf7f, result.getRGB(5, 5) and 0xffffff)
        assertEquals("func_image_enhance", screen.firstFunc)
        // The result is written to its own file rather than over the input.
        assertNotEquals(screen.originalImagePath, screen.resultImagePath)
    }

    @Test
    fun galleryPhotoIsCroppedAndItsCropEnhanced() {
        val app = RuntimeEnvironment.getApplication()
        // The system picker answers a content Uri, as on a device.
        val picked = Uri.parse("content://media/external/images/media/7")
        val source = photo(0x204080)
        // Opening the picked Uri through the content resolver now yields the bytes of the local
        // PNG.
        shadowOf(app.contentResolver).registerInputStreamSupplier(picked) { FileInputStream(source) }
        val picker = Robolectric.buildActivity(ApeGalleryPickerActivity::class.java,
            ApeGalleryPickerActivity.createIntent(app, ApeFeature.EnhanceImage)).setup().get()
        // A tap counts half a second after the last (the app's clickable).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The gallery button is found by its content description, since ComposeScreen matches
        // descriptions as well as texts.
        ComposeScreen.click(picker, "History type gallery")
        val pick = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // Delivers the picked Uri as the picker's activity result, as the system gallery would.
        shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        // The picker's own start (the system gallery) is passed over.
        val cropIntent = ComposeScreen.waitFor("the crop screen") {
            // Each poll pops one started intent. Ones for other classes are thrown away, and null
            // keeps the wait going.
            shadowOf(picker).nextStartedActivity?.takeIf { it.component?.className == ImageEnhanceCropActivity::class.java.name }
        }
        val crop = Robolectric.buildActivity(ImageEnhanceCropActivity::class.java, cropIntent).setup().get()
        ComposeScreen.waitFor("the photo in the cropper") { crop.currentBitmap }
        // Lets a second pass before Done, as before the picker tap, so the click is not ignored as
        // too soon after the last.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        ComposeScreen.click(crop, "Done")
        val resultIntent = ComposeScreen.waitFor("the result screen") { shadowOf(crop).nextStartedActivity }
        // The crop screen closes itself once it has started the result screen.
        waitFor("the crop screen to close") { crop.isFinishing }
        val screen = Robolectric.buildActivity(ApeFunctionResultActivity::class.java, resultIntent).setup().get()
        waitFor("the result") { screen.resultImagePath.isNotEmpty() && !screen.isLoading.value }
        assertEquals("func_image_enhance", screen.firstFunc)
        assertTrue(File(screen.resultImagePath).length() > 0)
        assertNotEquals(screen.originalImagePath, screen.resultImagePath)
    }

    @Test
    fun tappedRatioLocksTheCropToIt() {
        // The crop screen reads the image path from the key_crop_image_path extra.
        val crop = Robolectric.buildActivity(ImageEnhanceCropActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            ImageEnhanceCropActivity::class.java).putExtra("key_crop_image_path", photo(0x204080).path)).setup().get()
        ComposeScreen.waitFor("the photo in the cropper") { crop.currentBitmap }
        ComposeScreen.click(crop, "Ratio 1 1")
        // Tapping the ratio sets a fixed 1:1 aspect ratio on the crop view.
        assertEquals(android.util.Pair(1, 1), crop.cropImageView.aspectRatio)
        assertTrue(crop.cropImageView.isFixAspectRatio)
    }

    private fun open(func: String) = Robolectric.buildActivity(ApeFunctionResultActivity::class.java,
        ApeFunctionResultActivity.imageIntent(RuntimeEnvironment.getApplication(), photo(0x808080).path, func, true)).setup().get()

    /** A local server: the job request gets [job] (null: HTTP 500), the rest a 902 rejection. */
    private fun <T> withServer(job: String?, asked: StringBuilder, block: () -> T): T {
        // Job request bodies are decoded as ISO-8859-1 so that every byte maps to one character
        // and the multipart text can be searched. Calls to any other path get ret 902. A null job
        // gives HTTP 500 with no body, since -1 means no response body. The server stops in
        // finally, even if block throws, and block's value is returned for asserting afterwards.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                val isJob = ex.requestURI.path.contains("createApeJob")
                if (isJob) asked.append(ex.requestURI.path).append(String(ex.requestBody.readBytes(), Charsets.ISO_8859_1))
                val body = (if (isJob) job else """{"ret":902,"msg":"no"}""")?.toByteArray()
                if (body == null) { ex.sendResponseHeaders(500, -1); ex.close() } else { ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) } }
            }
            start()
        }
        // Overrides the address set in @Before for this block only; @After still clears the
        // property.
        System.setProperty("aichat.backend.url", "http://127.0.0.1:${server.address.port}/")
        try { return block() } finally { server.stop(0) }
    }

    @Test
    fun oldPhotoJobAsksForScratchRepairAndARejectionShowsTheImageError() {
        val asked = StringBuilder()
        val screen = withServer("""{"ret":902,"msg":"sensitive","data":null}""", asked) {
            // The wait runs inside the block so the local server is still up while the screen
            // calls it.
            open("func_ape_fix_old_photo").also { s -> waitFor("the rejection") { s._imageErrorVisible.value } }
        }
        assertTrue(asked.toString(), asked.startsWith("/api/v1/createApeJobByAiMavl"))
        // The multipart part named func must hold scratch_repair, whose 14 characters match the
        // Content-Length of 14.
        assertTrue(asked.toString(), Regex("name=\"func\"\\s+Content-Length: 14\\s+scratch_repair").containsMatchIn(asked))
        // A 902 rejection must raise only the image error: the network error stays hidden, loading
        // ends and no result path is set.
        assertFalse(screen._errorVisible.value)
        assertFalse(screen.isLoading.value)
        assertEquals("", screen.resultImagePath)
    }

    @Test
    fun serverFailureShowsTheNetworkErrorAndEndsLoading() {
        val screen = withServer(null, StringBuilder()) {
            // A 500 must raise the network error instead, again with loading ended and no result.
            open("func_ape_fix_old_photo").also { s -> waitFor("the failure") { s._errorVisible.value } }
        }
        assertFalse(screen.isLoading.value)
        assertFalse(screen._imageErrorVisible.value)
        assertEquals("", screen.resultImagePath)
    }
}
