/*
 * Empties the shared chat database and stores two chats, then hosts HistoryFragment in a plain
 * activity and reaches its one HistoryTypeChatFragment child. Field initializers run in
 * declaration order, so clearing comes before inserting and both come before the fragment first
 * loads. Tests read titles from the adapter's currentList and bind rows by hand. They act through
 * the row's menu dialogs and check both the list and the database afterwards.
 */
package com.lansalix.ai.chat.ui.history.type

import aid.resources.ChatHistoryAdapter
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.chat.feature.TimelineItem
import app.chat.support.GsonUtils
import chat.ChatItem
import chat.MessageType
import chat.ModelType
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.activity.HistoryActivity
import com.lansalix.ai.chat.ui.dialog.remind.DeleteHistoryEnsureDialog
import com.lansalix.ai.chat.ui.dialog.bottom.RecentMoreBottomDialog
import com.lansalix.ai.chat.ui.dialog.remind.RecentRenameDialog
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

/** The history tab: stored chats listed newest first, opened on a tap, deleted or renamed from the row's menu. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class HistoryFragmentTest {

    // The database instance outlives a test in Robolectric's sandbox: start from no stored chats.
    private val cleared = runBlocking(Dispatchers.IO) { ChatDatabase.getInstance(RuntimeEnvironment.getApplication()).chatMessageDao().deleteAll() }
    /**
     * Both chats carry the same date string, yet the first test expects "name three rivers", which
     * is inserted second, to be listed first. Each id is the value insertToDB returns.
     */
    private val ids = listOf("how tall is the tower", "name three rivers").associateWith { question ->
        val rows = listOf(ChatItem(content = GetAnswerResponse(answer = question), type = MessageType.TYPE_QUESTION, modelType = ModelType.TYPE_GPT_3),
            ChatItem(content = GetAnswerResponse(answer = "answer"), type = MessageType.TYPE_ANSWER, modelType = ModelType.TYPE_GPT_3))
        // The stored content is the JSON of a question and answer pair, and the title is the
        // question.
        runBlocking(Dispatchers.IO) { ChatMessageEntity.insertToDB(ChatMessageEntity(question, GsonUtils.gson.toJson(rows), "01/02/2025 10:00 AM")) }
    }
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * commitNow attaches the fragment synchronously, so its views and child fragments exist before
     * any test runs.
     */
    private val history = HistoryFragment().also { host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
    /**
     * The fragment is looked up again on each use; single() throws if the child is absent or
     * appears twice.
     */
    private val chats get() = history.childFragmentManager.fragments.filterIsInstance<HistoryTypeChatFragment>().single()

    /**
     * Twenty rounds of 100 ms of looper time plus 20 ms of real sleep give database work on other
     * threads time to post its results back to the main thread.
     */
    private fun idle() = repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }

    /**
     * The safe casts drop timeline entries that aren't chat data. The ad slot passes with the
     * title "NativeAd", so several tests filter it out.
     */
    private fun titles() = chats.getAdapter().currentList.mapNotNull { ((it as? TimelineItem.Data)?.data as? ChatHistoryAdapter.ChatHistoryData)?.entity?.messageTitle }

    /** The row of a stored chat, bound as the list binds it. */
    private fun row(title: String): View {
        val adapter = chats.getAdapter()
        // The result is −1 when no row has the title.
        val position = adapter.currentList.indexOfFirst { ((it as? TimelineItem.Data)?.data as? ChatHistoryAdapter.ChatHistoryData)?.entity?.messageTitle == title }
        val list = chats.requireView().findViewById<RecyclerView>(R.id.rvHistory)!!
        // A fresh holder is created and bound instead of using a laid-out child. Whatever binding
        // attaches, such as the click handling, is on the returned view.
        return adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }

    @Test
    fun storedChatsAreListedNewestFirstAndATapOpensOne() {
        // Lets the first database load reach the list.
        idle()
        // Unpaid: an ad slot (NativeAd) sits among the chats.
        assertEquals(listOf("name three rivers", "NativeAd", "how tall is the tower"), titles())
        row("how tall is the tower").performClick()
        idle()
        // Takes the intent that the click started.
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(HistoryActivity::class.java.name, opened.component!!.className)
        // The extra holds the stored chat's id as a string.
        assertEquals(ids.getValue("how tall is the tower").toString(), opened.getStringExtra("key_msg_id"))
    }

    @Test
    fun deleteFromTheRowMenuRemovesTheChatOnlyOnceConfirmed() {
        idle()
        row("name three rivers").findViewById<View>(R.id.iv_more)!!.performClick()
        // A single idle is enough to show the menu sheet.
        ShadowLooper.idleMainLooper()
        chats.childFragmentManager.fragments.filterIsInstance<RecentMoreBottomDialog>().single().requireView().findViewById<View>(R.id.fl_delete)!!.performClick()
        ShadowLooper.idleMainLooper()
        // Delete only asks for confirmation: both chats are still listed, in the same order.
        assertEquals(listOf("name three rivers", "how tall is the tower"), titles().filter { it != "NativeAd" })
        val confirm = chats.childFragmentManager.fragments.filterIsInstance<DeleteHistoryEnsureDialog>().single()
        confirm.requireView().findViewById<View>(R.id.tv_clear)!!.performClick()
        idle()
        assertEquals(listOf("how tall is the tower"), titles().filter { it != "NativeAd" })
        // The database is checked as well as the list.
        val stored = runBlocking(Dispatchers.IO) { ChatDatabase.getInstance(host).chatMessageDao().getAllMessages().map { it.messageTitle } }
        assertEquals(listOf("how tall is the tower"), stored)
    }

    @Test
    fun renameFromTheRowMenuStoresTheNewTitle() {
        idle()
        row("name three rivers").findViewById<View>(R.id.iv_more)!!.performClick()
        ShadowLooper.idleMainLooper()
        chats.childFragmentManager.fragments.filterIsInstance<RecentMoreBottomDialog>().single().requireView().findViewById<View>(R.id.fl_rename)!!.performClick()
        // The rename dialog is shown only after a full idle.
        idle()
        val rename = chats.childFragmentManager.fragments.filterIsInstance<RecentRenameDialog>().single().requireView()
        rename.findViewById<android.widget.EditText>(R.id.et_content)!!.setText("rivers of Europe")
        rename.findViewById<View>(R.id.tv_done)!!.performClick()
        idle()
        val stored = runBlocking(Dispatchers.IO) { ChatDatabase.getInstance(host).chatMessageDao().getAllMessages().map { it.messageTitle } }
        // Compared as a set, so the order of stored rows is not checked.
        assertEquals(setOf("rivers of Europe", "how tall is the tower"), stored.toSet())
    }

    @Test
    fun aChatStoredWhileTheTabIsShownIsListed() {
        idle()
        // Stored by another screen, which asks no list to reload: the database's change reloads the tab.
        val rows = listOf(ChatItem(content = GetAnswerResponse(answer = "list five lakes"), type = MessageType.TYPE_QUESTION, modelType = ModelType.TYPE_GPT_3))
        // A later date string than the two chats from setup.
        runBlocking(Dispatchers.IO) { ChatMessageEntity.insertToDB(ChatMessageEntity("list five lakes", GsonUtils.gson.toJson(rows), "01/03/2025 10:00 AM")) }
        idle()
        // The new chat comes first without any reload call from the test.
        assertEquals(listOf("list five lakes", "name three rivers", "how tall is the tower"), titles().filter { it != "NativeAd" })
    }
}
