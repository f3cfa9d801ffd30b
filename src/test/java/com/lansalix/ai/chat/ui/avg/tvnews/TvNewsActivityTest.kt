package com.lansalix.ai.chat.ui.avg.tvnews

import android.app.Activity
import app.avg.compose.HomeResource
import com.google.gson.Gson
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.ape.ComposeScreen
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity
import java.io.File
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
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

/** TV news: the prompt typed for a news style goes out on Generate, and the video the stand-in makes from it opens in the result screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class TvNewsActivityTest {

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
    fun generateSendsThePromptAndOpensTheVideoMadeFromIt() {
        val app = RuntimeEnvironment.getApplication()
        // A news style as the home map lists its resources (tool type 19 opens this screen, ResourceClickHandler).
        val resource = Gson().fromJson("""{"tempId":1901,"toolType":19,"resourceUrl":"","detailVideoUrl":"","videoUrl":"",
            "config":{"image":0,"is_compliant":1,"is_sound":1},"lans":"","sort":1,"status":1,"uptime":0,"styleId":1901,
            "title":"Evening news","wah":[1,1],"demo":[]}""", HomeResource::class.java)
        // Frames come only as the clock is advanced (the Generate button's spinner turns without end).
        ShadowChoreographer.setPaused(true)
        val discover = Robolectric.buildActivity(Activity::class.java).get()
        TvNewsActivity.launch(discover, resource, categoryName = "News")
        val screen = Robolectric.buildActivity(TvNewsActivity::class.java, shadowOf(discover).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        val prompt = "Rain is expected over the harbour tonight"
        ComposeScreen.type(screen, "", prompt)
        // The field hands its text on after its 200 ms debounce.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        ComposeScreen.click(screen, app.getString(R.string.btn_generate))
        val end = System.currentTimeMillis() + 20_000
        var result: android.content.Intent? = null
        while (result == null) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            result = shadowOf(screen).nextStartedActivity
            if (System.currentTimeMillis() > end) break
            Thread.sleep(50)
        }
        assertTrue("no result: " + screen.viewModel.stateFlow.value, result != null)
        result!!
        assertEquals(AvgVideoResultActivity::class.java.name, result.component!!.className)
        assertEquals("func_avg_tv_news", result.getStringExtra("key_func"))
        // The stand-in draws its result from the prompt: a square in the prompt's colour.
        val video = ImageIO.read(File(result.getStringExtra("key_video_path")!!))
        assertEquals(prompt.hashCode() and 0xffffff, video.getRGB(500, 500) and 0xffffff)
        assertTrue(screen.isFinishing)
    }
}
