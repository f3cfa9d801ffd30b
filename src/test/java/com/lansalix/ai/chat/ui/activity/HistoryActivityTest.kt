/*
 * Drives HistoryActivity, HistoryFragment and HistoryChatActivity under Robolectric, using
 * conversations written through ChatMessageEntity.insertToDB. It checks what the screens show,
 * which intents they start and which requests land in the RecordedStandIn's asked list. Each
 * scenario stores a Gson-encoded list of ChatItem, opens a screen on the stored row id, then pumps
 * the main looper in short idle-and-sleep rounds so background work can post back. The two network
 * tests clear the message table first and stop the recorder in finally, so a failed assertion does
 * not leave it running.
 */
package com.lansalix.ai.chat.ui.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.adapter.Assistant
import app.chat.support.GsonUtils
import com.lansalix.ai.chat.ui.adapter.ChatAssistant
import chat.ChatItem
import chat.MessageType
import chat.ModelType
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.dialog.bottom.SelectShareBottomDialog
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import aid.resources.ChatHistoryAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.chat.feature.TimelineItem
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.ui.dorratra.RecordedStandIn
import com.lansalix.ai.chat.ui.history.type.HistoryFragment
import com.lansalix.ai.chat.ui.history.type.HistoryTypeChatFragment
import com.lansalix.ai.chat.ui.view.ChatInputLayout

/** A stored conversation opened from the history: its rows shown, and shared as a text transcript. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class HistoryActivityTest {

    /**
     * The question text is stored in GetAnswerResponse.answer, the same field answers use. The
     * optional assistant is set on the row, which the prompt case relies on.
     */
    private fun question(text: String, assistant: Assistant? = null) =
        ChatItem(content = GetAnswerResponse(answer = text), type = MessageType.TYPE_QUESTION, modelType = ModelType.TYPE_GPT_3, assistant = assistant)

    /**
     * A different type, such as TYPE_AAG, changes how the history screen treats the whole
     * conversation.
     */
    private fun answer(text: String, type: MessageType = MessageType.TYPE_ANSWER) =
        ChatItem(content = GetAnswerResponse(answer = text), type = type, modelType = ModelType.TYPE_GPT_3)

    /** Stores the rows as the chat does (insertToDB) and opens the history screen on the stored id. */
    private fun open(vararg rows: ChatItem, id: String? = null): HistoryActivity {
        // runBlocking waits for the insert and returns its row id, which is sent unless the caller
        // passes an id meant to fail the lookup.
        val rowId = runBlocking(Dispatchers.IO) {
            // The whole list goes into one entity as a single JSON string, so one row id stands
            // for the full conversation in its order.
            ChatMessageEntity.insertToDB(ChatMessageEntity("tower", GsonUtils.gson.toJson(rows.toList()), "01/02/2025 10:00 AM"))
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), HistoryActivity::class.java)
            .putExtra("key_msg_id", id ?: rowId.toString())
        val activity = Robolectric.buildActivity(HistoryActivity::class.java, intent).setup().get()
        // Each round advances looper time by 100 ms and sleeps 20 ms of real time. That gives 2 s
        // of posted delays and about 0.4 s for the database read on another thread.
        repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        return activity
    }

    /**
     * Walks depth-first in child order and drops any subtree that is not shown, so the list
     * follows layout order and hidden views never count.
     */
    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun storedConversationIsShownRowByRow() {
        val activity = open(question("how tall is the tower"), answer("About 330 metres."))
        val texts = shownTexts(activity.findViewById<View>(R.id.history_recycler)!!)
        assertTrue(texts.toString(), texts.containsAll(listOf("how tall is the tower", "About 330 metres.")))
        // Depth-first order puts the question before the answer when rows are laid out in stored
        // order.
        assertTrue(texts.indexOf("how tall is the tower") < texts.indexOf("About 330 metres."))
        assertTrue(activity.findViewById<View>(R.id.tv_share)!!.isShown)
    }

    @Test
    fun anUnknownIdShowsNothing() {
        // A row is still stored both times, so the empty list comes from the failed lookup and not
        // from an empty table.
        assertEquals(0, open(question("kept"), id = "999").adapter.itemCount)
        assertEquals(0, open(question("kept"), id = "not a number").adapter.itemCount)
    }

    @Test
    fun imageOrPromptConversationsCannotBeSharedOrContinued() {
        val image = open(question("a red fox"), answer("", MessageType.TYPE_AAG))
        assertFalse(image.findViewById<View>(R.id.tv_share)!!.isShown)
        assertFalse(image.findViewById<View>(R.id.tv_new_chat)!!.isShown)
        assertEquals(image.getString(R.string.ai_image_generator), image.findViewById<TextView>(R.id.tv_title)!!.text.toString())

        // A text-replacement prompt (prompt type 1) is no plain chat either.
        val prompt = open(question("fix my grammar", ChatAssistant(0, 0, 0, 0, guideRes = 0, promptType = 1)), answer("Fixed."))
        assertFalse(prompt.findViewById<View>(R.id.tv_share)!!.isShown)
        assertFalse(prompt.findViewById<View>(R.id.tv_new_chat)!!.isShown)
    }

    @Test
    fun sharingAsTextSendsTheTranscriptWithoutRowsStillLoading() {
        // A row still loading must be left out of the shared transcript, so the text half never
        // appears.
        val loading = answer("half").apply { isLoading = true }
        val activity = open(question("how tall is the tower"), answer("About 330 metres."), question("and wide?"), loading)
        activity.findViewById<View>(R.id.tv_share)!!.performClick()
        // Lets the dialog's fragment transaction run before it is looked up; single() fails if it
        // was added zero or two times.
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<SelectShareBottomDialog>().single()
        dialog.requireView().findViewById<View>(R.id.rl_photo)!!.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        // The chooser wraps the real send intent in EXTRA_INTENT.
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("text/plain", sent.type)
        assertEquals(
            "Q: how tall is the tower\n\nA: About 330 metres.\n\nQ: and wide?\n\n" + activity.getString(R.string.share_prefix),
            sent.getStringExtra(Intent.EXTRA_TEXT)!!.substringBefore(" https://"))
    }

    @Test
    fun aHistoryChatWithAConversationReopensFromTheHistoryTabAndGoesOn() {
        val standIn = RecordedStandIn()
        try {
            val app = RuntimeEnvironment.getApplication()
            // Leaves only the conversation stored below in the history tab's list.
            runBlocking(Dispatchers.IO) { ChatDatabase.getInstance(app).chatMessageDao().deleteAll() }
            // A chat kept with its conversation: its first question can go on (isSupportHistoryChat).
            val rows = listOf(
                ChatItem(content = GetAnswerResponse(answer = "how tall is the tower", conversationId = "conv-7"), type = MessageType.TYPE_QUESTION, modelType = ModelType.TYPE_GPT_3, isSupportHistoryChat = true),
                ChatItem(content = GetAnswerResponse(answer = "About 330 metres.", conversationId = "conv-7"), type = MessageType.TYPE_ANSWER, modelType = ModelType.TYPE_GPT_3))
            // The entity title equals the first question; the list lookup below matches on
            // messageTitle.
            runBlocking(Dispatchers.IO) { ChatMessageEntity.insertToDB(ChatMessageEntity("how tall is the tower", GsonUtils.gson.toJson(rows), "01/02/2025 10:00 AM")) }
            // A device starts only the activities its manifest names.
            shadowOf(app).checkActivities(true)
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            // commitNow attaches the fragment synchronously, so its child fragments exist before
            // the loading rounds.
            val history = HistoryFragment().also { host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
            repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
            val chats = history.childFragmentManager.fragments.filterIsInstance<HistoryTypeChatFragment>().single()
            val adapter = chats.getAdapter()
            // Only Data items that wrap a ChatHistoryData carry an entity; other item kinds map to
            // null and never match.
            val position = adapter.currentList.indexOfFirst { ((it as? TimelineItem.Data)?.data as? ChatHistoryAdapter.ChatHistoryData)?.entity?.messageTitle == "how tall is the tower" }
            val list = chats.requireView().findViewById<RecyclerView>(R.id.rvHistory)!!
            // The holder is created and bound by hand rather than through layout, so the click
            // runs the adapter's own listener for that row.
            adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView.performClick()
            repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
            val opened = shadowOf(host).nextStartedActivity
            // checkActivities(true) makes starting an activity the manifest does not declare fail,
            // so reaching here means HistoryChatActivity is declared.
            assertEquals(HistoryChatActivity::class.java.name, opened.component!!.className)

            val chat = Robolectric.buildActivity(HistoryChatActivity::class.java, opened).setup().get()
            repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
            val shown = chat.chatFragment.getChatActions().items
            // take(2) limits the check to the stored pair, whatever rows come after them.
            assertEquals(listOf("how tall is the tower", "About 330 metres."), shown.take(2).map { it.content?.answer })
            chat.findViewById<ChatInputLayout>(R.id.cl_chat)!!.setInputText("and how wide?", true)
            chat.findViewById<View>(R.id.iv_send)!!.performClick()
            // Returns the latest finished answer containing Backwards, which the new reply has and
            // the stored answer lacks. Loading rows are skipped, so a partial reply cannot end the
            // wait.
            fun answer() = shown.lastOrNull { it.type == MessageType.TYPE_ANSWER && !it.isLoading && it.content?.answer?.contains("Backwards") == true }?.content
            val deadline = System.currentTimeMillis() + 10_000
            // Until the answer's last chunks are shown too, so that none reaches the next test's screen.
            while (System.currentTimeMillis() < deadline && (answer() == null || chat.chatFragment.pendingActions.isNotEmpty())) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
            }
            repeat(10) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20) }
            // The question went with the kept chat, and the answer is to that question, not to the list it went in.
            val asked = standIn.asked.filter { it.startsWith("/api/v2/Chat") }.map { java.net.URLDecoder.decode(it, "UTF-8") }
            // The sent request must hold the stored answer and the new question together, so the
            // kept conversation went along as context.
            assertTrue(asked.toString(), asked.any { it.contains("About 330 metres.") && it.contains("and how wide?") })
            // For and how wide? the reply quotes it, counts 3 words and reverses them to wide? how
            // and. On failure, the message lists every shown answer.
            assertEquals(shown.map { it.content?.answer }.toString(), "You asked: \"and how wide?\" (3 words). Backwards: wide? how and", answer()?.answer)
        } finally {
            standIn.stop()
        }
    }

    @Test
    fun regenerateInAChatReopenedFromRecentsShowsTheNewAnswer() {
        val standIn = RecordedStandIn()
        try {
            val app = RuntimeEnvironment.getApplication()
            runBlocking(Dispatchers.IO) { ChatDatabase.getInstance(app).chatMessageDao().deleteAll() }
            // A chat answered and left with Back is stored.
            val chat = Robolectric.buildActivity(ChatActivity::class.java, Intent(app, ChatActivity::class.java)).setup()
            chat.get().findViewById<ChatInputLayout>(R.id.cl_chat)!!.setInputText("How tall is Mount Everest?", true)
            chat.get().findViewById<View>(R.id.iv_send)!!.performClick()
            // Five words give (5 words), and reversing them gives Everest? Mount is tall How.
            val answer = "You asked: \"How tall is Mount Everest?\" (5 words). Backwards: Everest? Mount is tall How"
            val deadline = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < deadline && (chat.get().chatFragment.getChatActions().items.none { it.content?.answer == answer } || chat.get().chatFragment.pendingActions.isNotEmpty())) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
            }
            // Back is pressed before pause, stop and destroy, so the conversation is stored before
            // the table is read.
            chat.get().onBackPressedDispatcher.onBackPressed()
            chat.pause().stop().destroy()
            // single() fails unless exactly one conversation was stored; the deleteAll above makes
            // that checkable.
            val rowId = runBlocking(Dispatchers.IO) { ChatDatabase.getInstance(app).chatMessageDao().getAllMessages().single().rowId }
            // Opened in HistoryActivity, the stored-chat screen (Recents uses it for chats stored without isSupportHistoryChat); its answer row's regenerate, twice.
            val history = Robolectric.buildActivity(HistoryActivity::class.java, Intent(app, HistoryActivity::class.java).putExtra("key_msg_id", rowId.toString())).setup().get()
            repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
            // The same row object is read again after each regenerate, so the checks expect it to
            // be updated in place and not replaced.
            val row = history.adapter.items.single { it.type == MessageType.TYPE_ANSWER }
            val list = history.findViewById<RecyclerView>(R.id.history_recycler)!!
            // A fixed measure and layout make the recycler create holders, which
            // findViewHolderForAdapterPosition needs.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            for (round in 1..2) {
                list.findViewHolderForAdapterPosition(history.adapter.items.indexOf(row))!!.itemView.findViewById<View>(R.id.iv_regenerate)!!.performClick()
                val until = System.currentTimeMillis() + 8_000
                // Waits until the Result request count reaches the round number, so round 2 waits
                // for a second request.
                while (System.currentTimeMillis() < until && standIn.asked.count { it.startsWith("/api/v2/Result?") } < round) {
                    ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
                }
                // The new answer's text, then its end a second later.
                repeat(40) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(40) }
                // The stand-in answered the stored answer's question again, and the row shows that answer.
                assertEquals(standIn.asked.toString(), round, standIn.asked.count { it.startsWith("/api/v2/Result?") && it.contains("msg_id=${row.content?.msgId}") })
                // The reply text equals the first answer, so this checks that the row ends with
                // that text each round, not that the text changed.
                assertEquals(answer, row.content?.answer)
                assertTrue(row.isEnd && !row.isLoading)
            }
        } finally {
            standIn.stop()
        }
    }
}
