/*
 * Runs the plant analysis screen under Robolectric against a backend whose address it reads from
 * the "aichat.backend.url" system property. That address points either at a local HttpServer that
 * answer starts with a fixed identify reply, or at a BackendServer that standIn starts. Each test
 * writes a photo file, opens the screen with its path and type extras, and then polls through
 * waitFor until the screen starts its next activity or shows a dialog. It then checks that
 * activity's class and extras. The identify request bodies are collected in asked, and stop clears
 * the property and stops whichever server was started.
 */
package com.lansalix.ai.chat.ui.plant

import android.content.Intent
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.network.bean.response.PlantDiagnosisData
import com.lansalix.ai.chat.network.bean.response.PlantDiagnosisResult
import com.lansalix.ai.chat.network.bean.response.PlantMatch
import com.lansalix.ai.chat.ui.plant.result.PlantDiagnoseResultActivity
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.File
import java.net.InetSocketAddress
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

/** Plant identification: a plant photo is sent for analysis and its matches open the match list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class PlantAnalyseActivityTest {

    /**
     * Only answer sets server and only standIn sets backend; both are nullable so stop can skip
     * the one a test did not start.
     */
    private var server: HttpServer? = null
    private var backend: BackendServer? = null
    /**
     * Collects every identify request body decoded as ISO-8859-1, which maps each byte to one
     * char, so binary upload bytes never fail decoding and ASCII fields such as the type "16" stay
     * findable with contains.
     */
    val asked = StringBuffer()

    /** A local server answering the identify call with [reply]; the app's other calls get an empty success. */
    private fun answer(reply: String) {
        // Port 0 lets the system pick a free port; the bound port is read back from address when
        // the property is set below, so tests must call answer before opening the screen.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                val identify = ex.requestURI.path.endsWith("postPlantIdentity")
                if (identify) asked.append(String(ex.requestBody.readBytes(), Charsets.ISO_8859_1))
                val body = (if (identify) reply else """{"ret":200,"msg":"ok"}""").toByteArray()
                // The length given to sendResponseHeaders must match the bytes written; use closes
                // the response stream, which completes the exchange.
                ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
            }
            start()
        }
        System.setProperty("aichat.backend.url", "http://127.0.0.1:${server!!.address.port}/")
    }

    /**
     * System properties live for the whole JVM, so the URL is cleared here to keep later tests
     * from reaching a server that has been stopped.
     */
    @After fun stop() {
        System.clearProperty("aichat.backend.url")
        server?.stop(0)
        backend?.stop()
    }

    /** The backend stand-in answers, from the photo it is sent. */
    private fun standIn() {
        // Port 0 again picks a free port, and baseUrl carries it into the property before the
        // screen is opened.
        backend = BackendServer.start(0).also { System.setProperty("aichat.backend.url", it.baseUrl()) }
    }

    /** A camera photo of a [leaf]-coloured plant whose left 40% is [patch]-coloured. */
    private fun photoOf(leaf: Int, patch: Int) = File(RuntimeEnvironment.getApplication().cacheDir, "leaf.jpg").apply {
        // The picture is 200x150, and x < 80 colours the first 80 columns, which is 40% of 200;
        // passing the same colour twice gives a uniform photo.
        val picture = BufferedImage(200, 150, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 150) for (x in 0 until 200) picture.setRGB(x, y, if (x < 80) patch else leaf)
        ImageIO.write(picture, "jpg", this)
    }

    /**
     * 64 bytes counting 0 to 63, not a decodable image; used only where answer fixes the reply, so
     * the photo's content never matters.
     */
    private fun photo() = File(RuntimeEnvironment.getApplication().cacheDir, "plant.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }

    /**
     * setup drives the activity through create, start and resume, so the analysis request is
     * already under way when this returns; type defaults to "16".
     */
    private fun open(file: File = photo(), type: String = "16"): PlantAnalyseActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PlantAnalyseActivity::class.java)
            .putExtra("key_path", file.path).putExtra("key_type", type)
        return Robolectric.buildActivity(PlantAnalyseActivity::class.java, intent).setup().get()
    }

    /**
     * Each pass idles the main looper so callbacks posted from network threads run, and returns
     * the first non-null value; the deadline check comes after get, so a result arriving at the
     * last pass still counts. After 15 s the assertion fails, and the loop sleeps 50 ms between
     * polls.
     */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            ShadowLooper.idleMainLooper()
            get()?.let { return it }
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(50)
        }
    }

    @Test
    fun plantMatchesOpenTheMatchList() {
        // The reply carries request_id "req-7" and one match, which the test expects to be passed
        // through unchanged as the match list's extras.
        answer("""{"ret":200,"msg":"ok","data":{"request_id":"req-7","nameData":[{"name":"Rose","BotanicalName":"Rosa",
            "image_url":"","feature":"thorns","HealthState":"healthy","url_source":0,"source":0,"match_time":0.9}]}}""")
        val screen = open()
        val next = waitFor("the match list") { shadowOf(screen).nextStartedActivity }
        assertEquals(PlantMatchActivity::class.java.name, next.component!!.className)
        assertEquals("req-7", next.getStringExtra("key_request_id"))
        assertEquals("Rosa", next.getParcelableArrayListExtra<PlantMatch>("key_match_result")!!.single().botanicalName)
        assertTrue(screen.isFinishing)
        // The "16" type extra given by open must appear somewhere in the uploaded identify body.
        assertTrue(asked.contains("16"))
    }

    @Test
    fun aGreenPlantPhotoIsIdentifiedByTheStandIn() {
        standIn()
        // Both colours are equal here, so the whole 200x150 photo is one colour, and the expected
        // feature text ends with those dimensions.
        val screen = open(photoOf(0x3c8c32, 0x3c8c32), "16")
        val next = waitFor("the match list") { shadowOf(screen).nextStartedActivity }
        assertEquals(PlantMatchActivity::class.java.name, next.component!!.className)
        val best = next.getParcelableArrayListExtra<PlantMatch>("key_match_result")!!.first()
        assertEquals("Green-leaved plant", best.name)
        assertTrue(best.feature, best.feature.endsWith("green in a 200x150 photo"))
    }

    @Test
    fun aPlantPhotoWithBrownPartsIsDiagnosedByTheStandIn() {
        standIn()
        // Type "17" with a differing left patch leads to the diagnosis result screen rather than
        // the match list.
        val screen = open(photoOf(0x3c8c32, 0x78461e), "17")
        val next = waitFor("the diagnosis") { shadowOf(screen).nextStartedActivity }
        assertEquals(PlantDiagnoseResultActivity::class.java.name, next.component!!.className)
        val found = next.getParcelableExtra<PlantDiagnosisData>("key_diagnose")!!
        assertEquals("Moderate", found.severity)
        assertTrue(found.problems, found.problems.contains("% brown"))
        assertTrue(next.getParcelableExtra<PlantDiagnosisResult>("key_result")!!.treatment.contains("brown"))
    }

    @Test
    fun reachedLimitOpensThePaywallAndComingBackUnpaidClosesTheScreen() {
        // ret 70001 is the reply that sends the screen to the billing screen instead of a result.
        answer("""{"ret":70001,"msg":"limit"}""")
        // No key_type extra is given here, so the screen runs with whatever type it uses by
        // default.
        val controller = Robolectric.buildActivity(PlantAnalyseActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PlantAnalyseActivity::class.java).putExtra("key_path", photo().path))
        val screen = controller.setup().get()
        val paywall = waitFor("the paywall") { shadowOf(screen).nextStartedActivity }
        assertTrue(paywall.component!!.className, paywall.component!!.className.contains("Billing"))
        assertTrue(screen.pendingAnalyse)
        // Pausing and resuming acts out a return from the billing screen without a purchase; with
        // pendingAnalyse set, the screen then finishes.
        controller.pause().resume()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun failedRequestOffersARetryAndStartsNothing() {
        // An HTTP 200 whose body is not JSON must end in the dialog tagged NetworkErrorDialog,
        // with no activity started and the screen left open.
        answer("not json")
        val screen = open()
        waitFor("the network error dialog") { screen.supportFragmentManager.findFragmentByTag("NetworkErrorDialog") }
        assertNull(shadowOf(screen).nextStartedActivity)
        assertFalse(screen.isFinishing)
    }
}
