package com.lansalix.ai.chat.ui.avg.tvnews

import android.app.Activity
import app.avg.AvgCache
import app.avg.compose.HomeResource
import app.chat.state.FavoriteUtils
import com.google.gson.Gson
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.ui.ape.ComposeScreen
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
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

    /** Opens a news style, types [prompt] and taps Generate. */
    private fun tapGenerate(prompt: String): TvNewsActivity {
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
        ComposeScreen.type(screen, "", prompt)
        // The field hands its text on after its 200 ms debounce.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        ComposeScreen.click(screen, RuntimeEnvironment.getApplication().getString(R.string.btn_generate))
        return screen
    }

    @Test
    fun generateSendsThePromptAndOpensTheVideoMadeFromIt() {
        val prompt = "Rain is expected over the harbour tonight"
        val screen = tapGenerate(prompt)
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

    /** Taps Generate on a news style against a local server that answers the job with [job] and each poll with [poll]. */
    private fun generateAgainst(job: String, poll: String): TvNewsActivity {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                val path = ex.requestURI.path
                val body = (if (path.endsWith("createAvgJob")) job else if (path.endsWith("getAvgResult")) poll else """{"ret":200,"msg":"success","data":null}""").toByteArray()
                ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
            }
            start()
        }
        System.setProperty("aichat.backend.url", "http://127.0.0.1:${server.address.port}/")
        val screen = tapGenerate("Rain is expected over the harbour tonight")
        ComposeScreen.waitFor("the task's end") { FavoriteUtils.getErrorMessageId(screen.viewModel.stateFlow.value) }
        // Whatever the task still does after its first error code has time to land.
        Thread.sleep(1000)
        ComposeScreen.idle()
        server.stop(0)
        return screen
    }

    @Test
    fun aFailedTaskStaysFailed() {
        val screen = generateAgainst("""{"ret":200,"msg":"success","data":{"request_id":"tv-failed","time":1}}""",
            """{"ret":200,"msg":"success","data":{"request_id":"tv-failed","status":2,"video_url":"","image_url":"","left_time":0}}""")
        assertEquals(-104, FavoriteUtils.getErrorMessageId(screen.viewModel.stateFlow.value))
        val row = runBlocking(Dispatchers.IO) { ChatDatabase.getInstance(screen).getChatMessageDao().getMessageById(AvgCache.taskIdMap["tv-failed"]!!)!! }
        assertTrue(row.messageContent, row.messageContent.contains("\"generate_status\":\"4\""))
    }

    @Test
    fun aJobAnsweredWithoutARequestIdShowsTheError() {
        val screen = generateAgainst("""{"ret":200,"msg":"success","data":{"time":1}}""", """{"ret":902,"msg":"no"}""")
        assertEquals(-100, FavoriteUtils.getErrorMessageId(screen.viewModel.stateFlow.value))
        assertTrue(screen._errorVisible.value)
    }
}
