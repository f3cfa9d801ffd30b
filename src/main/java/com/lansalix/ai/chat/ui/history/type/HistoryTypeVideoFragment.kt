/*
 * Shows the video tab of the history screen as a two-column grid and turns taps on its items into
 * follow-up actions. The base fragment drives loading through the overridden hooks, and this class
 * supplies the adapter, the filter chips and an unfiltered message list. Two flows from
 * AvgRequestUtil keep the grid current: each task-map emission is pushed into the adapter, and
 * each busy-state emission triggers a full reload. A tap loads the message with its answers, then
 * a numeric click type picks one branch: open the result, delete and reopen the generator, query
 * or resubmit the task, or reopen the generator prefilled.
 */
package com.lansalix.ai.chat.ui.history.type

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.apg.aifilter.AiFilterActivity
import com.lansalix.ai.chat.ui.apg.aifilter.FilterBean
import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity
import com.lansalix.ai.chat.ui.avg.filter.Filter2ImageActivity
import com.lansalix.ai.chat.ui.avg.image2video.Image2VideoActivity
import com.lansalix.ai.chat.ui.avg.tvnews.TvNewsActivity
import aid.resources.GenerateStatus
import aid.resources.VideoHistoryRecyclerAdapter
import com.lansalix.ai.chat.ui.image.filter.AIFilterPickerActivity
import com.lansalix.ai.chat.ui.result.VideoResultActivity
import ai.filter.generate.AiFilterRequestUtil
import app.adapter.FilterType
import app.avg.AvgCache
import app.avg.AvgRequestUtil
import app.avg.compose.HomeMapCache
import app.chat.answer.AnswerType
import app.chat.answer.ChatAnswer
import app.chat.answer.FuncType
import app.chat.relation.queryMessageWithAnswers
import app.chat.support.AnalyticsUtils
import app.chat.support.HeaderGridDecoration
import app.chat.support.dp
import app.history.dispatch.TabType
import app.history.list.HistoryItem
import app.status.toGenerateStatus
import app.task.TaskResumeCache
import kotlinx.coroutines.Dispatchers
import app.chat.viewmodel.RecentHistoryViewModel
import databinding.FragmentHistoryFilterBinding
import kotlinx.coroutines.launch
import java.io.File

class HistoryTypeVideoFragment : HistoryTypeBaseFragment() {
    /**
     * Tells the base fragment which history tab this list belongs to.
     */
    override fun getSourceType(): TabType = TabType.TAB_VIDEO

    /**
     * The only filters offered; onFilterSelected ignores any other value, so a chip added
     * elsewhere does nothing here until it is listed too.
     */
    private val filterTypes: List<FilterType> = listOf(
        FilterType.ALL,
        FilterType.AI_VIDEO_GENERATOR,
        FilterType.ANIMATE_PHOTO
    )

    /**
     * Created on first use and then reused, so getAdapter, setLoadingVisible and the flow
     * collectors all act on the same adapter instance.
     */
    private val videoAdapter by lazy(LazyThreadSafetyMode.NONE) {
        VideoHistoryRecyclerAdapter(lifecycleScope).apply {
            selectionListener = VideoMessageClickHandler(::onVideoMessageClick)
            detailListener = ReloadAction(::onSelectionChanged)
        }
    }

    override fun getAdapter(): ListAdapter<HistoryItem, RecyclerView.ViewHolder> {
        return videoAdapter
    }

    /**
     * The cast only holds because getAdapter always returns videoAdapter; the flag is handed
     * straight to the adapter's showCheckboxes.
     */
    override fun setLoadingVisible(visible: Boolean) {
        (getAdapter() as VideoHistoryRecyclerAdapter).showCheckboxes = visible
    }

    /**
     * Returns the list unchanged, so no message is dropped at this stage for the video tab.
     */
    override fun filterMessages(list: List<ChatMessageEntity>): List<ChatMessageEntity> {
        return list
    }

    override fun getFilters(): List<FilterType> = filterTypes

    /**
     * Without a context nothing can be launched, so the call returns silently.
     */
    override fun onFilterSelected(filter: FilterType) {
        val context = context ?: return
        if (!filterTypes.contains(filter)) {
            return
        }
        // ANIMATE_PHOTO opens AiFilterActivity; ALL and AI_VIDEO_GENERATOR both fall into the else
        // branch and open the function list.
        when (filter) {
            FilterType.ANIMATE_PHOTO -> AiFilterActivity.launch(context)
            else -> {
               AvgFunctionListActivity.launch(context)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The column count 2 must match the span count given to HeaderGridDecoration below, or the
        // spacing will not line up with the columns.
        viewBinding.recycler.layoutManager = GridLayoutManager(requireContext(), 2) // 视频 2 列
        // With no item animator, rows that are rebound on every task-map emission are redrawn in
        // place without change animations.
        viewBinding.recycler.itemAnimator = null
        // Adds 10 dp of spacing for the two columns; the predicate returns false for every
        // position.
        viewBinding.recycler.addItemDecoration(HeaderGridDecoration(2, 10.dp, 10.dp) { false })
        viewLifecycleOwner.lifecycleScope.launch {
            // Every emission of the task map is passed to reloadList in its own coroutine, so each
            // emission produces a separate reload.
            AvgRequestUtil.progressFlow.collect { map ->
                viewLifecycleOwner.lifecycleScope.launch {
                    videoAdapter.reloadList(map)
                }
            }
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // The emitted value is ignored; any change in the busy state reloads the whole list
            // from the base fragment.
            AvgRequestUtil.refreshTrigger.collect {
                reloadData()
            }
        }
    }

    /**
     * Loads the message and its answers through queryMessageWithAnswers, then branches on
     * clickType. Every branch reads the first video answer, so a message with no such answer
     * reaches most branches with a null answer and mostly does nothing.
     */
    private fun onVideoMessageClick(entity: ChatMessageEntity, clickType: Int) {
        lifecycleScope.launch {
            queryMessageWithAnswers(entity) { relation ->
                val activity = activity
                // activity may be null and is checked later, only where it is needed; a missing
                // context ends the whole callback.
                val context = context ?: return@queryMessageWithAnswers
                val message = relation.message
                val answer = relation.answers.firstOrNull { FuncType.isVideo(it.funcType) }
                val msgId = answer?.response?.msgId
                // A msgId is queued for resume only when AvgCache neither tracks it as a running
                // task nor lists it as finished, which keeps live and completed tasks out of the
                // pending map.
                if (msgId != null && !AvgCache.taskMap.containsKey(msgId) && !AvgCache.finishedIds.contains(msgId)) {
                    TaskResumeCache.pendingMessageIds[msgId] = entity.id
                }
                when (clickType) {
                    1 -> {
                        val status = answer?.response?.resolvedGenerateStatus()
                        // A SUCCESS_NOT_SHOW answer gets status 1 written back. The answers are
                        // serialized back into the message content and saved on the IO dispatcher
                        // before the list is reloaded, and runCatching swallows any failure in
                        // that chain.
                        if (toGenerateStatus(status) == GenerateStatus.SUCCESS_NOT_SHOW) {
                            lifecycleScope.launch(Dispatchers.IO) {
                                runCatching {
                                    answer?.response?.updateGenerateStatus(1)
                                    message.content = Gson().toJson(relation.answers)
                                    ChatMessageEntity.update(relation.message)
                                    reloadData()
                                }
                            }
                        }
                        // Only these function types map to a result screen; any other type yields
                        // an empty name, and nothing is launched.
                        val funcName = when (answer?.funcType) {
                            FuncType.FUNC_AVG_TV_NEWS -> "func_avg_tv_news"
                            FuncType.FUNC_AVG_XMAS, FuncType.FUNC_AVG_XMAS_CARD -> "func_avg_xmas"
                            FuncType.FUNC_APG_ANIMATE -> "func_apg_animate"
                            else -> ""
                        }
                        if (funcName.isNotEmpty()) {
                            if (activity == null) return@queryMessageWithAnswers
                            AnalyticsUtils.logEvent(null, "ac_recents_history_click")
                            VideoResultActivity.launch(
                                activity,
                                answer?.response?.audioUrl ?: "",
                                funcName,
                                if (message.originId == 0L) message.id else message.originId
                            )
                        }
                    }
                    7 -> {
                        // If deleteMessage throws, runCatching stops before openGeneratedItem, so
                        // the generator screen opens only after a successful delete.
                        runCatching {
                            viewModel.deleteMessage(message)
                            openGeneratedItem(this@HistoryTypeVideoFragment, answer)
                        }
                    }
                    3 -> {
                        val requestId = answer?.response?.msgId
                        val type = answer?.answerType
                        // Without a msgId there is no server task to look up, so this branch does
                        // nothing.
                        if (requestId != null) {
                            when (type) {
                                AnswerType.TYPE_AVG_TV_NEWS ->
                                    AvgRequestUtil.requestImageServeResult(AvgRequestUtil.createTvNewsTask(), requestId, true)
                                // Animate-photo and filter-to-image tasks share
                                // AiFilterRequestUtil and differ only in which task object is
                                // queried; every other type goes through the image-video request.
                                AnswerType.TYPE_AVG_ANIMATE_PHOTO, AnswerType.TYPE_AVG_FILTER_2_IMAGE -> {
                                    val task = if (type == AnswerType.TYPE_AVG_ANIMATE_PHOTO) {
                                        AiFilterRequestUtil.animateTask()
                                    } else {
                                        AiFilterRequestUtil.filterTask()
                                    }
                                    AiFilterRequestUtil.queryTask(task, requestId, true)
                                }
                                else -> AvgRequestUtil.requestImageServeResult(AvgRequestUtil.createTask(), requestId, true)
                            }
                        }
                    }
                    4 -> {
                        val requestId = answer?.response?.msgId
                        val type = answer?.answerType
                        val token = object : TypeToken<HashMap<String, Any?>>() {}.type
                        // The parameters are rebuilt from the answer JSON that was stored when the
                        // task was first submitted.
                        val params: HashMap<String, Any?> = runCatching {
                            Gson().fromJson<HashMap<String, Any?>>(answer?.response?.answer ?: "", token)
                        }.getOrNull() ?: return@queryMessageWithAnswers
                        // Gson reads numbers as Double; the request expects integers
                        try {
                            // Gson turns every JSON number into a Double, so a stored style of 3
                            // comes back as 3.0 and is converted back to 3; non-numeric values are
                            // kept, and a conversion error is ignored.
                            params["style"] = (params["style"] as? Double)?.toInt() ?: params["style"]
                        } catch (e: Exception) {
                        }
                        try {
                            if (params.containsKey("face_num")) {
                                // face_num gets the same Double-to-Int conversion, and face_nums
                                // is converted element by element, so [1.0, 2.0] becomes [1, 2]
                                // while non-Double entries are kept.
                                params["face_num"] = (params["face_num"] as? Double)?.toInt() ?: params["face_num"]
                            }
                            if (params.containsKey("face_nums")) {
                                val faceNums = params["face_nums"] as? List<*>
                                params["face_nums"] = faceNums?.map { (it as? Double)?.toInt() ?: it } ?: params["face_nums"]
                            }
                        } catch (e: Exception) {
                        }
                        if (answer?.response?.createTime != null) {
                            params["last_time"] = answer.response?.createTime
                        }
                        // An empty local path skips resubmission for the animate, filter and
                        // image-video types, which upload that file; the TV news resubmission does
                        // not use it.
                        val localImage = GetAnswerResponse.getLocalImageOrEmpty(answer?.response)
                        if (requestId != null) {
                            params["request_id"] = requestId
                            when (type) {
                                AnswerType.TYPE_AVG_TV_NEWS ->
                                    AvgRequestUtil.createTvNewsTask().submitTvNewsJob(true, params as HashMap<String, Any>, message.id)
                                AnswerType.TYPE_AVG_ANIMATE_PHOTO, AnswerType.TYPE_AVG_FILTER_2_IMAGE -> {
                                    if (localImage.isNotEmpty()) {
                                        // The filter task is submitted on the IO dispatcher with
                                        // the original message id and the "type_video" tag.
                                        lifecycleScope.launch(Dispatchers.IO) {
                                            val task = if (type == AnswerType.TYPE_AVG_ANIMATE_PHOTO) {
                                                AiFilterRequestUtil.animateTask()
                                            } else {
                                                AiFilterRequestUtil.filterTask()
                                            }
                                            task.submit(params, File(localImage), null, relation.message.id, "type_video")
                                        }
                                    }
                                }
                                else -> {
                                    if (localImage.isNotEmpty()) {
                                        // An optional second image path saved in the parameters is
                                        // passed as a second file when it is present.
                                        val secondPath = params["second_local_path"] as? String
                                        AvgRequestUtil.createTask().submitImageJob(
                                            true,
                                            params as HashMap<String, Any>,
                                            File(localImage),
                                            if (secondPath != null) File(secondPath) else null,
                                            message.id
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // Reopens the generator prefilled from this answer: the prompt from the stored
                    // JSON, and the section and selection that HomeMapCache.selectForAnswer
                    // returns as a pair.
                    5 -> {
                        val localImage = GetAnswerResponse.getLocalImageOrEmpty(answer?.response)
                        val token = object : TypeToken<HashMap<String, Any?>>() {}.type
                        val params: HashMap<String, Any?> = runCatching {
                            Gson().fromJson<HashMap<String, Any?>>(answer?.response?.answer ?: "", token)
                        }.getOrNull() ?: HashMap()
                        val prompt = params["prompt"] as? String
                        val type = answer?.answerType
                        val (section, selection) = HomeMapCache.selectForAnswer(answer)
                        when (type) {
                            AnswerType.TYPE_AVG_TV_NEWS -> {
                                // TV news only needs the selection, while the filter and
                                // image-video screens need both section and selection; any missing
                                // value falls back to the function list.
                                if (selection != null) {
                                    TvNewsActivity.launch(context, selection, prompt, message.id)
                                } else {
                                    AvgFunctionListActivity.launch(context)
                                }
                            }
                            AnswerType.TYPE_AVG_ANIMATE_PHOTO -> {
                                // Runs the category lookup in a coroutine tied to the view
                                // lifecycle. If the style has no category or its filter list is
                                // empty, the plain AiFilterActivity opens instead of the picker.
                                viewLifecycleOwner.lifecycleScope.launch {
                                    val styleId = answer?.response?.styleId?.toString()
                                    val category = FilterBean.getFilterCategory(null, styleId)
                                    if (category != null && !category.filters.isNullOrEmpty()) {
                                        AIFilterPickerActivity.launch(
                                            this@HistoryTypeVideoFragment.context,
                                            styleId,
                                            category.name,
                                            category.filters
                                        )
                                    } else {
                                        AiFilterActivity.launch(this@HistoryTypeVideoFragment.context)
                                    }
                                }
                            }
                            AnswerType.TYPE_AVG_FILTER_2_IMAGE -> {
                                if (section != null && selection != null) {
                                    Filter2ImageActivity.launch(context, selection, section, localImage, message.id)
                                } else {
                                    AvgFunctionListActivity.launch(context)
                                }
                            }
                            else -> {
                                if (section != null && selection != null) {
                                    Image2VideoActivity.launch(context, selection, section, localImage, message.id)
                                } else {
                                    AvgFunctionListActivity.launch(context)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /** The adapter the list shows, read by HistoryVideoListUpdater. */
    val adapter: VideoHistoryRecyclerAdapter
        get() = videoAdapter

    private val viewBinding: FragmentHistoryFilterBinding
        get() = _binding!!

    private val FragmentHistoryFilterBinding.recycler: RecyclerView
        get() = rvHistory

    /** The history page's view model, shared with the other tabs. */
    private val viewModel: RecentHistoryViewModel
        get() = pageViewModel

    private fun RecentHistoryViewModel.deleteMessage(message: ChatMessageEntity) {
        deleteHistoryMessages(listOf(message))
    }

    /** Rebuilds the list from the database with the current filter. */
    private fun reloadData() {
        reloadList()
    }

    /**
     * Writes each running request's minutes still to wait (as AvgRequestUtil.progressFlow
     * reports them) into its row and resubmits the list.
     */
    private suspend fun VideoHistoryRecyclerAdapter.reloadList(answerTimes: HashMap<String, Int>) {
        HistoryVideoListUpdater(this@HistoryTypeVideoFragment, answerTimes).update()
    }

    /** A row's checkbox changed: the history page refreshes its selection bar. */
    private fun onSelectionChanged() {
        notifyParent()
    }

    /** A video row tapped, with the kind of row (1 a finished video, 3, 4 or 7 retry rows, 5 failed). */
    fun interface VideoMessageClickHandler {
        fun invoke(entity: ChatMessageEntity, clickType: Int)
    }

    /** A row's selection changed. */
    fun interface ReloadAction {
        fun invoke()
    }

    companion object {
        /**
         * Takes the fragment explicitly because a companion function has no fragment instance. It
         * returns without action when the context, the answer or its answerType is missing.
         */
        private fun openGeneratedItem(fragment: HistoryTypeVideoFragment, answer: ChatAnswer?) {
            val ctx = fragment.context ?: return
            if (answer == null) return
            val type = answer.answerType ?: return
            when (type) {
                AnswerType.TYPE_AVG_ANIMATE_PHOTO -> {
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        val styleId = answer.response?.styleId?.toString()
                        val category = FilterBean.getFilterCategory(null, styleId)
                        if (category != null && !category.filters.isNullOrEmpty()) {
                            AIFilterPickerActivity.launch(ctx, styleId, category.name, category.filters)
                        } else {
                            AiFilterActivity.launch(ctx)
                        }
                    }
                }
                // TV news and image-to-video answers share one path, and both open
                // Image2VideoActivity when a section and a selection are found.
                AnswerType.TYPE_AVG_TV_NEWS,
                AnswerType.TYPE_AVG_IMAGE_2_VIDEO -> {
                    val pair = HomeMapCache.selectForAnswer(answer)
                    val section = pair.first
                    val sel = pair.second
                    if (section != null && sel != null) {
                        Image2VideoActivity.launch(ctx, sel, section)
                    } else {
                        AvgFunctionListActivity.launch(ctx)
                    }
                }
                // Filter-to-image answers open Filter2ImageActivity on the same
                // section-and-selection rule, falling back to the function list when either is
                // missing.
                AnswerType.TYPE_AVG_FILTER_2_IMAGE -> {
                    val pair = HomeMapCache.selectForAnswer(answer)
                    val section = pair.first
                    val sel = pair.second
                    if (section != null && sel != null) {
                        Filter2ImageActivity.launch(ctx, sel, section)
                    } else {
                        AvgFunctionListActivity.launch(ctx)
                    }
                }
                else -> Unit
            }

        }
    }
}
