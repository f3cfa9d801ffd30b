package com.lansalix.ai.chat.ui.avg.image2video

import android.app.Activity
import android.content.Intent
import app.avg.compose.HomeMapCache
import com.google.gson.Gson
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.ape.ComposeScreen
import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity
import com.lansalix.ai.chat.ui.dorratra.RecordedStandIn
import com.lansalix.ai.chat.ui.result.AvgVideoResultActivity
import com.lansalix.ai.chat.ui.selectphoto.NewSelectPhotoBottomDialog
import image2video.ui.PhotoSelectListener
import java.awt.image.BufferedImage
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

/**
 * Photo to video from the video tools' list: the cropped photo goes out on Generate, and the video the stand-in makes
 * from it opens in the result screen (the list's home map refresh had left a map without sections for the job to read).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class Image2VideoActivityTest {

    private lateinit var standIn: RecordedStandIn

    @Before fun start() { standIn = RecordedStandIn() }

    @After fun stop() = standIn.stop()

    @Test
    fun generateUploadsTheCroppedPhotoAndOpensTheVideoMadeFromIt() {
        val app = RuntimeEnvironment.getApplication()
        val list = Robolectric.buildActivity(AvgFunctionListActivity::class.java).setup().get()
        ComposeScreen.waitFor("the home map refresh") { standIn.asked.any { it.startsWith("/api/home/maps") } }
        // The tile of "Bring a photo to life" in its section of the shipped home map.
        val section = Gson().fromJson(app.assets.open("config/avg_home_map.json").reader(), HomeMapCache::class.java).data.sections[0]
        list.reportItemClick(section.resources[0], section)
        ShadowChoreographer.setPaused(true)
        val screen = Robolectric.buildActivity(Image2VideoActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        // A picked photo goes to the crop screen, whose answer is the cropped file under key_data.
        val photo = File(app.cacheDir, "photo.png")
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB).apply { setRGB(5, 5, 0x336699) }, "png", photo)
        PhotoSelectListener(screen).onPhotoSelected(NewSelectPhotoBottomDialog.FuncAddPhotoSelection(photo.path, null))
        val crop = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(crop, shadowOf(screen).nextStartedActivity)
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra("key_data", photo.path))
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        ComposeScreen.click(screen, app.getString(R.string.btn_generate))
        val end = System.currentTimeMillis() + 20_000
        var result: Intent? = null
        while (result == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            result = shadowOf(screen).nextStartedActivity
            Thread.sleep(50)
        }
        assertTrue("no result: " + screen.viewModel.stateFlow.value, result != null)
        assertEquals(AvgVideoResultActivity::class.java.name, result!!.component!!.className)
        // The stand-in makes its result from the uploaded photo: its colours inverted.
        val video = ImageIO.read(File(result.getStringExtra("key_video_path")!!))
        assertEquals(0x336699 xor 0xffffff, video.getRGB(5, 5) and 0xffffff)
        assertTrue(screen.isFinishing)
    }
}
