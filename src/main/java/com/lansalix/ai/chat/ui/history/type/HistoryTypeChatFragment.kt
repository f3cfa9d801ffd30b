/*
 * Shows the chat history tab: a list of past chat records, optionally with one ad entry inserted,
 * plus a row of filter shortcuts that open new chats, dialogs or other screens. The shared base
 * fragment supplies the loaded records (allMessages), the binding and the reload step; this class
 * shapes that data by choosing type names, passing records through unchanged and inserting the ad
 * placeholder. Once the view exists, every change reported by the chat database triggers
 * reloadList while the view is started. After each list is submitted, or on resume, loadAssistants
 * refreshes the ad item in the adapter.
 */
package com.lansalix.ai.chat.ui.history.type

import actions.AdPreloader
import actions.NativeAdLoader
import aid.resources.ChatHistoryAdapter as ChatHistoryRecyclerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FilterType
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.dialog.bottom.PDFUploadBottomDialog
import com.lansalix.ai.chat.ui.dialog.bottom.RecentMoreBottomDialog
import com.lansalix.ai.chat.ui.dialog.bottom.WebLinkBottomDialog
import com.lansalix.ai.chat.ui.dialog.bottom.YouTubeUrlBottomDialog
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity
import com.safedk.android.utils.Logger
import com.tencent.mmkv.MMKV
import app.history.dispatch.ChatMessageClickAction
import app.history.dispatch.ChatTypeVisibilityCheck
import app.history.dispatch.HistoryTab as HistoryTabType
import app.history.dispatch.MoreMenuArgs
import app.chat.support.DefaultValueSupplier
import app.history.dispatch.RecordAudioPermissionCallback
import app.history.dispatch.UrlDialogCallback
import app.history.dispatch.VoiceChatPermissionCallback
import app.chat.feature.TimelineItem
import app.chat.feature.isActionable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import androidx.room.InvalidationTracker
import app.chat.support.AnalyticsUtils
import app.chat.support.PermissionRequestContract
import app.chat.support.requestRecordAudioPermission

class HistoryTypeChatFragment : HistoryTypeBaseFragment() {

    @JvmField
    val tabType: HistoryTabType = HistoryTabType.TAB_CHAT

    override fun getSourceType(): HistoryTabType = tabType

    override fun getFilters(): List<FilterType> = filters

    /**
     * Only these filters are acted on; onFilterSelected returns early for any other value.
     */
    @get:JvmName("filtersValue")
    val filters: List<FilterType> = listOf(
        FilterType.ALL,
        FilterType.AI_CHAT,
        FilterType.DESIGN,
        FilterType.AI_IMAGE,
        FilterType.AI_ASSISTANT,
        FilterType.REAL_TIME,
        FilterType.PDF,
        FilterType.WEB,
        FilterType.YOUTUBE,
        FilterType.MIND_MAP,
        FilterType.VOICE_CHAT
    )

    /**
     * Built on first use. Row taps start ChatMessageClickAction as a coroutine in lifecycleScope;
     * the "more" button opens a bottom sheet only when a fragment transaction can still be
     * committed.
     */
    private val chatAdapter: ChatHistoryRecyclerAdapter by lazy {
        ChatHistoryRecyclerAdapter(
            onItemOpen = { entity ->
                lifecycleScope.launch { ChatMessageClickAction(entity, this@HistoryTypeChatFragment)() }
            },
            onItemMore = { entity ->
                if (canCommitTransaction()) {
                    AnalyticsUtils.logEventWithCommonParams(null, "ac_recents_history_more")

                    val dialog = RecentMoreBottomDialog()
                    // Deletion in the sheet is enabled from the freshest copy of the record (see
                    // isEntityStarred), not only from the row's own entity.
                    dialog.deleteEnabled = isEntityStarred(entity)
                    dialog.listener = MoreMenuArgs(dialog, this, entity)
                    dialog.show(childFragmentManager, null)
                }
            },
            onRefresh = { notifyParent() }
        )
    }

    override fun getAdapter(): ListAdapter<TimelineItem, RecyclerView.ViewHolder> = chatAdapter

    /**
     * Registered as a field initializer, so it is in place before the fragment reaches STARTED,
     * which registerForActivityResult requires.
     */
    @JvmField
    val activityLauncher = registerForActivityResult(
        PermissionRequestContract({ requireActivity() }, { DefaultValueSupplier(0).invoke() as String }),
        RecordAudioPermissionCallback(this)
    )

    override fun onFilterSelected(filter: FilterType) {
        if (!filters.contains(filter)) return

        // ALL and AI_CHAT have no case of their own, so they fall through to the else branch and
        // open a chat.
        when (filter) {
            FilterType.DESIGN -> {
                val context = requireContext()
                // The 0L argument is passed to createIntent as is.
                safeStartFragmentActivity(AidResultChatActivity.createIntent(context, 0L))
            }

            FilterType.AI_IMAGE -> {
                // The chat-model value is handled through MMKV before the intent is built, so
                // ChatActivity starts with it already in place.
                MMKV.defaultMMKV().o("key_chat_model", "aag")
                val intent = Intent(context, ChatActivity::class.java)
                intent.putExtra("key_should_show_keyboard", false)
                intent.putExtra("key_new_chat_to_tab", false)
                // The default prompt is only offered the first time
                if (!MMKV.defaultMMKV().c("key_is_show_aag_default_prompt", false)) {
                    // An empty string is sent as the prompt if the fragment has no context.
                    val defaultPrompt = context?.getString(R.string.aag_prompt_default) ?: ""
                    intent.putExtra("key_aag_prompt", defaultPrompt)
                    MMKV.defaultMMKV().n("key_is_show_aag_default_prompt", true)
                }
                context?.safeStartContextActivity(intent)
            }

            FilterType.AI_ASSISTANT -> {
                val mainAct = activity as? MainActivity
                if (mainAct != null) {
                    mainAct.showAssistantTab()
                }
            }

            FilterType.REAL_TIME -> {
                // Nothing happens when the fragment is detached and context is null; the same
                // holds for MIND_MAP.
                context?.let {
                    MMKV.defaultMMKV().o("key_chat_model", "real_time_ai_search")
                    val intent = Intent(it, ChatActivity::class.java)
                    intent.putExtra("key_new_chat_to_tab", false)
                    safeStartFragmentActivity(intent)
                }
            }

            FilterType.PDF -> {
                // Bottom-sheet dialogs are only shown while the fragment manager can commit, which
                // avoids showing them after state has been saved.
                if (canCommitTransaction()) {
                    val dialog = PDFUploadBottomDialog()
                    dialog.show(childFragmentManager, null)
                }
            }

            FilterType.WEB -> {
                if (canCommitTransaction()) {
                    val dialog = WebLinkBottomDialog()
                    @Suppress("UNCHECKED_CAST")
                    dialog.urlCallback = UrlDialogCallback(this, 0) as (String) -> Unit
                    dialog.show(childFragmentManager, null)
                }
            }

            FilterType.YOUTUBE -> {
                if (canCommitTransaction()) {
                    val dialog = YouTubeUrlBottomDialog()
                    val args = Bundle()
                    // The key is put into the arguments with a null value rather than being left
                    // out.
                    args.putString("key_url", null)
                    dialog.setArguments(args)
                    dialog.show(childFragmentManager, null)
                }
            }

            FilterType.MIND_MAP -> {
                context?.let {
                    val intent = Intent(it, ChatActivity::class.java)
                    intent.putExtra("key_is_mind_map", true)
                    intent.putExtra("key_new_chat_to_tab", false)
                    safeStartFragmentActivity(intent)
                }
            }

            FilterType.VOICE_CHAT -> {
                activity?.let {
                    // The voice chat is only started through VoiceChatPermissionCallback, once the
                    // record-audio permission request has been answered.
                    requestRecordAudioPermission(it) { granted -> VoiceChatPermissionCallback(this).onActivityResult(granted) }
                }
            }

            else -> {
                // Default: open chat, every openChat argument left at its default (mask 126)
                val act = activity as? MainActivity
                if (act != null) {
                    MainActivity.openChat(act, null, null, null, null, 126)
                }
            }
        }
    }

    /**
     * Looks up the record with the same rowId in allMessages and falls back to the given entity if
     * none is found, then returns isActionable for that record.
     */
    fun isEntityStarred(entity: ChatMessageEntity): Boolean {
        val matched = allMessages.find { it.rowId == entity.rowId }
        return (matched ?: entity).isActionable()
    }

    /**
     * This tab keeps every record the base class loaded.
     */
    override fun filterMessages(messages: List<ChatMessageEntity>): List<ChatMessageEntity> {
        return messages
    }

    /**
     * For example, with 10 records and findInsertIndex returning 3, the placeholder lands at index
     * 3 and 11 items are returned; a null index, a subscribed user or a placeholder already in the
     * list returns the input unchanged.
     */
    override fun buildItems(messages: ArrayList<TimelineItem>): List<TimelineItem> {
        var items: List<TimelineItem> = messages
        val adapter = getAdapter() as? ChatHistoryRecyclerAdapter
        // Non-subscribers get the ad entry inserted once at the position chosen by the adapter
        if (adapter != null && !NativeAdLoader.isSubscribed) {
            val placeholder = TimelineItem.Data(NativeAdLoader.placeholderMessage)
            if (!messages.contains(placeholder)) {
                val insertIndex = adapter.findInsertIndex(messages)
                if (insertIndex != null) {
                    // The placeholder is added to a copy, so the caller's list is not changed.
                    items = messages.toMutableList().apply { add(insertIndex, placeholder) }
                }
            }
        }
        return items
    }

    override fun setLoadingVisible(visible: Boolean) {
        // The plain cast holds because getAdapter always returns chatAdapter.
        val adapter = getAdapter() as ChatHistoryRecyclerAdapter
        adapter.showCheckboxes = visible
    }

    override fun getTypeNames(filter: FilterType): List<String> {
        return when (filter) {
            // AI_IMAGE matches two stored type names instead of the base mapping.
            FilterType.AI_IMAGE -> listOf("TYPE_AAG", "TYPE_GEMINI_2_5_IMAGE")
            FilterType.ALL -> {
                // Copies the base list and drops the three logo-maker types from ALL; removing a
                // name that is not present has no effect.
                val list = super.getTypeNames(filter).toMutableList()
                list.remove("TYPE_LOGO_MAKER")
                list.remove("TYPE_LOGO_MAKER_TATTOO")
                list.remove("TYPE_LOGO_MAKER_SIGNATURE")
                list
            }
            else -> super.getTypeNames(filter)
        }
    }

    /**
     * The tabType argument is not used; the records are found by rowId among allMessages and
     * passed to the view model as entities.
     */
    override suspend fun deleteMessages(tabType: HistoryTabType, rowIds: List<Long>) {
        // Ids with no matching loaded record are skipped without error.
        pageViewModel.deleteHistoryMessages(allMessages.filter { it.rowId in rowIds })
    }

    override fun onItemsSubmitted(submittedList: List<TimelineItem>) {
        if (submittedList.isEmpty()) return
        // Stops at the first placeholder holding the ad entry, so the ad item is refreshed at most
        // once per submitted list.
        for (item in submittedList) {
            if (item is TimelineItem.Data) {
                if (item.data == NativeAdLoader.placeholderMessage) {
                    loadAssistants(NativeAdLoader.isSubscribed)
                    return
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the ad item on every resume, not only after a new list is submitted.
        loadAssistants(NativeAdLoader.isSubscribed)
    }

    fun loadAssistants(requestAd: Boolean) {
        // Returns without doing anything if the adapter is not a ChatHistoryRecyclerAdapter.
        val adapter = getAdapter() as? ChatHistoryRecyclerAdapter ?: return

        // The named placement is released before updateAdItem runs, so the update does not reuse
        // what was held under that name.
        AdPreloader.releasePlacement("AI Chat_MDM_NB_Assistants")
        @Suppress("UNCHECKED_CAST")
        adapter.updateAdItem(requestAd, null, ChatTypeVisibilityCheck(this) as () -> Boolean)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding!!.rvHistory.layoutManager = LinearLayoutManager(requireContext())
        // While the view is started, reload the list whenever the chat database reports a change
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts at STARTED and is cancelled when the view drops below it, so the
            // observer is only registered while the list is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                callbackFlow {
                    val tracker = ChatDatabase.getInstance(AiChatApplication.getInstance()).invalidationTracker
                    // The list's table is passed to the observer, and every onTablesChanged
                    // callback sends a signal whatever tables it names.
                    val observer = object : InvalidationTracker.Observer(arrayOf("message_history")) {
                        override fun onInvalidated(tables: Set<String>) {
                            trySend(Unit)
                        }
                    }
                    tracker.addObserver(observer)
                    // Suspends until the flow is cancelled, then runs the RemoveTrackerObserver
                    // handler with the same tracker and observer.
                    awaitClose { tracker.removeObserver(observer) }
                }.buffer(Channel.CONFLATED)
                    .flowOn(Dispatchers.IO)
                    .collect { reloadList() }
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0

        /**
         * Writes a fixed log line first, even for a null intent, then starts the activity only
         * when the intent is non-null.
         */
        fun Context.safeStartContextActivity(intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) return
            startActivity(intent)
        }

        /**
         * Same as safeStartContextActivity but goes through Fragment.startActivity, which needs
         * the fragment to be attached to a host.
         */
        fun Fragment.safeStartFragmentActivity(intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) return
            startActivity(intent)
        }
    }
}
