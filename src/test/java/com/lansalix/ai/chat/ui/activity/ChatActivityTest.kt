// Job: ChatActivity opens a chat with a prompt in its input, and a sent question gets the answer shown.
// Job: a new chat's suggested prompt chip, tapped, sends its text and the answer is shown.
// Job: a chat opened from an uploaded PDF (or link) asks about that link.
// Job: a new chat shows the guide of its model (or of its uploaded PDF).
// Job: a chat with a model on the api/v5/Chat route shows the answer to each question.
// Job: a failed request on the api/v5/Chat route leaves no answer row loading.
// Job: an AI image chat's prompt gets one finished answer row that shows its picture.
// Job: a YouTube link given on home's Discover card opens the YouTube chat.
// Job: an answer's markdown is shown rendered.
// Job: the Discover card's mind-map chat draws a mind map of an answer on its create-mind-map control.
// Job: a chat left with Back is stored with its model.
// Job: an answer row's copy, regenerate and more menu's longer act on that answer.
// Job: a document picked from the chat input's file entry is uploaded and the questions about it are answered.
// Job: a photo picked from the chat input's photos entry goes with the question, and the answer is about both.
// Job: a photo picked from the system photo picker in an AI image chat is attached to the input.
package com.lansalix.ai.chat.ui.activity

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.discover.DiscoverAdapter
import aid.resources.ChatHistoryAdapter
import app.chat.feature.TimelineItem
import com.lansalix.ai.chat.ui.history.type.HistoryTypeChatFragment
import com.lansalix.ai.chat.ui.dialog.bottom.YouTubeUrlBottomDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.adapter.ChatActions
import app.ui.binding.ChatAnswerItemBinding
import io.noties.markwon.core.spans.StrongEmphasisSpan
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import app.adapter.ChatPopularType
import app.discover.DiscoverCatalog
import chat.ChatItem
import chat.MessageType
import chat.ModelType
import com.google.gson.JsonParser
import com.lansalix.ai.chat.network.bean.response.UploadLinkResponse
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment
import com.lansalix.ai.chat.ui.fragment.getInputText
import com.lansalix.ai.chat.ui.view.ChatInputLayout
import com.tencent.mmkv.MMKV
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import com.lansalix.ai.chat.ui.dorratra.RecordedStandIn

/**
 * Each test drives ChatActivity, or MainActivity leading to it, against standIn, whose asked list
 * records the requests the app sent. Results are awaited by alternating short main-looper idles
 * with real sleeps until a condition holds or a wall-clock deadline passes. The sleeps give work
 * on other threads real time to finish, and the idles run the main-thread callbacks that work
 * posts. Row lists are dumped into the assertion messages, so a failure shows every row that was
 * present.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class ChatActivityTest {

    private val standIn = RecordedStandIn()

    @After fun stop() = standIn.stop()

    @Test
    fun promptIsInTheInputAndASentQuestionIsAnswered() {
        // chat_prompt is the extra this test expects the activity to copy into its input.
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra("chat_prompt", "name three rivers")
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        // One second of looper time lets the start-up work posted by the activity, including
        // filling the input, run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val input = activity.findViewById<ChatInputLayout>(R.id.cl_chat)!!
        assertEquals("name three rivers", input.getInputText())
        // isShown is true only if the view and every ancestor are visible. The string is the
        // message printed on failure.
        assertTrue("the input is hidden", input.isShown)

        activity.findViewById<android.view.View>(R.id.iv_send)!!.performClick()
        // rows is fetched once and polled afterwards, so the test relies on items being the same
        // list object that later rows are added to.
        val rows = activity.chatFragment.getChatActions().items
        // Returns the last answer row that has finished loading, or null until one exists.
        fun answer() = rows.lastOrNull { it.type == MessageType.TYPE_ANSWER && !it.isLoading }?.content?.answer
        // A 10 s wall-clock deadline. The loop stops as soon as the answer echoes the question, or
        // when time runs out, and the assertions below report a failure either way.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && answer()?.contains("name three rivers") != true) {
            // Each pass advances 50 ms of looper time and then sleeps 20 ms of real time, so
            // main-thread callbacks and background work both move forward.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
        }
        // single() also fails if the question row was added twice. The message lists every row as
        // type:answer.
        assertTrue(rows.map { "${it.type}:${it.content?.answer}" }.toString(),
            rows.single { it.type == MessageType.TYPE_QUESTION }.content?.answer == "name three rivers")
        assertTrue(answer().toString(), answer()?.contains("name three rivers") == true)
        // Compares the input with the empty string after the send.
        assertEquals("the sent question stays in the input", "", input.getInputText())
        // tv_regenerate must not be shown after this answer.
        assertTrue("Regenerate shows outside the prompt chat", !activity.findViewById<View>(R.id.tv_regenerate)!!.isShown)
    }

    @Test
    fun aTappedPromptChipIsSentAndAnswered() {
        // GPT-3 is opened through newChat, and after a second of looper time its suggested prompt
        // chips are in llPrompts.
        val activity = newChat("GPT-3")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val chips = activity.findViewById<ViewGroup>(R.id.llPrompts)!!
        val rows = activity.chatFragment.getChatActions().items
        // Only the first two chips are tapped, one after the other. Each chip's text is read
        // before the click because the question row must equal it.
        for (index in 0..1) {
            val prompt = (chips.getChildAt(index) as TextView).text.toString()
            chips.getChildAt(index).performClick()
            fun answer() = rows.lastOrNull { it.type == MessageType.TYPE_ANSWER && !it.isLoading }?.content?.answer
            val deadline = System.currentTimeMillis() + 10_000
            // Besides the echoed answer, the loop also waits for pendingActions to drain, so the
            // next chip is not tapped while the list is still being updated.
            while (System.currentTimeMillis() < deadline && (answer()?.contains("You asked: \"$prompt\"") != true || activity.chatFragment.pendingActions.isNotEmpty())) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
            }
            // Earlier chips' rows stay in the list, so the last question row is the one just sent.
            assertTrue(rows.map { "${it.type}:${it.content?.answer}" }.toString(),
                rows.last { it.type == MessageType.TYPE_QUESTION }.content?.answer == prompt && answer()?.contains("You asked: \"$prompt\"") == true)
            // One more second lets the finished exchange settle before the next chip is tapped.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
    }

    @Test
    fun aQuestionInAChatOpenedFromAnUploadAsksAboutTheLink() {
        // As the PDF upload dialog hands on (PdfUploadLinkHandler): the upload's answer and the PDF type.
        val upload = UploadLinkResponse(conversationId = "conv-notes", linkUrl = standIn.backend.baseUrl() + "files/notes.pdf",
            linkTitle = "notes.pdf", fileName = "notes.pdf", fileType = "pdf")
        // The chat is opened from the upload's extras alone, with no message typed yet.
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra("upload_link_response", upload).putExtra("upload_link_type", 7)
        val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        activity.findViewById<ChatInputLayout>(R.id.cl_chat)!!.setInputText("what is on page two", true)
        activity.findViewById<android.view.View>(R.id.iv_send)!!.performClick()
        val rows = activity.chatFragment.getChatActions().items
        // This answer() accepts only an answer that also contains the question's words in reverse
        // order, so no earlier row can end the wait.
        fun answer() = rows.lastOrNull { it.type == MessageType.TYPE_ANSWER && !it.isLoading && it.content?.answer?.contains("Backwards: two page on is what") == true }?.content?.answer
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && (answer() == null || activity.chatFragment.pendingActions.isNotEmpty())) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
        }
        // Ten more short rounds let any trailing updates to the answer row finish before the
        // assertion.
        repeat(10) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        assertTrue(rows.map { "${it.type}:${it.content?.answer}" }.toString(), answer()?.contains("You asked: \"what is on page two\"") == true)
        // The link route got the question with the upload's link and conversation.
        val asked = standIn.asked.filter { it.contains("LinkChat") }.map { java.net.URLDecoder.decode(it, "UTF-8") }
        // The question must have gone out with both the uploaded file's URL and its conversation
        // id.
        assertTrue(asked.toString(), asked.any { it.contains(upload.linkUrl!!) && it.contains("conv-notes") })
        // As a PDF question: link kind 1 with the file and its type.
        assertTrue(asked.toString(), asked.any { it.contains("\"type\":1,") && it.contains("\"filename\":\"notes.pdf\",\"filetype\":\"pdf\"") })
    }

    @Test
    fun aNewChatShowsTheGuideOfItsModel() {
        val app = RuntimeEnvironment.getApplication()
        // Each call builds a separate activity and returns the text of its single guide row. It
        // returns null when there is no guide row or more than one.
        fun guide(intent: Intent): String? {
            val activity = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
            // Three seconds of looper time, because the guide row is added by posted work after
            // setup.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
            return activity.chatFragment.getChatActions().items.singleOrNull { it.type == MessageType.TYPE_GUIDE }?.content?.answer
        }
        // A new chat from the chat screen hands its model on as an extra (ChatFragment's new chat).
        assertEquals(app.getString(R.string.chat_ai_guide),
            guide(Intent(app, ChatActivity::class.java).putExtra("key_chat_model", "GPT-5-mini")))
        // The AI image entries store "aag" and open the chat (NewChatDialogListener).
        MMKV.i().m("key_chat_model", "aag")
        // This intent carries no model extra, so the guide follows the chat model set just above.
        assertEquals(app.getString(R.string.ai_image_guide),
            guide(Intent(app, ChatActivity::class.java).putExtra("key_new_chat_to_tab", false)))
        // An uploaded PDF's chat, as PdfUploadLinkHandler opens it.
        val upload = UploadLinkResponse(conversationId = "conv-notes", linkUrl = standIn.backend.baseUrl() + "files/notes.pdf",
            linkTitle = "notes.pdf", fileName = "notes.pdf", fileType = "pdf")
        // With the upload extras the document guide shows, even though the model set earlier in
        // this test is still stored.
        assertEquals(app.getString(R.string.document_chat_guide), guide(Intent(app, ChatActivity::class.java)
            .putExtra("upload_link_response", upload).putExtra("upload_link_type", 7)))
    }

    @Test
    fun theImageChatsSendIsTappableAgainWhenAClearedPromptIsRetyped() {
        // The AI image entries store "aag" and open the chat (NewChatDialogListener).
        MMKV.i().m("key_chat_model", "aag")
        val app = RuntimeEnvironment.getApplication()
        // With key_new_chat_to_tab false and no model extra, the chat opens on the stored model.
        val activity = Robolectric.buildActivity(ChatActivity::class.java, Intent(app, ChatActivity::class.java).putExtra("key_new_chat_to_tab", false)).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // et_aag_chat is this chat's own prompt field, separate from the cl_chat input.
        val prompt = activity.findViewById<EditText>(R.id.et_aag_chat)!!
        prompt.setText("a red bicycle")
        // Typing, clearing and retyping: the send control must be clickable again after the field
        // has been empty once.
        prompt.setText("")
        prompt.setText("a blue boat")
        assertTrue(activity.findViewById<View>(R.id.iv_aag_send)!!.isClickable)
    }

    /** A new chat with the model, as the model picker opens it. */
    private fun newChat(model: String): ChatActivity = Robolectric.buildActivity(ChatActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra("key_chat_model", model).putExtra("key_new_chat_to_tab", false)).setup().get()

    /**
     * Puts the text into the chat input and taps send. It does not wait for an answer, so every
     * caller polls afterwards.
     */
    private fun send(activity: ChatActivity, text: String) {
        activity.findViewById<ChatInputLayout>(R.id.cl_chat)!!.setInputText(text, true)
        activity.findViewById<android.view.View>(R.id.iv_send)!!.performClick()
    }

    @Test
    fun aChatWithAModelOnTheMultimodalRouteShowsItsAnswers() {
        val activity = newChat("GPT-5-mini")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val rows = activity.chatFragment.getChatActions().items
        // Two questions in a row, so the second request goes out on a chat that already holds one
        // exchange.
        for (question in listOf("Name a blue flower", "Name a red fruit")) {
            send(activity, question)
            fun answer() = rows.lastOrNull { it.type == MessageType.TYPE_ANSWER && !it.isLoading }?.content?.answer
            val deadline = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < deadline && (answer()?.contains("You asked: \"$question\"") != true || activity.chatFragment.pendingActions.isNotEmpty())) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
            }
            assertTrue(rows.map { "${it.type}:${it.isLoading}:${it.content?.answer}" }.toString(), answer()?.contains("You asked: \"$question\"") == true)
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
        // Exactly two recorded requests must start with the /api/v5/Chat route and carry
        // model=gpt5mini, one per question.
        assertEquals(2, standIn.asked.count { it.startsWith("/api/v5/Chat ") && it.contains("model=gpt5mini") })
    }

    @Test
    fun aFailedRequestOnTheMultimodalRouteLeavesNoLoadingRow() {
        // No backend: the stand-in's port is closed.
        standIn.stop(); System.setProperty("aichat.backend.url", standIn.url)
        // The backend URL property now points at the stopped server, so the send below cannot
        // connect.
        val activity = newChat("GPT-5-mini")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        send(activity, "Name a green vegetable")
        val rows = activity.chatFragment.getChatActions().items
        val deadline = System.currentTimeMillis() + 10_000
        // Waits until an error row exists and the pendingActions queue is empty at the same time.
        while (System.currentTimeMillis() < deadline && (rows.none { it.type == MessageType.TYPE_ERROR } || activity.chatFragment.pendingActions.isNotEmpty())) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Passes only if an error row exists and no row at all, the error row included, is still
        // loading.
        assertTrue(rows.map { "${it.type}:${it.isLoading}:${it.content?.answer}" }.toString(),
            rows.any { it.type == MessageType.TYPE_ERROR } && rows.none { it.isLoading })
    }

    @Test
    fun anImageChatShowsOneFinishedAnswerRowWithItsPicture() {
        val activity = newChat("aag")
        // Three seconds here, a longer start-up wait than the text chats get.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        send(activity, "a red fox in the snow")
        val rows = activity.chatFragment.getChatActions().items
        // A finished row whose answer is markdown containing an image link.
        fun answered() = rows.any { it.isEnd && it.content?.answer?.contains("![image](") == true }
        // The stand-in draws a 512 x 512 picture for the prompt.
        fun picture() = bitmapsInRow(activity, rows.size - 1).firstOrNull { it.width == 512 && it.height == 512 }
        // 20 s, twice the other waits, because the row must also show the decoded 512 x 512 bitmap
        // before the loop ends.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline && (!answered() || picture() == null || activity.chatFragment.pendingActions.isNotEmpty())) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
        }
        repeat(10) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        val shown = rows.map { "${it.type}:${it.isLoading}:${it.content?.answer}" }.toString()
        // Every row after the first question row. If no question row existed, indexOfFirst would
        // give -1, drop(0) would keep all rows, and the size check below would see them all.
        val afterQuestion = rows.drop(rows.indexOfFirst { it.type == MessageType.TYPE_QUESTION } + 1)
        // Exactly one row may follow the question, so a leftover loading row next to the finished
        // one fails here.
        assertEquals(shown, 1, afterQuestion.size)
        // The regex needs an image markdown link whose target contains /files/ and ends in .png.
        assertTrue(shown, !afterQuestion[0].isLoading && afterQuestion[0].content?.answer?.contains(Regex("!\\[image]\\(.*/files/.*\\.png\\)")) == true)
        // The row shows the picture as a bitmap in an image view, not its link as text.
        assertTrue(shown + bitmapsInRow(activity, rows.size - 1).map { "${it.width}x${it.height}" }, picture() != null)
    }

    /** The bitmaps that the image views of row [index] of the chat list show. */
    private fun bitmapsInRow(activity: ChatActivity, index: Int): List<Bitmap> {
        // A recursive walk. An ImageView with a BitmapDrawable yields its bitmap, a ViewGroup
        // yields the bitmaps of all its children, and any other view or drawable yields nothing.
        fun bitmaps(view: View): List<Bitmap> = listOfNotNull(((view as? ImageView)?.drawable as? BitmapDrawable)?.bitmap) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { bitmaps(group.getChildAt(it)) } } ?: emptyList())
        // findViewHolderForAdapterPosition gives null when that row is not laid out, and the
        // method then returns an empty list.
        val row = activity.chatFragment.getChatActions().recyclerView?.findViewHolderForAdapterPosition(index)?.itemView
        return row?.let { bitmaps(it) } ?: emptyList()
    }

    @Test
    fun anAnswersMarkdownIsShownRendered() {
        val activity = newChat("GPT-5-mini")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        send(activity, "a **bold** word")
        val actions = activity.chatFragment.getChatActions()
        fun text(): CharSequence? {
            // indexOfLast gives -1 when no finished answer exists. The holder lookup then finds
            // nothing and text() returns null.
            val index = actions.items.indexOfLast { it.type == MessageType.TYPE_ANSWER && !it.isLoading }
            val holder = actions.recyclerView?.findViewHolderForAdapterPosition(index) as? ChatActions.RowHolder
            // The text is read from the bound view and not from the item, so it is what the row's
            // rendering produced.
            return (holder?.binding as? ChatAnswerItemBinding)?.contentText?.text
        }
        val deadline = System.currentTimeMillis() + 10_000
        // Waits until the rendered text contains Backwards, a word of the reply, and nothing is
        // pending.
        while (System.currentTimeMillis() < deadline && (text()?.contains("Backwards") != true || activity.chatFragment.pendingActions.isNotEmpty())) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val text = text()
        // The stand-in's answer repeats the question: its bold is a span, without the ** marks.
        assertTrue(text.toString(), text?.contains("You asked: \"a bold word\"") == true && !text.contains("**"))
        // StrongEmphasisSpan is Markwon's span for bold text, so at least one of them must lie
        // over the text.
        assertTrue(text.toString(), (text as? Spanned)?.getSpans(0, text.length, StrongEmphasisSpan::class.java)?.isNotEmpty() == true)
    }

    /** The row the chat's list shows for the item, made and bound as the list makes and binds it. */
    private fun row(activity: ChatActivity, item: ChatItem): View {
        // Creates and binds a holder directly through the adapter, so the row exists even when the
        // RecyclerView has not laid it out. The view is not attached to the list.
        val adapter = activity.chatFragment.getChatActions()
        // indexOf compares with equals, so an equal item earlier in the list would be the one
        // bound.
        val position = adapter.items.indexOf(item)
        return adapter.createViewHolder(adapter.recyclerView!!, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }

    @Test
    fun theMindMapCardsChatDrawsAMapOfEachAnswer() {
        val app = RuntimeEnvironment.getApplication()
        // Home, Discover, and a tap on the "Ai mind map creator" card.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // rl_discover switches home to the Discover page.
        home.findViewById<View>(R.id.rl_discover)!!.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The card is in the AI tools row, scrolled to.
        val discover = home.supportFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single()
        // The AI tools section is found by the index of its title resource in discoverSections,
        // which must line up with the order of sectionViews.
        val tools = discover.discoverController!!.sectionViews[DiscoverFragment.discoverSections.indexOf(R.string.discover_ai_tools)].recyclerView
        // Scrolling to the mind-map card's index in documentCards gets its holder created, so the
        // title search below can find it.
        tools.scrollToPosition(DiscoverCatalog.documentCards.indexOfFirst { it.type == ChatPopularType.MindMapCreatorType })
        ShadowLooper.idleMainLooper()
        // Collects every TextView under a view whose text is the mind-map card title.
        fun titled(view: View): List<View> = when (view) {
            is TextView -> listOf(view).filter { it.text.toString() == app.getString(R.string.ai_mind_map_creator) }
            is ViewGroup -> (0 until view.childCount).flatMap { titled(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Climbs from the title through its parents to the first view that has a click listener,
        // taken as the card, and taps it.
        generateSequence(titled(tools).first()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // The chat is built from the intent home asked to start, so it gets exactly the extras the
        // card put.
        val activity = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val rows = activity.chatFragment.getChatActions().items
        // The chat must open with the mind-map guide as its single guide row.
        assertEquals(app.getString(R.string.chat_mind_map_guide), rows.single { it.type == MessageType.TYPE_GUIDE }.content?.answer)
        // n counts the questions answered so far, so after question n there should be n + 1 map
        // rows.
        for ((n, question) in listOf("Plan a weekend in Rome", "Learn to play the guitar").withIndex()) {
            send(activity, question)
            // Matches only the answer to this question, so the first question's answer cannot end
            // the second wait.
            fun answer() = rows.lastOrNull { it.type == MessageType.TYPE_ANSWER && !it.isLoading && it.content?.answer?.contains("You asked: \"$question\"") == true }
            val deadline = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < deadline && (answer() == null || activity.chatFragment.pendingActions.isNotEmpty())) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
            }
            val answered = answer()!!
            // The answer row's create-mind-map control.
            row(activity, answered).findViewById<View>(R.id.fl_generate)!!.performClick()
            // The last mind-map row, or null when there is none.
            fun map() = rows.lastOrNull { it.type == MessageType.TYPE_MIND_MAP }
            val mapDeadline = System.currentTimeMillis() + 15_000
            // Keeps waiting until there are more than n map rows and the last one has stopped
            // loading. map()?.isLoading != false also keeps the loop going while no map row
            // exists.
            while (System.currentTimeMillis() < mapDeadline && (rows.count { it.type == MessageType.TYPE_MIND_MAP } <= n || map()?.isLoading != false)) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
            }
            // A dump of every row, with its image path, for the failure messages.
            val shown = rows.map { "${it.type}:${it.isLoading}:${it.content?.answer}:${it.content?.imagePath}" }.toString()
            // The map was asked for with that answer and its ids (the answer row keeps its chunk's ids), and polled for.
            val asked = JsonParser.parseString(standIn.asked.last { it.startsWith("/api/v1/getMsgImage ") }.substringAfter(' ')).asJsonObject
            // msg, msgid and conversation_id in that body must equal the answer's text, message id
            // and conversation id.
            assertEquals(shown, listOf(answered.content?.answer, answered.content?.msgId, answered.content?.conversationId),
                listOf("msg", "msgid", "conversation_id").map { asked[it].asString })
            // Exactly one getMsgImageResult request per map made so far.
            assertEquals(n + 1, standIn.asked.count { it.startsWith("/api/v1/getMsgImageResult?") })
            // A mind-map row after that answer shows the stand-in's picture.
            assertEquals(shown, n + 1, rows.count { it.type == MessageType.TYPE_MIND_MAP })
            // The map row must come after its answer, have finished loading, and have an image
            // path ending in a png under /files/ whose name starts with mm.
            assertTrue(shown, rows.indexOf(map()) > rows.indexOf(answered) && !map()!!.isLoading && map()!!.content?.imagePath?.contains(Regex("/files/mm.*\\.png$")) == true)
        }
        // Left with Back, the chat is stored as a mind-map chat with its two maps.
        activity.onBackPressedDispatcher.onBackPressed()
        // Back alone does not drive the activity's lifecycle here, so onPause is delivered through
        // the instrumentation before the database is polled.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity)
        // runBlocking on Dispatchers.IO runs the database read off the main thread. The last
        // stored chat titled with the first question is taken.
        fun stored() = runBlocking(Dispatchers.IO) { ChatDatabase.getInstance(activity).chatMessageDao().getAllMessagesWithMedia() }.lastOrNull { it.messageTitle == "Plan a weekend in Rome" }
        val storeDeadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < storeDeadline && stored() == null) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
        }
        assertEquals(ModelType.TYPE_MIND_MAP, stored()?.modelType)
        // Counts the serialized TYPE_MIND_MAP entries in the stored content, so both maps must
        // have been saved.
        assertEquals(2, Regex("\"type\":\"TYPE_MIND_MAP\"").findAll(stored()!!.messageContent).count())
        // A tap on it in home's Recents reopens it as a mind-map chat, with its maps.
        home.findViewById<View>(R.id.rl_recents)!!.performClick()
        // Null until the history fragment is added and has exactly one HistoryTypeChatFragment
        // child.
        fun chats() = home.historyFragment?.takeIf { it.isAdded }?.childFragmentManager?.fragments?.filterIsInstance<HistoryTypeChatFragment>()?.singleOrNull()
        // The position in the adapter's current list of the entry whose rowId matches the stored
        // chat, or -1 while it is not listed.
        fun position() = chats()?.getAdapter()?.currentList.orEmpty().indexOfFirst { ((it as? TimelineItem.Data)?.data as? ChatHistoryAdapter.ChatHistoryData)?.entity?.rowId == stored()!!.rowId }
        val listed = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < listed && position() < 0) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
        }
        val chats = chats()!!
        val position = position()
        val list = chats.requireView().findViewById<RecyclerView>(R.id.rvHistory)!!
        // The history row is created and bound directly through the adapter and then clicked, so
        // it does not need to be laid out in rvHistory.
        chats.getAdapter().createViewHolder(list, chats.getAdapter().getItemViewType(position)).also { chats.getAdapter().bindViewHolder(it, position) }.itemView.performClick()
        // Home may show the paywall (StartActivity, unpaid) meanwhile; the chat's screen is the one asked for.
        val started = mutableListOf<Intent>()
        // The last recorded start whose class name contains History.
        fun opened() = started.lastOrNull { it.component?.className?.contains("History") == true }
        val startDeadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < startDeadline && opened() == null) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
            // nextStartedActivity removes each start as it is read and returns null when none is
            // left, so this moves every queued start into started.
            generateSequence { shadowOf(home).nextStartedActivity }.toCollection(started)
        }
        val opened = opened()!!
        assertEquals(HistoryChatActivity::class.java.name, opened.component!!.className)
        // key_is_mind_map must be put as true for the reopened chat.
        assertTrue(opened.getBooleanExtra("key_is_mind_map", false))
        val reopened = Robolectric.buildActivity(HistoryChatActivity::class.java, opened).setup().get()
        val shown = System.currentTimeMillis() + 10_000
        // Waits until both stored maps are back as rows of the reopened chat.
        while (System.currentTimeMillis() < shown && reopened.chatFragment.getChatActions().items.count { it.type == MessageType.TYPE_MIND_MAP } < 2) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
        }
        // The reopened fragment must report itself as a mind-map chat.
        assertTrue(reopened.chatFragment.isMindMap)
        assertEquals(2, reopened.chatFragment.getChatActions().items.count { it.type == MessageType.TYPE_MIND_MAP })
    }

    @Test
    fun aChatLeftWithBackIsStoredWithItsModel() {
        val activity = newChat("GPT-5-mini")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        send(activity, "Name a green vegetable")
        val rows = activity.chatFragment.getChatActions().items
        val deadline = System.currentTimeMillis() + 10_000
        // Waits until a finished answer exists and nothing is pending, so the stored chat includes
        // the answer.
        while (System.currentTimeMillis() < deadline && (rows.none { it.type == MessageType.TYPE_ANSWER && !it.isLoading } || activity.chatFragment.pendingActions.isNotEmpty())) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
        }
        activity.onBackPressedDispatcher.onBackPressed()
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity)
        // The chat is looked up by its title, which is expected to be the question that was sent.
        fun stored() = runBlocking(Dispatchers.IO) { ChatDatabase.getInstance(activity).chatMessageDao().getAllMessagesWithMedia() }.lastOrNull { it.messageTitle == "Name a green vegetable" }
        val storeDeadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < storeDeadline && stored() == null) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
        }
        // The stored model type must be the GPT-5-mini one.
        assertEquals(ModelType.TYPE_GPT_5_MINI, stored()?.modelType)
    }

    @Test
    fun theAnswerRowCopiesRegeneratesAndMakesTheAnswerLonger() {
        val activity = newChat("GPT-3")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val rows = activity.chatFragment.getChatActions().items
        fun answer() = rows.lastOrNull { it.type == MessageType.TYPE_ANSWER && !it.isLoading }?.content?.answer
        // waitFor polls for up to 10 s until its condition holds and pendingActions is empty. It
        // then always runs ten more short rounds, so late updates land before the assertions.
        fun waitFor(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < deadline && (!done() || activity.chatFragment.pendingActions.isNotEmpty())) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
            }
            repeat(10) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        }
        // Finds the holder of the last answer row, whether loading or not, and clicks a control
        // inside it. The holder must be laid out, or the !! fails.
        fun tap(id: Int) = activity.chatFragment.getChatActions().recyclerView!!
            .findViewHolderForAdapterPosition(rows.indexOfLast { it.type == MessageType.TYPE_ANSWER })!!.itemView.findViewById<android.view.View>(id)!!.performClick()
        send(activity, "Name a sweet fruit")
        waitFor { answer()?.contains("You asked: \"Name a sweet fruit\"") == true }

        // The copy control must put the shown answer on the system clipboard as the first item of
        // the primary clip.
        tap(R.id.iv_copy)
        val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java)!!
        assertEquals(answer(), clipboard.primaryClip?.getItemAt(0)?.text?.toString())

        // The number of requests recorded before regenerate, so only the new ones are inspected.
        val asked = standIn.asked.size
        tap(R.id.iv_regenerate)
        waitFor { standIn.asked.size > asked && answer() != null }
        // Recorded lines encode spaces as +, which the replace undoes before the question is
        // searched for.
        assertTrue(standIn.asked.drop(asked).toString(), standIn.asked.drop(asked).any { it.replace('+', ' ').contains("Name a sweet fruit") })

        val shown = answer()
        // The more control opens ChatMoreBottomDialog, and a second of looper time lets it attach
        // before it is looked up.
        tap(R.id.iv_more)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val menu = activity.supportFragmentManager.fragments.filterIsInstance<com.lansalix.ai.chat.ui.dialog.bottom.ChatMoreBottomDialog>().single()
        // The row count before Longer, so the rows it adds can be isolated.
        val before = rows.size
        menu.dialog!!.findViewById<android.view.View>(R.id.cl_longer)!!.performClick()
        // Waits for a finished answer that differs from the one shown before Longer.
        waitFor { answer() != null && answer() != shown }
        // Some recorded request must carry the phrase make it Longer.
        assertTrue(standIn.asked.toString(), standIn.asked.any { it.replace('+', ' ').contains("make it Longer") })
        // Longer adds one answer row, done loading, and no question row with the request's JSON.
        assertEquals(listOf(MessageType.TYPE_ANSWER to false), rows.drop(before).map { it.type to it.isLoading })
    }

    @Test
    fun aYouTubeLinkGivenOnTheDiscoverCardOpensTheYouTubeChat() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The YouTube card of the Discover page, tapped.
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())
        val title = home.getString(R.string.youtube_title)
        // The Discover row whose DiscoverAdapter lists a card with the YouTube title.
        val row = all(home.window.decorView).filterIsInstance<RecyclerView>().first { (it.adapter as? DiscoverAdapter)?.items?.any { card -> card.title == title } == true }
        val position = (row.adapter as DiscoverAdapter).items.indexOfFirst { it.title == title }
        // The holder at that position must be laid out, or !! fails the test.
        row.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        // The URL sheet is a child fragment of DiscoverFragment, not of the activity.
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<YouTubeUrlBottomDialog>().single().requireView()
        sheet.findViewById<EditText>(R.id.et_enter_url)!!.setText("https://www.youtube.com/watch?v=abc123XYZ")
        sheet.findViewById<View>(R.id.fl_continue)!!.performClick()
        val deadline = System.currentTimeMillis() + 10_000
        // peekNextStartedActivity leaves the start queued, so nextStartedActivity below still
        // returns it.
        while (System.currentTimeMillis() < deadline && shadowOf(home).peekNextStartedActivity() == null) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
        }
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, opened?.component?.className)
        // upload_link_type is read with a default of 0, so it must have been put as 8.
        assertEquals(8, opened.getIntExtra("upload_link_type", 0))
    }

    @Test
    fun aDocumentPickedFromTheFileEntryIsUploadedAndAskedAbout() {
        val activity = newChat("GPT-3")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // As a document picker returns it: a content:// document (named by the app's FileProvider, its bytes from the shadow).
        val uri = android.net.Uri.parse("content://${activity.packageName}.fileprovider/cache/notes.pdf")
        // The shadow resolver returns these bytes when the app opens the uri. A single stream
        // object can only be read through once.
        org.robolectric.Shadows.shadowOf(activity.contentResolver).registerInputStream(uri, "%PDF-1.4 notes on rivers".byteInputStream())
        // cl_file is the input's file entry, which starts the document picker for a result.
        activity.findViewById<android.view.View>(R.id.cl_file)!!.performClick()
        val picker = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        // The picker must offer nine MIME types.
        assertEquals(9, picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.size)
        // receiveResult delivers the picked uri to the result callback waiting for that picker
        // intent.
        org.robolectric.Shadows.shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK, Intent().setData(uri))
        val fragment = activity.chatFragment
        val deadline = System.currentTimeMillis() + 10_000
        // chatState stays null until the upload has finished.
        while (System.currentTimeMillis() < deadline && fragment.chatState == null) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
        }
        // The input must show a file named notes.pdf.
        assertTrue(fragment.inputState.toString(), fragment.inputState.fileVisible && fragment.inputState.fileName == "notes.pdf")
        val uploaded = fragment.chatState?.linkUrl
        // Some recorded upload request must carry the file's bytes as text.
        assertTrue(standIn.asked.toString(), uploaded != null && standIn.asked.any { it.contains("uploadFeedBackFile") && it.contains("%PDF-1.4 notes on rivers") })
        val rows = fragment.getChatActions().items
        for (question in listOf("What is in this file?", "Who wrote it?")) {
            send(activity, question)
            fun answer() = rows.lastOrNull { it.type == MessageType.TYPE_ANSWER && !it.isLoading }?.content?.answer
            val end = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < end && (answer()?.contains("You asked: \"$question\"") != true || fragment.pendingActions.isNotEmpty())) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
            }
            assertTrue(rows.map { "${it.type}:${it.isLoading}:${it.content?.answer}" }.toString() + standIn.asked, answer()?.contains("You asked: \"$question\"") == true)
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
        // The first question went out as a PDF link question (kind 1) with the uploaded file.
        val asked = standIn.asked.filter { it.contains("LinkChat") }.map { java.net.URLDecoder.decode(it, "UTF-8") }
        // The first question's request must carry link kind 1 and the uploaded link.
        assertTrue(standIn.asked.toString(), asked.any { it.contains("What is in this file?") && it.contains("\"type\":1,") && it.contains(uploaded!!) })
    }

    @Test
    fun aPhotoPickedInAnAiImageChatIsAttached() {
        MMKV.i().m("key_chat_model", "aag")
        val activity = Robolectric.buildActivity(ChatActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ChatActivity::class.java)
            .putExtra("key_new_chat_to_tab", false)).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val uri = android.net.Uri.parse("content://media/external/images/media/8")
        // A 64 by 48 PNG, all pixels left at zero, encoded in memory.
        val png = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        // A supplier is used, so each open of the uri gets a new stream over the same bytes.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { png.inputStream() }
        // The home widget's photo feature: the system photo picker, which answers with the picked photo.
        activity.chatFragment.startGalleryFeature()
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK, Intent().setData(uri))
        val fragment = activity.chatFragment
        val deadline = System.currentTimeMillis() + 10_000
        // Waits until imagePath is set, which marks the picked image as handled.
        while (System.currentTimeMillis() < deadline && fragment.imagePath == null) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
        }
        // The attachment view model must hold exactly that one path.
        assertEquals(listOf(fragment.imagePath), fragment.getAttachmentViewModel().paths.value.toList())
    }

    @Test
    fun aPhotoPickedInAChatIsSentWithTheQuestion() {
        val activity = newChat("GPT-5-mini")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // As the gallery returns it: a 64 x 48 PNG at a content://media address, whose type the media provider gives.
        val uri = android.net.Uri.parse("content://media/external/images/media/7")
        // A provider for the media authority answers getType with image/png. Its query returns
        // null and its other operations change nothing.
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("media", object : android.content.ContentProvider() {
            override fun onCreate() = true
            override fun getType(uri: android.net.Uri) = "image/png"
            override fun query(uri: android.net.Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
            override fun insert(uri: android.net.Uri, values: android.content.ContentValues?) = null
            override fun delete(uri: android.net.Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: android.net.Uri, values: android.content.ContentValues?, s: String?, a: Array<String>?) = 0
        })
        val rows = activity.chatFragment.getChatActions().items
        // Each pass reuses the same uri with a new single-colour image: 0x2050e0 for blue, then
        // 0x30c040 for green.
        for ((question, rgb, colour) in listOf(Triple("Describe the colours", 0x2050e0, "blue"), Triple("And this one?", 0x30c040, "green"))) {
            // Fills all 64 x 48 pixels with that colour before encoding the image as PNG.
            val png = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB)
                .apply { for (y in 0 until 48) for (x in 0 until 64) setRGB(x, y, rgb) }, "png", it) }.toByteArray()
            // Registering again replaces the bytes behind the uri, so the second pick reads the
            // green image.
            shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { png.inputStream() }
            activity.findViewById<View>(R.id.cl_photos)!!.performClick()
            val picker = shadowOf(activity).nextStartedActivityForResult.intent
            // The photos entry must start ACTION_PICK.
            assertEquals(Intent.ACTION_PICK, picker.action)
            shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK, Intent().setData(uri))
            // One second of looper time lets the picked photo be attached before the question is
            // sent.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            // The number of requests before this send, so only the requests it makes are
            // inspected.
            val asked = standIn.asked.size
            send(activity, question)
            fun answer() = rows.lastOrNull { it.type == MessageType.TYPE_ANSWER && !it.isLoading }?.content?.answer
            val deadline = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < deadline && (answer()?.contains("You asked: \"$question\"") != true || activity.chatFragment.pendingActions.isNotEmpty())) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20)
            }
            // The failure text adds only the requests made after this send, each cut to its first
            // 300 characters.
            val shown = rows.map { "${it.type}:${it.isLoading}:${it.photoPaths}:${it.content?.answer}" }.toString() + standIn.asked.drop(asked).map { it.take(300) }
            assertTrue(shown, answer()?.contains("You asked: \"$question\"") == true)
            // The picture went with the question, the question row shows it, and the answer is about both.
            assertTrue(shown, standIn.asked.drop(asked).any { it.contains(question) && it.contains("PNG") && it.contains("IHDR") })
            // The last question row must show exactly one photo.
            assertTrue(shown, rows.last { it.type == MessageType.TYPE_QUESTION }.photoPaths?.size == 1)
            // The answer must state the picture's size and that 100% of it is the chosen colour.
            assertTrue(shown, answer()?.contains("A 64x48 picture: 100% $colour") == true)
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
    }
}
