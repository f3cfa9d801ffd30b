/*
 * Tests the plant match list screen against a BackendServer that is started on a free port before
 * each test and stopped after it. Matches are parsed with Gson from JSON that uses the server's
 * keys, then passed as a parcelable list extra together with a request id. One test checks the
 * shown names, then taps the best match and follows the started intent into the identify result
 * screen, checking its banner and list rows. The other tests cover a stopped backend, which must
 * show the error dialog, and a missing match list, which closes the screen.
 */
package com.lansalix.ai.chat.ui.plant

import android.content.Intent
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.network.bean.response.PlantIdentifyResult
import com.lansalix.ai.chat.network.bean.response.PlantMatch
import com.lansalix.ai.chat.ui.plant.result.PlantIdentifyResultActivity
import com.lansalix.ai.chat.ui.ape.ComposeScreen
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

/** Plant match list: the identified matches are shown and picking one asks the server for its details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class PlantMatchActivityTest {
    /**
     * lateinit because it is assigned in start, before every test.
     */
    private lateinit var backend: BackendServer
    /**
     * The property is set before any activity is built, so every request goes to this server's
     * port.
     */
    @Before fun start() { backend = BackendServer.start(0); System.setProperty("aichat.backend.url", backend.baseUrl()) }
    @After fun stop() { System.clearProperty("aichat.backend.url"); backend.stop() }

    /**
     * name and botanical are pasted into the JSON unescaped, so they must not contain quotes;
     * BotanicalName is the key read back as botanicalName in the tests.
     */
    private fun match(name: String, botanical: String) =
        com.google.gson.Gson().fromJson("""{"name":"$name","BotanicalName":"$botanical","image_url":"","feature":"","HealthState":"healthy","url_source":0,"source":0,"match_time":0.9}""", PlantMatch::class.java)

    @Test
    fun matchesAreShownAndPickingOneOpensItsDetails() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PlantMatchActivity::class.java)
            .putExtra("key_request_id", "req-7").putParcelableArrayListExtra("key_match_result", arrayListOf(match("Rose", "Rosa"), match("Tulip", "Tulipa")))
        val screen = Robolectric.buildActivity(PlantMatchActivity::class.java, intent).setup().get()
        // The first match fills the best-match views, and the second fills otherMatch1.
        assertEquals("Plant scientific name Rose", screen.binding.tvPlantName.text.toString())
        assertEquals("Plant alias Rosa", screen.binding.tvPlantAlias.text.toString())
        assertEquals("Plant scientific name Tulip", screen.binding.otherMatch1.tvOtherMatchName.text.toString())
        screen.binding.layoutBestMatch.performClick()
        val next = ComposeScreen.waitFor("the details") { shadowOf(screen).nextStartedActivity }
        assertEquals(PlantIdentifyResultActivity::class.java.name, next.component!!.className)
        // The details come back with akaName equal to the picked match's botanical name, "Rosa".
        assertEquals("Rosa", next.getParcelableExtra<PlantIdentifyResult>("key_result")!!.info.akaName)
        // The details screen shows the plant's pictures in its banner (each page binds as the item layout's FrameLayout).
        val details = Robolectric.buildActivity(PlantIdentifyResultActivity::class.java, next).setup().get()
        // Idling lets the RecyclerView lay out, so child 0, the item holding the banner, exists.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        val banner = (details.binding as databinding.PlantIdentifyResultBinding).rvResult.getChildAt(0)
            .findViewById<com.zhpan.bannerview.BannerViewPager<*>>(com.lansalix.ai.chat.assistant.robot.R.id.plantBanner)
        assertTrue(banner!!.findViewById<android.view.View>(com.lansalix.ai.chat.assistant.robot.R.id.ivImage) != null)
        // Under the summary the category and content rows show their words, each as tall as its content, down to the poem.
        val list = (details.binding as databinding.PlantIdentifyResultBinding).rvResult
        // Scrolling and then idling binds the row at that adapter position; each row must be
        // between 1 pixel and the list's height tall and end inside the list, so no row is
        // collapsed or stretched.
        fun row(at: Int): android.view.View { list.scrollToPosition(at); org.robolectric.shadows.ShadowLooper.idleMainLooper()
            return list.findViewHolderForAdapterPosition(at)!!.itemView.also { assertTrue(it.height in 1 until list.height && it.bottom <= list.height) } }
        // Position 1 is a bare TextView holding the "Plant info" heading.
        assertEquals("Plant info", (row(1) as android.widget.TextView).text.toString())
        assertEquals("Symbolism of Rose ()", row(15).findViewById<android.widget.TextView>(com.lansalix.ai.chat.assistant.robot.R.id.tvContent)?.text.toString())
        assertEquals("Poem of Rose ()", row(22).findViewById<android.widget.TextView>(com.lansalix.ai.chat.assistant.robot.R.id.tvContent)?.text.toString())
    }

    @Test
    fun failedDetailsRequestOffersARetryAndStaysOnTheList() {
        // Stopping the server before the tap makes the details request fail at connect time.
        backend.stop()  // nothing answers at the backend's address any more
        val intent = Intent(RuntimeEnvironment.getApplication(), PlantMatchActivity::class.java)
            .putExtra("key_request_id", "req-7").putParcelableArrayListExtra("key_match_result", arrayListOf(match("Rose", "Rosa")))
        val screen = Robolectric.buildActivity(PlantMatchActivity::class.java, intent).setup().get()
        screen.binding.layoutBestMatch.performClick()
        ComposeScreen.waitFor("the network error dialog") {
            // Each poll advances the main looper's clock by two seconds, so main-thread tasks
            // posted with a delay can run.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
            screen.supportFragmentManager.findFragmentByTag("NetworkErrorDialog") }
        assertEquals(null, shadowOf(screen).nextStartedActivity)
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun withoutMatchesTheScreenCloses() {
        // No key_match_result extra is given, so the screen must finish while it is being created.
        val screen = Robolectric.buildActivity(PlantMatchActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PlantMatchActivity::class.java).putExtra("key_request_id", "req-7")).setup().get()
        assertTrue(screen.isFinishing)
    }
}
