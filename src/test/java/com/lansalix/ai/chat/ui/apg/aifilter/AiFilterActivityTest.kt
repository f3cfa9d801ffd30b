package com.lansalix.ai.chat.ui.apg.aifilter

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.filter.FilterCacheBean
import app.ui.binding.ActivityFilterBinding
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.ape.ComposeScreen
import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity
import com.lansalix.ai.chat.ui.image.filter.AIFilterPickerActivity
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** AI filter: the bundled styles are listed, a tapped style opens the picker on it, and a photo gets its filtered result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class AiFilterActivityTest {
    private lateinit var backend: BackendServer

    @Before fun start() {
        backend = BackendServer.start(0)
        System.setProperty("aichat.backend.url", backend.baseUrl())
    }

    @After fun stop() {
        System.clearProperty("aichat.backend.url")
        backend.stop()
    }

    /** Cards' loading_view spinners that are shown (nothing in the cards stops them). */
    private fun spinners(a: Activity) = ComposeScreen.all(a.window.decorView).filter { it.id == R.id.loading_view && it.isShown }

    private fun texts(a: Activity) = ComposeScreen.all(a.window.decorView).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** Taps the clickable view nearest to the text, as a finger on that tile would. */
    private fun tap(a: Activity, text: String) {
        var v: View? = ComposeScreen.all(a.window.decorView).filterIsInstance<TextView>().first { it.isShown && it.text == text }
        while (v != null && ComposeScreen.all(v).none { it.hasOnClickListeners() }) v = v.parent as? View
        ComposeScreen.all(v!!).first { it.hasOnClickListeners() }.performClick()
        ComposeScreen.idle()
    }

    @Test
    fun aStyleOfTheListFiltersAPhoto() {
        val list = Robolectric.buildActivity(AiFilterActivity::class.java).setup().get()
        ComposeScreen.waitFor("the filter list") { texts(list).takeIf { "Pencil sketch" in it } }
        assertEquals(listOf("Art", "Watercolour", "Pencil sketch", "Portrait", "Anime", "Comic"),
            texts(list).filter { it in setOf("Art", "Watercolour", "Pencil sketch", "Portrait", "Anime", "Comic") }.distinct())
        assertEquals(0, spinners(list).size)
        // A style of the list opens the picker on that style.
        tap(list, "Pencil sketch")
        assertEquals("art_sketch", shadowOf(list).nextStartedActivity.getStringExtra("selected_style_id"))
        // The category's "See all" lists its styles, and a style there opens the picker on it too.
        tap(list, "See all")
        val all = Robolectric.buildActivity(AiFilterAllActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        ComposeScreen.waitFor("the category's styles") { texts(all).takeIf { "Pencil sketch" in it } }
        assertEquals(0, spinners(all).size)
        tap(all, "Pencil sketch")
        val pick = shadowOf(all).nextStartedActivity
        assertEquals("art_sketch", pick.getStringExtra("selected_style_id"))
        // A photo of the user's own is filtered by the stand-in (its colours inverted).
        val picker = Robolectric.buildActivity(AIFilterPickerActivity::class.java, pick).setup().get()
        val picture = BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB).apply { for (y in 0 until 30) for (x in 0 until 40) setRGB(x, y, 0x204080) }
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png").also { ImageIO.write(picture, "png", it) }
        picker.openImageEditor(-1, photo.path)
        val result = Robolectric.buildActivity(AIFilterImageOperationActivity::class.java, shadowOf(picker).nextStartedActivity).setup().get()
        val path = ComposeScreen.waitFor("the filtered photo") { result.getImagePair().id.takeIf { it.isNotEmpty() } }
        assertEquals(0xdfbf7f, ImageIO.read(File(path)).getRGB(5, 5) and 0xffffff)
    }

    @Test
    fun aListThatCannotBeReadShowsTheErrorView() {
        val list = Robolectric.buildActivity(AiFilterActivity::class.java).setup().get()
        ComposeScreen.waitFor("the filter list") { texts(list).takeIf { "Pencil sketch" in it } }
        // Cached text that is no list of categories: the screen offers Try again, not an empty list.
        list.viewModel.filterListLiveData.value = FilterCacheBean("1", "{\"filterList\": []}")
        val binding = list.binding as ActivityFilterBinding
        assertEquals(View.VISIBLE, binding.errorLayout.visibility)
        assertEquals(View.GONE, binding.contentLayout.visibility)
    }
}
