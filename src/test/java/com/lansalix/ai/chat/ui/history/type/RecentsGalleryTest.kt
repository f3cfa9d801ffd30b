package com.lansalix.ai.chat.ui.history.type

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.feature.TimelineItem
import app.design.AidFunction
import chat.result.AidMetadata
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.image.designer.aid.AidRequestUtil
import com.lansalix.ai.chat.ui.image.result.AidResultActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Home's Recents gallery: a design the designer saved is listed there, and a tap opens its result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class RecentsGalleryTest {

    /** Home's gallery showing one saved space design. */
    private fun galleryWithADesign(): Pair<MainActivity, HistoryTypeGalleryFragment> {
        val app = RuntimeEnvironment.getApplication()
        // The finished space design, saved as the designer's task saves it (its answer holds the chosen room and style).
        runBlocking(Dispatchers.IO) {
            ChatDatabase.getInstance(app).chatMessageDao().deleteAll()
            AidRequestUtil.createRequestContext().saveHistory(GetAnswerResponse(answer = """{"roomId":2,"styleId":2}""",
                imagePath = "https://example.com/design.png", generateStatus = "6"), null, AidFunction.SPACE_DESIGNER.key)
        }
        // Home as the generating screen hands over to it: Recents, its gallery, the design filter.
        val home = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)
            .putExtra("extra_recent_tab", 1).putExtra("extra_recent_filter", "AID_DESIGN")).setup().get()
        repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        return home to home.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<HistoryTypeGalleryFragment>().single()
    }

    @Test
    fun aSavedDesignIsListedAndATapOpensIt() {
        val (home, gallery) = galleryWithADesign()
        val adapter = gallery.chatListAdapter
        val rows = adapter.currentList.filterIsInstance<TimelineItem.Data>()
        assertEquals(listOf("Space designer"), rows.map { it.data.entity.messageTitle })
        // The design keeps its room and style, and its card shows them: the style as its title, the room below.
        assertEquals(AidMetadata(styleId = 2, roomId = 2), rows.single().data.entity.aidMetadata)
        // The row as the list binds it, tapped: the design's result screen opens on its picture.
        val position = adapter.currentList.indexOf(rows.single())
        val list = gallery.requireView().findViewById<RecyclerView>(R.id.rvHistory)!!
        val card = adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        assertEquals(listOf("Scandinavian", "Bedroom"), listOf(R.id.tvTitle, R.id.tvDesc).map { card.findViewById<TextView>(it)!!.text.toString() })
        card.performClick()
        repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(AidResultActivity::class.java.name, opened.component!!.className)
        assertEquals("https://example.com/design.png", opened.getStringExtra("aid_result_image_path"))
    }

    @Test
    fun aDesignDeletedWhileTheGalleryIsShownLeavesIt() {
        val (_, gallery) = galleryWithADesign()
        val app = RuntimeEnvironment.getApplication()
        assertEquals(1, gallery.chatListAdapter.currentList.filterIsInstance<TimelineItem.Data>().size)
        // History cleared elsewhere, which asks no list to reload: the database's change reloads the gallery.
        runBlocking(Dispatchers.IO) { ChatDatabase.getInstance(app).chatMessageDao().deleteAll() }
        repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        assertEquals(0, gallery.chatListAdapter.currentList.filterIsInstance<TimelineItem.Data>().size)
    }
}
