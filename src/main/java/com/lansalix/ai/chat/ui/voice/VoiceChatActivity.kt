/*
 * Runs a hands-free voice conversation: a VoiceRecorder listens for speech, UploadViewModel
 * reports how the recording upload goes, and VoiceAnswerViewModel delivers an answer whose local
 * audio file plays on the shared ExoPlayerHolder player. One voiceState value and the flags muted,
 * isMonitoring, isResponding, isUploading and isResumed gate every change, and applyVoiceState is
 * the single place that switches screen mode and decides whether recording resumes. A silence
 * reminder is armed by startSilenceTimer and cancelled by cancelSilenceReminder, which also bumps
 * a generation counter that each armed timeout carries. Player callbacks move the screen to
 * Replaying and back to Idle and log answer timing. initViews must run first because it creates
 * silenceReminderController and voiceRecorder, which later callbacks use.
 */
package com.lansalix.ai.chat.ui.voice

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import app.chat.viewmodel.SubscriptionViewModel
import chat.ChatItem
import chat.ModelType
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.assistant.robot.common.R as CommonR
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.activity.BaseActivity
import com.lansalix.ai.chat.ui.dialog.bottom.VoiceStyleBottomDialog
import com.tencent.mmkv.MMKV
import databinding.ActivityVoiceChatBinding
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import speech.SilenceReminderHost
import speech.SilenceTimeoutTask
import app.voice.DecodeAndPlayAudio
import app.voice.SpeechTimeoutState
import app.voice.VoiceAnswerViewModel
import app.voice.VoiceRecorder
import app.chat.support.AnalyticsUtils
import app.chat.support.GsonUtils
import app.chat.support.ChatTurnHelper
import app.chat.support.EventTracker
import app.chat.support.ExoPlayerHolder
import app.chat.support.getOrCreateFile
import viewmodel.UploadState
import app.chat.viewmodel.UploadViewModel
import app.image.ChatActionHandler
import app.image.ClickHandler

class VoiceChatActivity : BaseActivity<ActivityVoiceChatBinding>() {

    /**
     * Read once when the activity is constructed, from the MMKV key "key_voice_style", falling
     * back to "alloy" when nothing is stored; it supplies the label at the style row and the
     * dialog's current selection.
     */
    @JvmField var voiceStyle = VoiceStyleBottomDialog.VoiceStyleItem.fromStyleName(
        MMKV.defaultMMKV().decodeString("key_voice_style") ?: "alloy"
    )

    override fun isNightModeAllowed(): Boolean = false
    override fun createBinding(): ActivityVoiceChatBinding = ActivityVoiceChatBinding.inflate(layoutInflater)

    override fun initViews() {
        // Created before anything else in setup, because resetToIdle further down reaches
        // cancelSilenceReminder and startSilenceTimer, which dereference this lateinit field.
        silenceReminderController = SpeechTimeoutState(SilenceReminderHost(this), ::showSilenceReminder)
        // getLongExtra yields 0 when the extra is absent, and 0 sends the code below to the
        // temporary-entity path.
        msgId = intent.getLongExtra("key_msg_id", 0)
        intent.getBooleanExtra("key_from_history", false)

        msgId.let { id ->
            if (id != null && id > 0) {
                // The lookup runs on IO, and showEntity is called on Main. runCatching drops any
                // failure, in which case showEntity is never called and historyId stays null for
                // analytics.
                lifecycleScope.launch(Dispatchers.IO) {
                    runCatching {
                        val entity = ChatDatabase.getDatabase(selfActivity).chatMessageDao().getMessageById(msgId!!)
                        withContext(Dispatchers.Main) {
                            showEntity(entity)
                        }
                    }
                }
            } else {
                showEntity(ChatMessageEntity.loadTempEntity())
            }
        }

        @Suppress("DEPRECATION")
        window.statusBarColor = Color.TRANSPARENT

        // Lets the layout extend under the status bar. Dark status-bar icons are requested only in
        // day mode; in night mode the page background image is cleared instead.
        var vis = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        if (Constants.isAppNightMode(this)) {
            binding.ivPage.setImageResource(0)
        } else {
            vis = vis.or(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }

        window.decorView.systemUiVisibility = vis

        binding.tvVoiceStyle.setText(voiceStyle.resId)
        // Pauses listening and opens the style dialog; the pick comes back through ActivityCallback kind 1.
        binding.layoutVoiceStyle.setOnClickListener(ClickHandler(this, 1))
        binding.ivMicrophone.setOnClickListener { setMuted(!muted) }
        binding.ivVoiceChatCancel.setOnClickListener { finish() }
        // Tapping the centre control only logs speak_start when idle. During playback it logs
        // interrupt_audio with the view's tag as start time, stops the player and returns to Idle,
        // which resumes listening through setMuted. A tag that is not a Long gives a null start
        // and a logged duration of 0. Other states ignore the tap.
        binding.animListening.setOnClickListener {
            when {
                voiceState == VoiceState.IdleState -> {
                    logVoiceEvent("speak_start", null)
                }
                voiceState == VoiceState.ReplayingState -> {
                    logVoiceEvent("interrupt_audio", it.tag as? Long)
                    ExoPlayerHolder.stopPlayer()
                    resetToIdle()
                }
            }
        }

        voiceRecorder = VoiceRecorder(
            getOrCreateFile(selfActivity, "input_audio.wav", "audio")
        ).also {
            it.listener = object : VoiceRecorder.Listener {

                // Moves to the main dispatcher before touching flags. If listening is not allowed,
                // the recorder is paused instead. Otherwise the monitoring start time is kept for
                // later duration events and the silence timer is armed.
                override fun onListening() {
                    lifecycleScope.launch(Dispatchers.Main) {
                        if (!canStartListening()) {
                            voiceRecorder?.state = VoiceRecorder.RecorderState.Paused
                            return@launch
                        }
                        isMonitoring = true
                        monitorStartTime = SystemClock.elapsedRealtime()
                        startSilenceTimer()
                    }
                }

                // Speech started a recording, and a finished recording is handed on for upload;
                // both run on the main dispatcher.
                override fun onRecording() {
                    lifecycleScope.launch(Dispatchers.Main) { RecordingStartedHandler(this@VoiceChatActivity).run() }
                }

                override fun afterRecorded(file: File) {
                    lifecycleScope.launch(Dispatchers.Main) { RecordingCompleteUpload(this@VoiceChatActivity, file).run() }
                }

                // A recorder error clears the listening flags and any pending reminder but leaves
                // voiceState and the visible screen as they were.
                override fun onError(e: Exception) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        isMonitoring = false
                        isResponding = false
                        cancelSilenceReminder()
                    }
                }
            }
        }

        // Creates the shared player and attaches playerListener, which drives the Replaying and
        // Idle transitions; both are undone in onDestroy.
        ExoPlayerHolder.initPlayer(selfActivity)
        ExoPlayerHolder.player?.addListener(playerListener)
        resetToIdle()

        // Null emissions are ignored. UploadStart enters Loading, which pauses the recorder.
        // UploadComplete only clears isUploading, so the screen stays in Loading until answer
        // playback reaches READY. The server-error case also clears isMonitoring; the client-error
        // case does not.
        chatViewModel.uploadState.observe(this) {
            it ?: return@observe
            when (it) {
                is UploadState.UploadStart -> {
                    logVoiceEvent("recording_upload_start", monitorStartTime)
                    isUploading = true
                    applyVoiceState(VoiceState.LoadingState)
                }

                is UploadState.UploadComplete -> {
                    logVoiceEvent("recording_upload_complete", monitorStartTime)
                    isUploading = false
                }

                is UploadState.UploadError -> {
                    isUploading = false
                    isResponding = false
                    isMonitoring = false
                    cancelSilenceReminder()
                    logVoiceEvent("recording_upload_error", monitorStartTime)
                    applyVoiceState(VoiceState.ErrorState(it.errCode))
                }

                is UploadState.UploadClientError -> {
                    isUploading = false
                    isResponding = false
                    cancelSilenceReminder()
                    logVoiceEvent("recording_upload_error", monitorStartTime)
                    applyVoiceState(VoiceState.ErrorState(it.errCode))
                }

                else -> {}
            }
        }
        // The transcript of the uploaded recording (error code, text) starts the answer request.
        voiceViewModel.resultLiveData.observe(this) {
            ChatActionHandler(this, 2).invoke(it)
        }
        // The answer's arrival time in whole seconds is the base for both latency events in
        // playerListener. An answer without audio is stored but never played, so the screen
        // remains in Loading. DecodeAndPlayAudio decodes the Base64 audio off the main thread and
        // plays it, which fires STATE_READY and onIsPlayingChanged.
        voiceViewModel.answerLiveData.observe(this) { item ->
            startTimeSec = System.currentTimeMillis() / 1000
            answerResponse = item.first
            val audio = item.second ?: return@observe
            lifecycleScope.launch(Dispatchers.IO) {
                DecodeAndPlayAudio(Pair(item.first, audio), this@VoiceChatActivity).decodeAndPlay()
            }
        }
        voiceViewModel.codeLiveData.observe(this) {
            applyVoiceState(VoiceState.ErrorState(it))
        }
    }

    private val showToolbar = true

    override fun isStatusBarTransparent(): Boolean {
        return showToolbar
    }

    /**
     * Listening needs to be unmuted, with no upload running, and not Loading. During Replaying it
     * is allowed only when the recorder's echo canceler reports enabled. Example: unmuted, not
     * uploading, Replaying, echoCanceler null gives false.
     * Nothing listens while the voice style dialog is open (isBusy).
     */
    internal fun canStartListening(): Boolean =
        !isBusy &&
        !muted && !isUploading && voiceState != VoiceState.LoadingState &&
            (voiceState != VoiceState.ReplayingState ||
                voiceRecorder?.echoCanceler?.enabled == true)

    /**
     * The reminder is shown only while the activity is resumed, idle and unmuted, and the recorder
     * is actively monitoring with no response or upload in progress.
     */
    private fun shouldShowSilenceReminder(): Boolean =
        isResumed && voiceState == VoiceState.IdleState && !muted &&
            isMonitoring && !isResponding && !isUploading &&
            voiceRecorder?.state == VoiceRecorder.RecorderState.Monitoring

    /**
     * Raising generation lets a timeout task started under an older generation be told apart from
     * the current one. cancelAction cancels the pending delay job and is cleared so it runs at
     * most once.
     */
    @JvmName("cancelSilenceReminder")
    internal fun cancelSilenceReminder() {
        silenceReminderController.apply {
            isRunning = false
            isTimedOut = false
            generation += 1
            cancelAction?.invoke()
            cancelAction = null
        }
    }

    /**
     * Invoked by the controller on timeout. It rechecks the conditions because state may have
     * changed during the delay, and it logs the timeout against the monitoring start.
     */
    private fun showSilenceReminder() {
        if (shouldShowSilenceReminder()) {
            logVoiceEvent("no_input_timeout", monitorStartTime)
            binding.tvVoiceChatState.setText(R.string.voice_chat_silence_reminder)
            binding.tvVoiceChatState.setTextColor(resources.getColor(R.color.voice_chat_state_text))
        }
    }

    @JvmField
    internal var muteStartTime: Long? = null

    override fun onBackPressed() {
        // Tells the caller, under key_is_voice_chat, whether a temporary entity exists.
        setResult(RESULT_OK, Intent().putExtra("key_is_voice_chat", ChatMessageEntity.hasTempEntity()))
        finish()
    }

    /**
     * Reminder and flags are cleared first. The recorder's executor is shut down and the recorder
     * marked Idle. The listener is removed before the player is stopped, so the stop no longer
     * reaches this activity's resetToIdle. The holder's reference is then nulled.
     */
    override fun onDestroy() {
        window.decorView.keepScreenOn = false
        cancelSilenceReminder()
        isMonitoring = false
        isResponding = false
        super.onDestroy()
        voiceRecorder?.apply {
            executor?.shutdown()
            executor = null
            state = VoiceRecorder.RecorderState.Idle
        }
        ExoPlayerHolder.player?.removeListener(playerListener)
        ExoPlayerHolder.stopPlayer()
        ExoPlayerHolder.player?.release()
        ExoPlayerHolder.player = null
    }

    private var isResumed = false
    @JvmField
    internal var isMonitoring = false
    @JvmField
    internal var isResponding = false
    private var isUploading = false

    override fun onPause() {
        // With isResumed false, shouldShowSilenceReminder fails until onResume, so neither a new
        // timer nor a late timeout can show the reminder while paused.
        isResumed = false
        cancelSilenceReminder()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // billingPending is set when the 10212 error opened the billing screen. On return, the
        // screen resets to Idle only if the feature is now enabled. The flag is cleared either
        // way, and the timer is re-armed if conditions allow.
        if (billingPending) {
            if (SubscriptionViewModel.isSubscribedUser()) {
                resetToIdle()
            }
            billingPending = false
        }
        startSilenceTimer()
    }

    /**
     * Duration is 0 for speak_start or a null start; otherwise it is milliseconds since the start
     * on the elapsedRealtime clock. Example: start 10000, now 12500 gives 2500. Extras include the
     * history id only when positive and the conversation id only when not blank. The resolved
     * session id is written back before the turn index is taken.
     */
    @JvmName("logVoiceEvent")
    internal fun logVoiceEvent(voiceEvent: String, startTime: Long?) {
        val voiceTime = when {
            voiceEvent == "speak_start" || startTime == null -> 0L
            else -> SystemClock.elapsedRealtime() - startTime
        }

        val extras = listOfNotNull(
            historyId?.takeIf { it > 0 }?.let {
                "history:$it"
            },
            conversationId?.takeIf { it.isNotBlank() }?.let { "conversation:$it" }
        )
        voiceViewModel.sessionId = ChatTurnHelper.resolveSessionId(voiceViewModel.sessionId, extras)
        val turn = ChatTurnHelper.nextTurnIndex(voiceViewModel.sessionId)
        EventTracker.reportDuration("chat", voiceEvent, voiceTime, turn)
    }

    @JvmField val messages = ArrayList<ChatItem>()
    /**
     * Ensures the end-of-answer timing is reported once per msgId. Answers without an id all share
     * "default", so only the first such answer is reported.
     */
    private val reportedMsgIds = ArrayList<String>()
    private var answerResponse: GetAnswerResponse? = null
    private var answerElapsed = 0L
    internal var voiceState: VoiceState = VoiceState.IdleState

    private var monitorStartTime: Long? = null

    /**
     * 应用状态更新
     */
    fun applyVoiceState(newState: VoiceState) {
        // Both STATE_READY and onIsPlayingChanged(true) request Replaying, so a repeat is ignored
        // and the animations are not restarted. Any other state is applied again even if
        // unchanged.
        if (newState == VoiceState.ReplayingState && voiceState == newState) return
        voiceState = newState
        if (newState != VoiceState.IdleState) {
            cancelSilenceReminder()
        }

        // The screen is kept on only while in Loading.
        window.decorView.keepScreenOn = newState == VoiceState.LoadingState

        binding.animListening.visibility = View.VISIBLE
        // Any state change clears billingPending. Only the 10212 branch below sets it again, after
        // this line.
        billingPending = false

        when (newState) {
            VoiceState.ReplayingState -> {
                val lottieView = binding.animVoiceChat
                // Recording resumes during replay only if canStartListening passes, that is, with
                // echo cancellation enabled.
                startRecording()
                lottieView.cancelAnimation()
                lottieView.setRepeatCount(ValueAnimator.INFINITE)
                lottieView.setAnimation(getString(R.string.lottie_voice_chat_replaying))
                lottieView.playAnimation()

                binding.tvVoiceChatState.setText(R.string.voice_chat_replaying)
                binding.tvVoiceChatState.setTextColor(
                    lottieView.resources.getColor(R.color.voice_chat_state_text)
                )
                binding.animListening.cancelAnimation()
                binding.animListening.setImageResource(R.drawable.ic_voice_chat_stop)
            }

            VoiceState.LoadingState -> {
                val lottieView = binding.animVoiceChat
                // Loading stops listening: flags cleared and recorder paused until the answer is
                // played or an error arrives.
                isMonitoring = false
                isResponding = false
                voiceRecorder?.state = VoiceRecorder.RecorderState.Paused

                binding.tvVoiceChatState.setText(R.string.voice_chat_responding)
                binding.tvVoiceChatState.setTextColor(
                    lottieView.resources.getColor(R.color.voice_chat_state_text)
                )
                binding.animListening.setAnimation("lottie/share_loading.json")
                binding.animListening.playAnimation()
            }

            is VoiceState.ErrorState -> {
                val errCode = newState.errCode
                startRecording()

                // Maps the error code to a message, with any unlisted code getting the default
                // message. For 10212 without the feature enabled, the billing intent is opened if
                // one is available, and billingPending lets onResume reset the screen after a
                // successful purchase.
                val msgId = when (errCode) {
                    10212 -> {
                        val app = AiChatApplication.instance
                        if (!SubscriptionViewModel.isSubscribedUser()) {
                            // 未订阅：打开订阅页
                            billingPending = true
                            Constants.getBillingIntent(selfActivity, "voice")?.let {
                                startActivity(it)
                            }
                            R.string.chat_remove_limits_sub_content
                        } else {
                            CommonR.string.msg_10212
                        }
                    }

                    40109 -> CommonR.string.msg_40109
                    1 -> CommonR.string.msg_without_network
                    40207 -> CommonR.string.msg_40207
                    else -> CommonR.string.chat_default_errot_msg
                }
                binding.tvVoiceChatState.setText(msgId)
                binding.tvVoiceChatState.setTextColor(Color.parseColor("#FF453A"))
                binding.animListening.cancelAnimation()
                binding.animListening.setImageResource(R.drawable.ic_voice_chat_error)
            }

            // Idle calls setMuted with the current value, which rebuilds the idle screen for
            // whichever mute state is active.
            VoiceState.IdleState -> setMuted(muted)
        }
    }

    private lateinit var silenceReminderController: SpeechTimeoutState

    private fun resetToIdle() {
        applyVoiceState(VoiceState.IdleState)
    }

    private var muted = false

    @SuppressLint("MissingPermission")
    private fun setMuted(muted: Boolean) {
        this.muted = muted
        // Muting from an error first applies Idle. That calls setMuted(true) again, now in Idle,
        // so the mute branch runs on the second pass.
        if (muted && voiceState is VoiceState.ErrorState) {
            applyVoiceState(VoiceState.IdleState)
            return
        }
        when {
            // 静音
            muted -> {
                (muteStartTime?.let {
                    logVoiceEvent("recording_pause", it)
                }).also { muteStartTime = null }
                binding.ivMicrophone.setImageResource(R.drawable.ic_voice_chat_mute)
                cancelSilenceReminder()
                isMonitoring = false
                isResponding = false
                voiceRecorder?.state = VoiceRecorder.RecorderState.Paused
                if (voiceState == VoiceState.IdleState) {
                    binding.animListening.visibility = View.INVISIBLE
                    binding.tvVoiceChatState.setText(R.string.voice_chat_mute)
                    binding.tvVoiceChatState.setTextColor(resources.getColor(R.color.voice_chat_state_text))
                }
            }

            // 解除静音
            !muted -> {
                val lottieView = binding.animVoiceChat
                binding.ivMicrophone.setImageResource(R.drawable.ic_voice_chat)
                // Unmuting while Idle stops any playback and resumes the recorder unless a
                // response or upload is pending. An Idle recorder first gets a single-thread
                // executor if it has none. Outside Idle only startRecording runs, which still
                // respects canStartListening.
                if (voiceState == VoiceState.IdleState) {
                    binding.animListening.visibility = View.VISIBLE
                    ExoPlayerHolder.stopPlayer()

                    // 如果正在回复，恢复需要等待
                    if (!isResponding && !isUploading) {
                        if (voiceRecorder?.state == VoiceRecorder.RecorderState.Idle) {
                            // 初始化录音机
                            voiceRecorder?.apply {
                                if (executor == null) executor = Executors.newSingleThreadExecutor()
                                executor?.execute {
                                    record()
                                }
                            }
                        }
                        voiceRecorder?.refreshState()
                    }
                    lottieView.cancelAnimation()
                    lottieView.setRepeatCount(ValueAnimator.INFINITE)
                    lottieView.setAnimation(getString(R.string.lottie_voice_chat_listening))
                    lottieView.playAnimation()
                    binding.tvVoiceChatState.setText(R.string.voice_chat_listening)
                    binding.tvVoiceChatState.setTextColor(resources.getColor(R.color.voice_chat_state_text))
                    binding.animListening.setAnimation("lottie/voice_chat/voice_chat_talk.json")
                    binding.animListening.playAnimation()
                    startSilenceTimer()
                } else {
                    startRecording()
                }
            }
        }
    }

    /**
     * Drives state from playback. READY with an answer logs seconds since the answer arrived and
     * enters Replaying: an answer at 100 s that is ready at 103 s logs "3". IDLE returns to Idle,
     * and ENDED returns to Idle and then reports total answer time.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            var msgId = "default"
            when {
                playbackState == Player.STATE_READY && answerResponse != null -> {
                    answerElapsed = (System.currentTimeMillis() / 1000) - startTimeSec
                    val bundle = Bundle().apply {
                        putString("time", answerElapsed.toString())
                        putString("model", "gpt4omini_audio")
                        answerResponse?.msgId.let { msgId = it ?: "default" }
                        putString("msg_id", msgId)
                    }
                    AnalyticsUtils.logEventWithCommonParams(
                        bundle,
                        "ac_chatai_ans_st_time"
                    )
                    applyVoiceState(VoiceState.ReplayingState)
                }

                playbackState == Player.STATE_IDLE -> {
                    resetToIdle()
                }

                playbackState == Player.STATE_ENDED -> {
                    // Idle is applied before analytics so listening resumes as soon as playback
                    // finishes.
                    resetToIdle()
                    answerResponse?.msgId.let { msgId = it ?: "default" }
                    if (!reportedMsgIds.contains(msgId)) {
                        reportedMsgIds.add(msgId)
                        val elapsed = (System.currentTimeMillis() / 1000) - startTimeSec
                        val bundle = Bundle().apply {
                            putString("time", elapsed.toString())
                            putString("msg_id", msgId)
                            putString("model", "gpt4omini_audio")
                        }
                        AnalyticsUtils.logEventWithCommonParams(
                            bundle,
                            "ac_chatai_ans_time"
                        )
                    }
                }
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) {
                applyVoiceState(VoiceState.ReplayingState)
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            when (error.errorCode) {
                -100, -6, -4, -3, -2, 7000, 7001 -> {}
                in -110..-102 -> {}
                in 1000..1004 -> {}
                in 2000..2008 -> {}
                in 3001..3004 -> {}
                in 4001..4006 -> {}
            }
            // Every player error returns the screen to Idle, whatever its code.
            resetToIdle()
        }
    }

    @JvmField
    internal var pendingPrompt: String? = null

    /**
     * Returns early unless the reminder conditions hold or when a timer is already running; the
     * return inside inline apply leaves the whole function. The delay job lives in the activity's
     * lifecycleScope, so destroying the activity cancels it. showListeningState runs only when a
     * new timer is armed.
     */
    fun startSilenceTimer() {
        if (!shouldShowSilenceReminder()) {
            return
        }
        silenceReminderController.apply {
            if (isRunning) return
            isRunning = true
            isTimedOut = false
            // The incremented generation is handed to the timeout task, tying it to this arming;
            // cancelSilenceReminder bumps it again.
            val currentGeneration = ++generation
            val onTimeout = SilenceTimeoutTask(this, currentGeneration)
            // 超时后触发静音提醒，取消时停止该任务
            val job = host.activity.lifecycleScope.launch {
                delay(timeoutMillis)
                onTimeout()
            }
            cancelAction = { job.cancel() }
        }
        showListeningState()
    }
    @JvmField var historyId: Long? = null

    fun startRecording() {
        // Refreshes the recorder only when listening is allowed and no response is pending;
        // otherwise the recorder keeps its current state.
        if (canStartListening() && !isResponding) {
            voiceRecorder?.refreshState()
        }
    }

    @JvmField
    internal var voiceRecorder: VoiceRecorder? = null
    @get:JvmName("getVoiceViewModel")
    internal val voiceViewModel: VoiceAnswerViewModel by viewModels()
    internal val chatViewModel: UploadViewModel by viewModels()
    private var msgId: Long? = null
    @JvmField var entityId: String? = null
    internal var startTimeSec = 0L

    @JvmField var conversationId: String? = null

    private fun showEntity(entity: ChatMessageEntity?) {
        // Parsing runs in a coroutine that replaces messages and picks the conversation id from
        // the first audio-model item carrying one. historyId and entityId are set at once, so
        // conversationId may arrive later than historyId for analytics. A null entity clears both
        // ids. The model-select event is logged on every call.
        entity?.messageContent?.let { content ->
            lifecycleScope.launch {
                val list = GsonUtils.mergeChatItemList(content)
                messages.clear()
                messages.addAll(list)
                conversationId = list.find { item ->
                    item.modelType == ModelType.TYPE_GPT_4O_MINI_AUDIO &&
                            item.content?.conversationId != null
                }?.content?.conversationId
            }
        }
        historyId = entity?.rowId
        entityId = entity?.messageTitle
        AnalyticsUtils.logSingleParamEvent(
            "ac_chatai_mod_select",
            "model",
            "gpt4omini_audio"
        )
    }

    private var billingPending = false

    /**
     * Shows the listening text in the standard state colour, replacing a muted, silence-reminder
     * or error message.
     */
    internal fun showListeningState() {
        binding.tvVoiceChatState.setText(R.string.voice_chat_listening)
        binding.tvVoiceChatState.setTextColor(
            resources.getColor(R.color.voice_chat_state_text)
        )
    }

    /** The shown history row's id, its title and its rows, for the temp-entity builder (VoiceChatMessageTask). */
    fun getHistoryId(): Long? = historyId

    fun getEntityId(): String? = entityId

    fun getMessages(): ArrayList<ChatItem> = messages

    /**
     * True while the voice style dialog is open: ClickHandler sets it when it pauses listening
     * and opens the dialog, and the style callback (ActivityCallback kind 1) clears it before
     * recording resumes. canStartListening refuses while it is set.
     */
    @JvmField
    var isBusy = false

    companion object {
        /** Read by the merged voice callbacks before they cast their target; no id is meant. */
        const val NONE_ID = 0
    }
}
