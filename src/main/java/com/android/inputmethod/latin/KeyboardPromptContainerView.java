/*
 * Shows a keyboard-sized panel of AI writing prompts as tabs, sends the focused field's text to a
 * chat endpoint with the chosen prompt, streams the answer back and can replace the field's text
 * with it. Selecting a tab reads the field text, then reuses a cached answer, opens a language or
 * tone picker, or calls startRequest. Answers from the repository observer are split into
 * single-character chunks on one executor and queued in mStreamQueue; another executor drains the
 * queue and posts each chunk to the main thread for handleStreamChunk. Marker strings in the
 * stream signal the end or an error and decide which stub layout is shown. Stub layouts are
 * inflated lazily, and init resets them after the children are inflated and again after a language
 * change.
 */
package com.android.inputmethod.latin;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import okhttp3.FormBody;

import app.chat.support.DeviceInfo;
import app.chat.support.SceneTipBinder;

import com.alvatra.keyboard.Util.AnalyticsUtils;
import com.alvatra.keyboard.Util.ChatAnswerCollector;
import com.alvatra.keyboard.Util.FetchDisclaimerTypeAction;
import com.alvatra.keyboard.Util.ImageNetworkUtils;
import com.alvatra.keyboard.Util.KeyboardChatRepository;
import com.alvatra.keyboard.Util.ResourceLookup;
import com.alvatra.keyboard.Util.KeyboardWidthHelper;
import com.alvatra.keyboard.Util.ScreenUtils;
import com.alvatra.keyboard.entity.KeyboardPromptChatCountry;
import com.alvatra.keyboard.entity.KeyboardPrompts;
import com.alvatra.keyboard.entity.PromptFeature;
import com.android.inputmethod.keyboard.KeyboardActionListener;
import com.android.inputmethod.latin.utils.ResourceUtils;
import com.cipher.CipherUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse;
import com.lansalix.ai.chat.network.bean.response.KeyboardPromptResponse;

import emoji.keyboard.emoticonkeyboard.R;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

import app.context.ContextHolder;

import androidx.core.util.Pair;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import app.chat.support.HttpClientProvider;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class KeyboardPromptContainerView extends LinearLayout implements TabLayout.OnTabSelectedListener {
    /**
     * Sentinel put after the chunks of an answer. drainStreamQueue stops when it takes one, so
     * each drain pass consumes chunks up to and including the next tag. It never collides with
     * single-character chunks or the marker strings.
     */
    private static final String TAKE_DATA_BREAK_TAG = "#!break--";

    /**
     * Hand-off from the answer thread (producer) to the drain thread (consumer). It is unbounded,
     * so put never waits for space. It is cleared on a new request, on stop and on every
     * visibility change, so stale chunks from an earlier answer are dropped.
     */
    private final LinkedBlockingQueue<String> mStreamQueue = new LinkedBlockingQueue<>();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs only the asset prompt load, which keeps file reading and JSON parsing off the main
     * thread.
     */
    private final ExecutorService mThreadPool = Executors.newSingleThreadExecutor();
    /**
     * Single thread, so answers from the observer are split and queued strictly in the order they
     * arrive.
     */
    private final ExecutorService mStreamDataPutThreadPool = Executors.newSingleThreadExecutor();
    /**
     * Created on demand by executeStreamDataTakeTask and torn down by cancelStreamDataTakeTask.
     * Because it has one thread, drain passes queued by several answers run one after another and
     * never take from the queue at the same time, so chunks reach the UI in order.
     */
    private ExecutorService mStreamDataTakeThreadPool;
    /**
     * Serialises the hand-off of answers to mStreamDataPutThreadPool.
     */
    private final Object mStreamLock = new Object();


    private TabLayout mTabLayout;
    private View mTabStartLayout;
    private View mEmptyInputLayout;
    private View mLoadingLayout;
    private View mToneLayout;
    private View mTranslateLayout;
    private View mSomethingWrongLayout;
    private View mNiceJobLayout;
    private View mResultLayout;
    private View mCloseLayout;
    private View mNetworkErrorLayout;

    private TextView mActionBtn;
    private View mBackBtn;
    private View mStopBtn;
    private View mRefreshBtn;

    private NestedScrollView mResultContentScrollView;
    private TextView mResultContentTv;
    private TextView tvMedicineTips;

    private TextView mWrongTile;

    private boolean mIsNetworkConnected;
    /**
     * Set by startRequest and cleared by the first content answer, whose response is kept for
     * analytics; stop and end markers also clear it. It is volatile because the answer thread and
     * the stop thread write it.
     */
    private volatile boolean mIsLoading = false;
    /**
     * Set when the stream ends without usable text and cleared by the next request; while set,
     * setActionBtn labels the button as try-again.
     */
    private volatile boolean mIsSomethingWrong = false;
    /**
     * Holds the streamed answer on the main thread and is emptied by startRequest. Disclaimer
     * chunks never enter it, and its text is what the result view shows.
     */
    private final StringBuilder mAnswerBuilder = new StringBuilder();
    /**
     * Kept in the same order as the tabs, so a tab position indexes it directly.
     */
    private final List<KeyboardPrompts> mPromptsList = new ArrayList<>();
    /**
     * Feature codes whose show event was already logged during the current showing; cleared when
     * the panel hides, so each showing logs every visible feature once.
     */
    private final Set<Integer> mFeatureEventLoggedSet = new HashSet<>();

    /**
     * Only a LatinIME lets the view read or replace the field text; any listener is enough for
     * startMainKeyboard.
     */
    private KeyboardActionListener mKeyboardActionListener;
    /**
     * First content response of the latest request; its msg id tags the apply and regenerate
     * events, and "default" is sent while it is null.
     */
    private GetAnswerResponse mGetAnswerResponse;

    /**
     * 当前选择的 Tab 对应的提示词
     */
    private String mPromptContent;

    /**
     * 当前选择的 EditText 中输入的文本
     */
    private String mUserInput;

    /**
     * 向 AI 提问的问题
     */
    private String mQuestion;

    /**
     * 系统提示词
     */
    private String mSysPrompt;

    /**
     * Feature code of the selected tab. It picks the picker to show, the cache slot in resultMap
     * and whether the back button appears.
     */
    private int mPromptFeatureCode;

    /**
     * Turned off when the user scrolls away from the bottom of the result, so streaming stops
     * pulling the view down; startRequest turns it back on.
     */
    private boolean mShouldAutoScroll = true;

    /**
     * For each feature code, the last question (field a) and streamed answer (field b), so
     * selecting that tab again restores its result without a new request. Cleared after applying,
     * on close and by init.
     */
    private final HashMap<Integer, Pair<String, String>> resultMap = new HashMap<>();

    /**
     * AI 数据仓库
     */
    private final KeyboardChatRepository mChatRepository = new KeyboardChatRepository();


    public KeyboardPromptContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Gives the repository this view's context before any request can run.
     */
    public KeyboardPromptContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mChatRepository.setContext(getContext());
    }

    /**
     * Replaces the text around the cursor with the result. It reads up to mUserInput.length()
     * characters on each side and deletes what it got; when a read returns null it deletes length
     * + 1 instead. For input "hello" with the cursor at the end, 5 characters are deleted before
     * the cursor and 0 after, then the result is committed. Nothing happens unless the listener is
     * a LatinIME.
     */
    private void applyInput() {
        if (mKeyboardActionListener instanceof LatinIME) {
            LatinIME latinIME = ((LatinIME) mKeyboardActionListener);
            InputConnection inputConnection = latinIME.getCurrentInputConnection();
            CharSequence beforeText = inputConnection.getTextBeforeCursor(mUserInput.length(), 0);
            int beforeLength = beforeText != null ? beforeText.length() : mUserInput.length() + 1;
            CharSequence afterText = inputConnection.getTextAfterCursor(mUserInput.length(), 0);
            int afterLength = afterText != null ? afterText.length() : mUserInput.length() + 1;
            inputConnection.deleteSurroundingText(beforeLength, 0);
            inputConnection.deleteSurroundingText(0, afterLength);
            // A new cursor position of 1 places the cursor right after the inserted result.
            inputConnection.commitText(mResultContentTv.getText().toString(), 1);
            // Update input user text
            mUserInput = getUserInput();

            // The apply event carries the device id and the msg id of the answer being applied.
            Bundle bundle = new Bundle();
            bundle.putString("uid", DeviceInfo.getDeviceId());
            bundle.putString("msg_id", mGetAnswerResponse != null ? mGetAnswerResponse.getMsgId() : "default");
            AnalyticsUtils.logAnalyticsEvent(getContext(), "ac_kb_apply_click", bundle);
        }
    }

    /**
     * shutdownNow interrupts the running drain pass, which ends on the InterruptedException. The
     * field is nulled so the next executeStreamDataTakeTask builds a fresh executor, because a
     * shut-down executor rejects new tasks.
     */
    private synchronized void cancelStreamDataTakeTask() {
        if (mStreamDataTakeThreadPool != null && !mStreamDataTakeThreadPool.isShutdown()) {
            mStreamDataTakeThreadPool.shutdownNow();
            if (mStreamDataTakeThreadPool.isShutdown()) {
                mStreamDataTakeThreadPool = null;
            }
        }
    }

    /**
     * Rebuilds one tab per prompt in list order, so tab positions match mPromptsList indices. Tabs
     * are added unselected, so no onTabSelected fires while building and nothing is selected
     * afterwards; the strip then scrolls back to its start.
     */
    private void createTabs(List<KeyboardPrompts> promptsList) {
        mTabLayout.removeAllTabs();
        for (KeyboardPrompts prompt : promptsList) {
            TextView tabButton = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.keyboard_prompt_container_tab_item, null);
            tabButton.setText(prompt.getTitle());
            TabLayout.Tab tab = mTabLayout.newTab();
            tab.setCustomView(tabButton);
            mTabLayout.addTab(tab, false);
        }
        mTabLayout.scrollTo(0, 0);
    }

    /**
     * Locks the tab strip while a request runs: no tab takes clicks, the selected tab stays fully
     * opaque and the others fade to 0.2 alpha.
     */
    private void disableTabLayout() {
        int currentPosition = mTabLayout.getSelectedTabPosition();
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null && tab.view != null) {
                tab.view.setClickable(false);
                if (currentPosition == i) {
                    tab.view.setAlpha(1F);
                } else {
                    tab.view.setAlpha(0.2f);
                }
            }
        }
    }

    /**
     * Refresh button: resends the stored question and system prompt, then logs the regenerate
     * event with type "ans".
     */
    private void doRegenerate() {
        startRequest(mQuestion, mSysPrompt);
        Bundle bundle = new Bundle();
        bundle.putString("uid", DeviceInfo.getDeviceId());
        bundle.putString("msg_id", mGetAnswerResponse != null ? mGetAnswerResponse.getMsgId() : "default");
        bundle.putString("type", "ans");
        AnalyticsUtils.logAnalyticsEvent(getContext(), "ac_kb_re_click", bundle);
    }

    /**
     * Retry from the network-error or something-wrong screen: resends the same request and logs
     * the regenerate event with type "error".
     */
    private void doTrayAgain() {
        startRequest(mQuestion, mSysPrompt);
        Bundle bundle = new Bundle();
        bundle.putString("uid", DeviceInfo.getDeviceId());
        bundle.putString("msg_id", mGetAnswerResponse != null ? mGetAnswerResponse.getMsgId() : "default");
        bundle.putString("type", "error");
        AnalyticsUtils.logAnalyticsEvent(getContext(), "ac_kb_re_click", bundle);
    }

    /**
     * Undoes disableTabLayout for every tab.
     */
    private void enableTabLayout() {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null && tab.view != null) {
                tab.view.setClickable(true);
                tab.view.setAlpha(1F);
            }
        }
    }

    /**
     * Queues one drain pass. Passes started for earlier answers finish on the same single thread
     * before this one begins taking.
     */
    private synchronized void executeStreamDataTakeTask() {
        if (mStreamDataTakeThreadPool == null) {
            mStreamDataTakeThreadPool = Executors.newSingleThreadExecutor();
        }
        mStreamDataTakeThreadPool.execute(this::drainStreamQueue);
    }

    /**
     * Returns the focused field's extracted text. It returns an empty string when the listener is
     * not a LatinIME or no text comes back, and never null, because callers call trim on the
     * result.
     */
    @NonNull
    private String getUserInput() {
        if (mKeyboardActionListener instanceof LatinIME) {
            InputMethodService inputMethodService = (LatinIME) mKeyboardActionListener;
            ExtractedTextRequest request = new ExtractedTextRequest();
            request.hintMaxChars = 0;
            request.hintMaxLines = 0;
            request.token = 1;
            request.flags = 0;
            ExtractedText extractedText =
                    inputMethodService.getCurrentInputConnection().getExtractedText(request, 0);
            if (extractedText != null && extractedText.text != null) {
                return extractedText.text.toString();
            }
        }
        return "";
    }

    /**
     * Binds child views and listeners. It runs after inflation and again after
     * onKeyboardLanguageChange rebuilds the children. Nulling the stub fields first makes each
     * set...Visible method inflate its stub from the current hierarchy instead of reaching views
     * that were removed.
     */
    private void init(Context context) {
        // Reset the lazily inflated stub layouts
        mTabStartLayout = null;
        mEmptyInputLayout = null;
        mLoadingLayout = null;
        mNetworkErrorLayout = null;
        mSomethingWrongLayout = null;
        mNiceJobLayout = null;
        mTranslateLayout = null;
        mToneLayout = null;

        mTabLayout = findViewById(R.id.tab_layout);
        mTabLayout.addOnTabSelectedListener(this);
        // Scrolling the tab strip can bring more tabs on screen, so show events are checked again
        // on every scroll.
        mTabLayout.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> trackFunctionShowEvent());

        mActionBtn = findViewById(R.id.tv_btn);
        mBackBtn = findViewById(R.id.iv_back);
        mStopBtn = findViewById(R.id.iv_stop);
        mRefreshBtn = findViewById(R.id.iv_refresh);
        mResultLayout = findViewById(R.id.group_result);
        mResultContentTv = findViewById(R.id.tv_result_content);
        tvMedicineTips = findViewById(R.id.tvMedicineTips);
        mResultContentScrollView = findViewById(R.id.scroll_result_content);
        mCloseLayout = findViewById(R.id.group_close);

        // Cached answers belong to the old views and are dropped whenever init runs.
        resultMap.clear();

        mRefreshBtn.setOnClickListener((view) -> doRegenerate());
        mStopBtn.setOnClickListener((view -> handleStopClick(view)));
        mBackBtn.setOnClickListener(this::handleBackClick);

        mActionBtn.setOnClickListener(this::onActionButtonClick);

        findViewById(R.id.iv_close).setOnClickListener(this::onOpenKeyboardClick);

        // Load prompt list
        mThreadPool.execute(() -> loadPromptsFromAssets(context));

        // Every scroll, including the ones autoScrollResult performs, recomputes whether the
        // reader is still at the bottom.
        mResultContentScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> updateAutoScrollState());

    }

    /**
     * These checks treat a stub that was never inflated (null field) as not visible.
     */
    private boolean isEmptyInputLayoutVisible() {
        return mEmptyInputLayout != null && mEmptyInputLayout.getVisibility() == VISIBLE;
    }

    private boolean isNetworkErrorLayoutVisible() {
        return mNetworkErrorLayout != null && mNetworkErrorLayout.getVisibility() == VISIBLE;
    }

    private boolean isResultLayoutVisible() {
        return mResultLayout != null && mResultLayout.getVisibility() == VISIBLE;
    }

    private boolean isSomethingWrongLayoutVisible() {
        return mSomethingWrongLayout != null && mSomethingWrongLayout.getVisibility() == VISIBLE;
    }

    /**
     * Scrolls only once the text is at least as tall as its viewport and the reader has not
     * scrolled away. It is posted after each chunk so the heights include the new text.
     */
    private void autoScrollResult() {
        if (mResultContentTv.getHeight() >= mResultContentScrollView.getHeight()
                && mShouldAutoScroll) {
            // Scroll the result towards the bottom
            mResultContentScrollView.fullScroll(View.FOCUS_DOWN);
        }
    }

    /**
     * Applies one queued chunk on the main thread. Disclaimer chunks stay out of mAnswerBuilder
     * and only fill the tip view; every other chunk is appended, and the trimmed whole answer
     * decides the state. A bare marker shows the something-wrong screen, text ending in the error
     * marker keeps the partial result, plain chunks refresh and cache the result, and the end
     * marker finishes the request.
     */
    private void handleStreamChunk(String chunk) {
        setLoadingLayoutVisible(false);
        KeyboardChatRepository.Companion tagParser = KeyboardChatRepository.Companion;
        if (tagParser.toDisclaimerType(chunk) == null) {
            mAnswerBuilder.append(chunk);
        }
        // Trimmed, so a marker preceded only by whitespace still counts as a bare marker.
        String answer = mAnswerBuilder.toString().trim();
        // If stop is tapped before any text arrives, the builder holds only "#!end--", and this
        // branch shows the something-wrong screen with a try-again button.
        if ("#!error--".equals(answer) ||
                "#!end--".equals(answer)) {
            mIsSomethingWrong = true;
            setAllDisable(false);
            resetUI();
            setActionBtn(true, false);
            setSomethingWrongLayoutVisible(true);
        } else if (answer.endsWith("#!error--")) {
            setResultLayoutVisible(true);
            setActionBtn(true, true);
            setAllDisable(false);
            setStopBtn(false);
        } else if (!isSomethingWrongLayoutVisible()) {
            setResultLayoutVisible(true);
            setActionBtn(true, true);

            if (tagParser.toDisclaimerType(chunk) != null) {
                SceneTipBinder.bindSceneTip(tvMedicineTips, tagParser.toDisclaimerType(chunk));
                return;
            }

            // The cache and the result text update only on content chunks, so the stored answer is
            // the builder as it was before the end marker arrived.
            if (!"#!end--".equals(chunk)) {
                setStopBtn(true);
                mResultContentTv.setText(mAnswerBuilder.toString());
                resultMap.put(mPromptFeatureCode, new Pair<>(mQuestion, mAnswerBuilder.toString()));
                // post defers the scroll until the new text has been laid out.
                mResultContentScrollView.post(this::autoScrollResult);
            } else {
                // On the end marker, the back button appears only for picker-based features, and
                // the refresh, tabs and close controls unlock.
                setBackBtnVisible(mPromptFeatureCode == PromptFeature.TRANSLATE.getFeatureCode()
                        || mPromptFeatureCode == PromptFeature.TONE_CHANGER.getFeatureCode());
                setAllDisable(false);
                setStopBtn(false);
                // For the CHECK feature, if the answer with the end marker removed equals the
                // trimmed input, nothing needed changing, and the nice-job screen replaces the
                // result.
                if (mPromptFeatureCode == PromptFeature.CHECK.getFeatureCode()
                        && mAnswerBuilder.toString()
                        .replace("#!end--", "")
                        .equals(mUserInput.trim())
                ) {
                    resetUI();
                    setNiceJobLayoutVisible(true);
                }
            }
        }
    }

    /**
     * Runs on the take executor. It blocks on the queue, posts each chunk to the main thread and
     * pauses 20 ms, and it ends at the break tag or on interrupt. At 20 ms per character, a
     * 100-character answer takes about two seconds to appear.
     */
    private void drainStreamQueue() {
        try {
            while (true) {
                String data = mStreamQueue.take();
                if (TAKE_DATA_BREAK_TAG.equals(data)) {
                    break;
                }
                mMainHandler.post(() -> handleStreamChunk(data));
                // Short delay between chunks animates the streaming text.
                Thread.sleep(20);
            }
        } catch (InterruptedException ignored) {
        }
    }

    /**
     * Main thread only. It replaces the list and rebuilds the tabs from the same list, which keeps
     * tab positions and list indices aligned.
     */
    private void updatePromptList(List<KeyboardPrompts> list) {
        mPromptsList.clear();
        mPromptsList.addAll(list);
        createTabs(list);
    }

    /**
     * Runs on mThreadPool. It reads the bundled JSON with its lines joined without separators,
     * localises title, prompt and system prompt (a null value becomes ""), then applies remote
     * prompts. Any failure, including a missing or unparsable file, leaves the list empty, so no
     * tabs appear. The result is posted to the main thread because createTabs touches views.
     */
    private void loadPromptsFromAssets(Context context) {
        String json;
        try {
            InputStream inputStream = context.getAssets().open("keyboard_prompts.json");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder builder = new StringBuilder();
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                builder.append(line);
            }
            reader.close();
            inputStream.close();
            json = builder.toString();
        } catch (IOException e) {
            e.printStackTrace();
            json = null;
        }
        List<KeyboardPrompts> copyList = new ArrayList<>();
        try {
            List<KeyboardPrompts> prompts = new Gson().fromJson(json, new TypeToken<List<KeyboardPrompts>>() {
            }.getType());
            for (KeyboardPrompts prompt : prompts) {
                String title = prompt.getTitle();
                String localizedTitle = title != null ? ResourceLookup.INSTANCE.getResourceString(context, title) : null;
                prompt.setTitle(localizedTitle != null ? localizedTitle : "");
                String promptText = prompt.getPrompt();
                String localizedPrompt = promptText != null ? ResourceLookup.INSTANCE.getResourceString(context, promptText) : null;
                prompt.setPrompt(localizedPrompt != null ? localizedPrompt : "");
                String sysPrompt = prompt.getSysPrompt();
                String localizedSysPrompt = sysPrompt != null ? ResourceLookup.INSTANCE.getResourceString(context, sysPrompt) : null;
                prompt.setSysPrompt(localizedSysPrompt != null ? localizedSysPrompt : "");
            }
            // Remote prompts override the bundled ones with the same id
            List<KeyboardPromptResponse> remotePrompts = ResourceLookup.INSTANCE.getPromptList();
            if (remotePrompts != null) {
                for (KeyboardPromptResponse response : remotePrompts) {
                    for (KeyboardPrompts prompt : prompts) {
                        // A remote prompt text replaces the local one only when it is non-empty,
                        // but the remote system prompt always replaces the local one, even when it
                        // is null.
                        if (Objects.equals(prompt.getRemoteId(), response.getId())) {
                            String remotePrompt = response.getPrompt();
                            if (remotePrompt != null && remotePrompt.length() != 0) {
                                prompt.setPrompt(response.getPrompt());
                            }
                            prompt.setSysPrompt(response.getSysPrompt());
                        }
                    }
                }
            }
            copyList.addAll(prompts);
        } catch (Exception ignored) {
        }
        mMainHandler.post(() -> updatePromptList(copyList));
    }

    /**
     * Decides whether streaming may keep scrolling. The visible bottom is scrollY plus the
     * viewport height, with 200 px of slack when the last laid-out line is blank. For example,
     * scrollY 300 with height 400 gives 700; against a text bottom of 720 auto-scroll turns off,
     * but a blank last line raises the bottom to 900 and keeps it on.
     */
    private void updateAutoScrollState() {
        CharSequence text = mResultContentTv.getText();
        int scrollY = mResultContentScrollView.getScrollY();
        int linesBottom = scrollY + mResultContentScrollView.getHeight();
        if (text != null && text.length() > 0) {
            Layout layout = mResultContentTv.getLayout();
            if (layout != null) {
                int lastLineStart = layout.getLineStart(layout.getLineCount() - 1);
                int lastLineEnd = layout.getLineEnd(layout.getLineCount() - 1);

                // Guards subSequence in case the layout lags behind the current text.
                if (lastLineStart >= 0 && lastLineEnd <= text.length()) {
                    CharSequence lastLineText = text.subSequence(lastLineStart, lastLineEnd);
                    if (lastLineText.toString().trim().isEmpty()) {
                        linesBottom = mResultContentScrollView.getScrollY() + mResultContentScrollView.getHeight() + 200;
                    }
                }
            }
        }
        mShouldAutoScroll = linesBottom >= (mResultContentTv.getBottom());
    }

    /**
     * Stops the current answer. It cancels the event source and drops the queued chunks. Then, off
     * the main thread, it queues the end marker and a break tag and starts a drain pass, so the
     * normal end path in handleStreamChunk unlocks the controls. If no text has arrived yet, that
     * path shows the something-wrong screen instead.
     */
    private void handleStopClick(View view) {
        setStopBtn(false);
        setKeepScreenOn(false);
        mChatRepository.cancel();
        mStreamQueue.clear();
        new Thread(() -> {
            try {
                mStreamQueue.put("#!end--");
                mStreamQueue.put(TAKE_DATA_BREAK_TAG);
                executeStreamDataTakeTask();
                if (mIsLoading) {
                    mIsLoading = false;
                }
            } catch (InterruptedException e) {
            }
        }).start();
    }

    /**
     * Back returns from a translate or tone result to its picker, so the user can choose another
     * language or tone for the same input.
     */
    private void handleBackClick(View view) {
        resetUI();
        if (mPromptFeatureCode == PromptFeature.TRANSLATE.getFeatureCode()) {
            setTranslateLayoutVisible(true);
        } else if (mPromptFeatureCode == PromptFeature.TONE_CHANGER.getFeatureCode()) {
            setToneLayoutVisible(true);
        }
    }

    /**
     * One button with three roles, chosen by which layout is showing: apply the result, switch to
     * the main keyboard to type, or retry after a network or generic error. In any other state a
     * click does nothing.
     */
    private void onActionButtonClick(View v) {
        if (isResultLayoutVisible()) {
            applyInput();
            // The applied text becomes the new input, so every cached answer for the old input is
            // dropped.
            resultMap.clear();
        } else if (isEmptyInputLayoutVisible()) {
            startMainKeyboard();
        } else {
            if (isNetworkErrorLayoutVisible() || isSomethingWrongLayoutVisible()) {
                doTrayAgain();
            }
        }
    }

    /**
     * Closing drops cached answers and returns to the main keyboard.
     */
    private void onOpenKeyboardClick(View v) {
        resultMap.clear();
        startMainKeyboard();
    }

    /**
     * Exists as a method reference so background threads can post it to the main thread.
     */
    private void disableKeepScreenOn() {
        setKeepScreenOn(false);
    }

    /**
     * Runs on mStreamDataPutThreadPool for each answer from the repository. A disclaimer answer is
     * queued whole without a break tag, so the next drain pass carries it. End and error markers
     * are queued with a break tag to start the final drain, and keep-screen-on is turned off on
     * the main thread. Ordinary text is queued one character per chunk, followed by a break tag
     * and a drain pass; "Hi" becomes "H", "i" and the tag. Nothing is queued while the view is not
     * shown.
     */
    private void handleAnswer(@NonNull kotlin.Pair answerPair) {
        GetAnswerResponse answerResponse = (GetAnswerResponse) answerPair.getFirst();
        // A null answer becomes "", which queues only a break tag and a drain pass.
        String answer = answerResponse.getAnswer() == null ? "" : answerResponse.getAnswer();

        if (KeyboardChatRepository.Companion.toDisclaimerType(answer) != null) {
            try {
                if (isShown()) {
                    mStreamQueue.put(answer);
                }
            } catch (InterruptedException ignored) {
            }
            return;
        }

        if ("#!end--".equals(answer) || "#!error--".equals(answer)) {
            mMainHandler.post(this::disableKeepScreenOn);
            try {
                if (!isShown()) {
                    return;
                }
                mStreamQueue.put(answer);
                mStreamQueue.put(TAKE_DATA_BREAK_TAG);
                executeStreamDataTakeTask();
            } catch (InterruptedException ignored) {
            }
            if (mIsLoading) {
                mIsLoading = false;
            }
            return;
        }

        // The first content answer ends loading and provides the msg id used by analytics.
        if (mIsLoading) {
            mIsLoading = false;
            mGetAnswerResponse = answerResponse;
        }

        char[] data = answer.toCharArray();
        try {
            for (char ch : data) {
                if (!isShown()) {
                    return;
                }
                mStreamQueue.put(String.valueOf(ch));
            }
            mStreamQueue.put(TAKE_DATA_BREAK_TAG);
            executeStreamDataTakeTask();
        } catch (InterruptedException ignored) {
        }
    }

    /**
     * Hides every state layout and button so the caller can show exactly one state next. Each stub
     * setter inflates its stub before hiding it, so this also inflates any stub not yet used. The
     * tab strip and the close layout are left as they are.
     */
    private void resetUI() {
        setNetworkErrorLayoutVisible(false);
        setLoadingLayoutVisible(false);
        setTranslateLayoutVisible(false);
        setToneLayoutVisible(false);
        setNiceJobLayoutVisible(false);
        setSomethingWrongLayoutVisible(false);
        setEmptyInputLayoutVisible(false);
        setTabStartLayoutVisible(false);
        setActionBtn(false, false);
        mActionBtn.setAlpha(1F);
        mActionBtn.setClickable(true);
        setBackBtnVisible(false);
        setRefreshBtn(false);
        setResultLayoutVisible(false);
        setStopBtn(false);
    }

    /**
     * Sets the button label in priority order: apply when a result is shown; otherwise type-text
     * when the input is blank; otherwise try-again when offline or after an error. If none of
     * these applies, the label keeps its previous text. mUserInput must already be set, by
     * onVisibilityChanged or onTabSelected.
     */
    private void setActionBtn(boolean visible, boolean isShowPaste) {
        if (visible) {
            mActionBtn.setVisibility(VISIBLE);
        } else {
            mActionBtn.setVisibility(GONE);
        }
        if (isShowPaste) {
            mActionBtn.setText(getResources().getString(R.string.keyboard_prompt_action_apply));
        } else if (TextUtils.isEmpty(mUserInput.trim())) {
            mActionBtn.setText(getResources().getString(R.string.keyboard_prompt_action_type_text));
        } else if (!ImageNetworkUtils.isNetworkConnected(getContext()) || mIsSomethingWrong) {
            mActionBtn.setText(getResources().getString(R.string.keyboard_prompt_action_try_again));
        }
    }

    /**
     * true locks everything except stop while a request streams. false unlocks the controls and
     * shows refresh, and back only for the picker features.
     */
    private void setAllDisable(boolean disable) {
        if (disable) {
            setRefreshBtn(false);
            setBackBtnVisible(false);
            mActionBtn.setClickable(false);
            mActionBtn.setAlpha(0.1F);
            mCloseLayout.setVisibility(GONE);
            disableTabLayout();
        } else {
            setRefreshBtn(true);
            // Back is offered only for translate and tone changer, whose results start from a
            // picker.
            setBackBtnVisible(mPromptFeatureCode == PromptFeature.TRANSLATE.getFeatureCode()
                    || mPromptFeatureCode == PromptFeature.TONE_CHANGER.getFeatureCode());
            mActionBtn.setClickable(true);
            mActionBtn.setAlpha(1F);
            mCloseLayout.setVisibility(VISIBLE);
            enableTabLayout();
        }
    }

    private void setBackBtnVisible(boolean visible) {
        if (visible) {
            mBackBtn.setVisibility(VISIBLE);
        } else {
            mBackBtn.setVisibility(GONE);
        }
    }

    /**
     * Like the other stub setters, it inflates its ViewStub on first use and keeps the inflated
     * view. A ViewStub can be inflated only once, so the field, not the stub, is used afterwards.
     */
    private void setEmptyInputLayoutVisible(boolean visible) {
        if (mEmptyInputLayout == null) {
            ViewStub inputEmptyLayoutStub = findViewById(R.id.stub_input_empty_layout);
            mEmptyInputLayout = inputEmptyLayoutStub.inflate();
        }
        if (visible) {
            mEmptyInputLayout.setVisibility(VISIBLE);
        } else {
            mEmptyInputLayout.setVisibility(GONE);
        }
    }

    /**
     * The loading layout shows from request start until handleStreamChunk receives the first
     * chunk.
     */
    private void setLoadingLayoutVisible(boolean visible) {
        if (mLoadingLayout == null) {
            ViewStub loadingLayoutStub = findViewById(R.id.stub_loading_layout);
            mLoadingLayout = loadingLayoutStub.inflate();
        }
        if (visible) {
            mLoadingLayout.setVisibility(VISIBLE);
        } else {
            mLoadingLayout.setVisibility(GONE);
        }
    }

    /**
     * Shown by startRequest when there is no connection; the action button then retries.
     */
    private void setNetworkErrorLayoutVisible(boolean visible) {
        if (mNetworkErrorLayout == null) {
            ViewStub networkErrorLayoutStub = findViewById(R.id.stub_network_error_layout);
            mNetworkErrorLayout = networkErrorLayoutStub.inflate();
        }
        if (visible) {
            mNetworkErrorLayout.setVisibility(VISIBLE);
        } else {
            mNetworkErrorLayout.setVisibility(GONE);
        }
    }

    /**
     * Shown when a CHECK answer equals the user's own text.
     */
    private void setNiceJobLayoutVisible(boolean visible) {
        if (mNiceJobLayout == null) {
            ViewStub niceJobStub = findViewById(R.id.sub_nice_job_layout);
            mNiceJobLayout = niceJobStub.inflate();
        }
        if (visible) {
            mNiceJobLayout.setVisibility(VISIBLE);
        } else {
            mNiceJobLayout.setVisibility(GONE);
        }
    }


    private void setRefreshBtn(boolean visible) {
        if (visible) {
            mRefreshBtn.setVisibility(VISIBLE);
        } else {
            mRefreshBtn.setVisibility(GONE);
        }
    }

    private void setResultLayoutVisible(boolean visible) {
        if (visible) {
            mResultLayout.setVisibility(VISIBLE);
        } else {
            mResultLayout.setVisibility(GONE);
        }
    }

    /**
     * Shows the layout only when the repository holds an error message, using that message as the
     * title; with no message, a request to show it leaves it hidden. One specific error code also
     * sets the navigation view model's version-dialog flag. The title view is looked up once, at
     * inflation.
     */
    private void setSomethingWrongLayoutVisible(boolean visible) {
        if (mSomethingWrongLayout == null) {
            ViewStub somethingWrongLayoutStub = findViewById(R.id.sub_something_wrong_layout);
            mSomethingWrongLayout = somethingWrongLayoutStub.inflate();
            mWrongTile = mSomethingWrongLayout.findViewById(R.id.tv_title);
        }
        if (visible) {
            KeyboardChatRepository.ErrorMsg e = mChatRepository.getErrorMessages().getValue();
            if (e != null) {
                mWrongTile.setText(e.getMsg());
                mSomethingWrongLayout.setVisibility(VISIBLE);
                if (e.getCode() != null && e.getCode() == 10212) {
                    if (ContextHolder.INSTANCE.getUtilHelper() != null) ContextHolder.INSTANCE.getUtilHelper().getStateFlag().postValue(Boolean.TRUE);
                }
            }
        } else {
            mSomethingWrongLayout.setVisibility(GONE);
        }
    }

    private void setStopBtn(boolean visible) {
        if (visible) {
            mStopBtn.setVisibility(VISIBLE);
        } else {
            mStopBtn.setVisibility(GONE);
        }
    }

    private void setTabStartLayoutVisible(boolean visible) {
        if (mTabStartLayout == null) {
            ViewStub tabStartLayoutStub = findViewById(R.id.stub_tab_start_layout);
            mTabStartLayout = tabStartLayoutStub.inflate();
        }
        if (visible) {
            mTabStartLayout.setVisibility(VISIBLE);
        } else {
            mTabStartLayout.setVisibility(GONE);
        }
    }


    /**
     * The grid is inflated and filled once. Its span count is fixed by the orientation at that
     * moment: 3 in landscape, 2 in portrait. Picking a tone hides the grid and formats the prompt
     * with the trimmed input and the tone name; with a template "%s (%s)", input "hi" and tone
     * Formal, the question is "hi (Formal)". A blank input shows the empty-input screen instead.
     */
    private void setToneLayoutVisible(boolean visible) {
        if (mToneLayout == null) {
            ViewStub toneLayoutStub = findViewById(R.id.stub_tone_layout);
            mToneLayout = toneLayoutStub.inflate();
            RecyclerView recyclerView = mToneLayout.findViewById(R.id.recycler_view);
            int orientation = getResources().getConfiguration().orientation;
            int spanCount;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                spanCount = 3;
            } else {
                spanCount = 2;
            }
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            recyclerView.setHasFixedSize(true);
            recyclerView.addItemDecoration(new SpacingItemDecoration(spanCount, ScreenUtils.getFourDpPixels(getContext()),
                    ScreenUtils.getFourDpPixels(getContext()), false));
            ToneListAdapter adapter = new ToneListAdapter();
            adapter.setOnItemClickedListener((index, tone) -> {
                setToneLayoutVisible(false);
                if (TextUtils.isEmpty(mUserInput.trim())) {
                    setEmptyInputLayoutVisible(true);
                    setActionBtn(true, false);
                } else {
                    startRequest(String.format(mPromptContent, mUserInput.trim(), tone), mSysPrompt);
                }
            });
            recyclerView.setAdapter(adapter);
            List<String> list = kotlin.collections.CollectionsKt.listOf(new String[]{
                    getContext().getResources().getString(R.string.keyboard_prompt_tone_changer_formal),
                    getContext().getResources().getString(R.string.keyboard_prompt_tone_changer_friendly),
                    getContext().getResources().getString(R.string.keyboard_prompt_tone_changer_informative),
                    getContext().getResources().getString(R.string.keyboard_prompt_tone_changer_humorous),
                    getContext().getResources().getString(R.string.keyboard_prompt_tone_changer_persuasive),
                    getContext().getResources().getString(R.string.keyboard_prompt_tone_changer_serious)
            });
            adapter.submitList(list);
        }
        if (visible) {
            mToneLayout.setVisibility(VISIBLE);
        } else {
            mToneLayout.setVisibility(GONE);
        }
    }

    /**
     * Built once in the same way as the tone grid. A chosen language's name becomes the second
     * format argument after the trimmed input.
     */
    private void setTranslateLayoutVisible(boolean visible) {
        if (mTranslateLayout == null) {
            ViewStub translateLayoutStub = findViewById(R.id.stub_translate_layout);
            mTranslateLayout = translateLayoutStub.inflate();
            RecyclerView recyclerView = mTranslateLayout.findViewById(R.id.recycler_view);
            int orientation = getResources().getConfiguration().orientation;
            int spanCount;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                spanCount = 3;
            } else {
                spanCount = 2;
            }
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            recyclerView.setHasFixedSize(true);
            int spacingBetweenColumns = ScreenUtils.getFourDpPixels(getContext());
            int spacingBetweenRows = ScreenUtils.getFourDpPixels(getContext());
            recyclerView.addItemDecoration(new SpacingItemDecoration(spanCount, spacingBetweenColumns, spacingBetweenRows, false));
            CountryLanguageListAdapter adapter = new CountryLanguageListAdapter();
            adapter.setOnItemClickedListener((position, data) -> {
                setTranslateLayoutVisible(false);
                if (TextUtils.isEmpty(mUserInput.trim())) {
                    setEmptyInputLayoutVisible(true);
                    setActionBtn(true, false);
                } else {
                    startRequest(String.format(mPromptContent, mUserInput.trim(), data.getCountryName()), mSysPrompt);
                }
            });
            recyclerView.setAdapter(adapter);
            // Each item pairs a flag emoji shown in the tile with a localised language name that
            // is passed into the prompt.
            KeyboardPromptChatCountry english = new KeyboardPromptChatCountry("🇺🇸", getContext().getResources().getString(R.string.keyboard_prompt_translate_language_english));
            KeyboardPromptChatCountry portuguese = new KeyboardPromptChatCountry("🇧🇷", getContext().getResources().getString(R.string.keyboard_prompt_translate_language_portuguese));
            KeyboardPromptChatCountry spanish = new KeyboardPromptChatCountry("🇪🇸", getContext().getResources().getString(R.string.keyboard_prompt_translate_language_spanish));
            KeyboardPromptChatCountry german = new KeyboardPromptChatCountry("🇩🇪", getContext().getResources().getString(R.string.keyboard_prompt_translate_language_german));
            KeyboardPromptChatCountry french = new KeyboardPromptChatCountry("🇫🇷", getContext().getResources().getString(R.string.keyboard_prompt_translate_language_french));
            KeyboardPromptChatCountry japanese = new KeyboardPromptChatCountry("🇯🇵", getContext().getResources().getString(R.string.keyboard_prompt_translate_language_japanese));
            KeyboardPromptChatCountry korean = new KeyboardPromptChatCountry("🇰🇷", getContext().getResources().getString(R.string.keyboard_prompt_translate_language_korean));
            KeyboardPromptChatCountry russian = new KeyboardPromptChatCountry("🇷🇺", getContext().getResources().getString(R.string.keyboard_prompt_translate_language_russian));
            KeyboardPromptChatCountry chinese = new KeyboardPromptChatCountry("🇨🇳", getContext().getResources().getString(R.string.keyboard_prompt_translate_language_chinese));

            adapter.submitList(kotlin.collections.CollectionsKt.listOf(new KeyboardPromptChatCountry[]{english, portuguese, spanish, german, french, japanese, korean, russian, chinese}));

        }
        if (visible) {
            mTranslateLayout.setVisibility(VISIBLE);
        } else {
            mTranslateLayout.setVisibility(GONE);
        }
    }

    /**
     * Sends a press, a code input and a release for the same key code, matching a full tap, so the
     * listener handles it as if the key had been pressed. Nothing happens when no listener is set.
     */
    private void startMainKeyboard() {
        if (mKeyboardActionListener != null) {
            // Switch back to Main Keyboard View
            mKeyboardActionListener.onPressKey(-3, 0, true);
            mKeyboardActionListener.onCodeInput(-3, -1, -1, false);
            mKeyboardActionListener.onReleaseKey(-3, false);
        }
    }

    /**
     * Every request path goes through here. The question and system prompt are stored first so
     * that refresh and retry resend exactly them. When offline, it shows the network error with a
     * retry button and returns before locking anything. Otherwise it locks the controls, keeps the
     * screen on, cancels any earlier event source, clears the queue, builder, result and tip, and
     * shows loading until the first chunk.
     */
    private void startRequest(@NonNull String question, @Nullable String sysPrompt) {
        mQuestion = question;
        mSysPrompt = sysPrompt;
        resetUI();
        if (!ImageNetworkUtils.isNetworkConnected(getContext())) {
            setNetworkErrorLayoutVisible(true);
            setActionBtn(true, false);
            return;
        }
        setAllDisable(true);
        setKeepScreenOn(true);
        mIsLoading = true;
        mIsSomethingWrong = false;
        mShouldAutoScroll = true;
        mChatRepository.cancel();
        mStreamQueue.clear();
        mAnswerBuilder.setLength(0);
        setLoadingLayoutVisible(true);

        mResultContentTv.setText("");
        tvMedicineTips.setVisibility(GONE);

        String trimmedQuestion = question.trim();
        // cancel above moved the repository to a new generation; its number goes to the collector
        // together with the holder objects created below, so answers of older requests are dropped.
        int requestId = mChatRepository.getGeneration();
        long requestTime = System.currentTimeMillis() / 1000L;
        IntRef intRef = new IntRef();
        LongRef longRef = new LongRef();
        ObjectRef objectRef = new ObjectRef<>();
        ObjectRef objectRef2 = new ObjectRef<>();
        BooleanRef flagRef = new BooleanRef();
        flagRef.element = true;
        BooleanRef flagRef2 = new BooleanRef();
        flagRef2.element = true;
        kotlinx.coroutines.CoroutineScope scope = mChatRepository.getScope();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // A job started with the trimmed question is passed to the collector together with the
        // request id and time.
        Deferred job = FetchDisclaimerTypeAction.startAsync(scope, trimmedQuestion);
        ChatAnswerCollector listener = new ChatAnswerCollector(mChatRepository, job, requestId, flagRef2,
                flagRef, longRef, requestTime, objectRef2, objectRef, intRef);
        String uid = DeviceInfo.getDeviceId();
        // Request signature: md5 over the request fields and the native key
        byte[] signBytes = (sysPrompt != null
                ? "959" + kotlin.text.StringsKt.trim(trimmedQuestion).toString() + kotlin.text.StringsKt.trim(sysPrompt).toString() + uid
                + CipherUtils.getCipherKeyFromJNI()
                : "959" + kotlin.text.StringsKt.trim(trimmedQuestion).toString() + uid + CipherUtils.getCipherKeyFromJNI()).getBytes(kotlin.text.Charsets.UTF_8);
        // When sysPrompt is null, the signed text leaves it out, and the form's sys_prompt field
        // is sent empty.
        String sign = CipherUtils.md5(signBytes);
        // The form sends the device id, the trimmed question, the signature and fixed func and
        // model values.
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("uid", uid);
        formBuilder.add("msg", trimmedQuestion);
        formBuilder.add("md5", sign);
        formBuilder.add("func", String.valueOf(9));
        formBuilder.add("model", "59");
        formBuilder.add("sys_prompt", sysPrompt == null ? "" : sysPrompt);
        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
        String baseUrl = ContextHolder.sBaseUrl;
        // The path is appended directly, so the global base URL must end with a slash.
        requestBuilder.url(baseUrl.concat("api/v2/Chat"));
        // Asks the server for a server-sent event stream.
        requestBuilder.addHeader("Accept", "text/event-stream");
        requestBuilder.method("POST", formBuilder.build());
        okhttp3.Request request = requestBuilder.build();
        okhttp3.OkHttpClient client = new HttpClientProvider().invoke();
        // The event source is kept on the repository so cancel can stop this request
        // when another starts, stop is tapped or the panel hides. Answers reach this view only
        // through the observer registered in onFinishInflate.
        mChatRepository.setLastEventSource(okhttp3.sse.EventSources.createFactory(client).newEventSource(request, listener));
    }

    /**
     * Logs a show event once per feature code for each tab whose on-screen rect overlaps the
     * display minus the navigation bar. It relies on tab i matching mPromptsList index i, which
     * createTabs guarantees.
     */
    private void trackFunctionShowEvent() {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null && tab.getCustomView() != null) {
                Rect rect = new Rect();
                tab.getCustomView().getGlobalVisibleRect(rect);
                WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                if (Rect.intersects(rect, new Rect(
                        0,
                        0,
                        windowManager == null ? 0 : windowManager.getDefaultDisplay().getWidth(),
                        windowManager == null ? 0 : windowManager.getDefaultDisplay().getHeight() - ScreenUtils.getNavigationBarHeight(getContext())
                ))) {
                    KeyboardPrompts keyboardPrompts = mPromptsList.get(i);
                    if (keyboardPrompts != null && !mFeatureEventLoggedSet.contains(keyboardPrompts.getFeatureCode())) {
                        mFeatureEventLoggedSet.add(keyboardPrompts.getFeatureCode());
                        Bundle bundle = new Bundle();
                        bundle.putString("title", keyboardPrompts.getEventName());
                        AnalyticsUtils.logAnalyticsEvent(getContext(), "ac_kb_ip_fcn_show", bundle);
                    }
                }
            }
        }
    }

    /**
     * Uses only the part before the first underscore, so "pt_BR" becomes "pt". It writes that
     * locale into the shared Resources, so later getString calls, including those for rebuilt
     * views, return that language.
     */
    private void updateConfiguration(String lang) {
        String langCode = lang.split("_")[0];
        Locale locale = new Locale(langCode);
        Resources resources = getContext().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale);
            LocaleList localeList = new LocaleList(locale);
            configuration.setLocales(localeList);
        } else {
            configuration.setLocale(locale);
        }
        getContext().createConfigurationContext(configuration);
        resources.updateConfiguration(configuration, displayMetrics);
    }

    @Override
    public void onDetachedFromWindow() {
        disableKeepScreenOn();
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        init(getContext());
        mChatRepository.getAnswerResults().observeForever(answerPair -> {
            try {
                synchronized (mStreamLock) {
                    mStreamDataPutThreadPool.execute(() -> handleAnswer(answerPair));
                }
            } catch (Exception e) {
            }
        });
    }

    /**
     * Applies the new locale, then replaces all children with a fresh inflation and runs init
     * again. init resets the stubs, clears cached answers and reloads the prompts so tab titles
     * come out in the new language.
     */
    public void onKeyboardLanguageChange(String lang) {
        updateConfiguration(lang);
        // Remove all child views
        removeAllViews();
        inflate(getContext(), R.layout.keyboard_prompts_children_view, this);
        init(getContext());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Resources res = getContext().getResources();
        final int suggestionsHeight = res.getDimensionPixelSize(R.dimen.suggestions_strip_height);
        // This value should be width without padding
        final int keyboardWidth = KeyboardWidthHelper.getKeyboardWidth(
                ResourceUtils.getDefaultKeyboardWidth(res));
        final int keyboardHeight = ResourceUtils.getDefaultKeyboardHeight(res) + suggestionsHeight;
        final int totalWidth = keyboardWidth + getPaddingLeft() + getPaddingRight();
        final int totalHeight = keyboardHeight + getPaddingTop() + getPaddingBottom();
        final int keyboardWidthSpec = MeasureSpec.makeMeasureSpec(keyboardWidth, MeasureSpec.EXACTLY);
        final int keyboardHeightSpec = MeasureSpec.makeMeasureSpec(keyboardHeight, MeasureSpec.EXACTLY);
        ViewGroup clPromptContainer = findViewById(R.id.cl_main);
        clPromptContainer.measure(keyboardWidthSpec, keyboardHeightSpec);

        setMeasuredDimension(totalWidth, totalHeight);
    }

    /**
     * Stores connectivity from a broadcast intent; a missing extra counts as connected.
     */
    public void onNetworkStateChanged(Intent intent) {
        mIsNetworkConnected = !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
    }

    public void onPrimaryClipChanged() {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Guards against taps before the prompts finish loading and against a tab with no
        // position.
        if (mPromptsList.isEmpty() || tab.getPosition() < 0) {
            return;
        }
        KeyboardPrompts prompt = mPromptsList.get(tab.getPosition());
        mPromptContent = prompt.getPrompt();
        mSysPrompt = prompt.getSysPrompt();
        mPromptFeatureCode = prompt.getFeatureCode();
        mUserInput = getUserInput();
        Bundle bundle = new Bundle();
        bundle.putString("title", prompt.getEventName());
        AnalyticsUtils.logAnalyticsEvent(getContext(), "ac_kb_ip_fcn_click", bundle);

        resetUI();
        // A cached answer is reused only when both parts are present and the answer is non-empty;
        // otherwise the tab falls through to a fresh flow.
        if (resultMap.get(mPromptFeatureCode) != null) {
            String question = resultMap.get(mPromptFeatureCode).first;
            String answer = resultMap.get(mPromptFeatureCode).second;
            if (question != null && answer != null && answer.length() != 0) {
                mQuestion = question;
                // Same CHECK rule as at the end of a stream: if the text is unchanged, the
                // nice-job screen is shown instead of the result.
                if (mPromptFeatureCode == PromptFeature.CHECK.getFeatureCode()
                        && answer.equals(mUserInput.trim())) {
                    resetUI();
                    setNiceJobLayoutVisible(true);
                } else {
                    setResultLayoutVisible(true);
                    setActionBtn(true, true);
                    setAllDisable(false);
                    mResultContentTv.setText(answer);
                }
                return;
            }
        }
        // Translate and tone changer wait for a picker choice. Other features need non-blank
        // input, or they show the empty-input screen.
        if (PromptFeature.TRANSLATE.getFeatureCode() == mPromptFeatureCode) {
            setTranslateLayoutVisible(true);
        } else if (PromptFeature.TONE_CHANGER.getFeatureCode() == mPromptFeatureCode) {
            setToneLayoutVisible(true);
        } else {
            if (TextUtils.isEmpty(mUserInput.trim())) {
                setEmptyInputLayoutVisible(true);
                setActionBtn(true, false);
            } else {
                // ASK_AI sends the trimmed input as is. Other features put it into a one-argument
                // template, so "Fix: %s" with input " hi " sends "Fix: hi".
                startRequest(PromptFeature.ASK_AI.getFeatureCode() == mPromptFeatureCode ?
                        mUserInput.trim() : String.format(mPromptContent, mUserInput.trim()), mSysPrompt);
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        try {
            mStreamQueue.clear();
            cancelStreamDataTakeTask();
            if (getVisibility() == VISIBLE) {
                mIsNetworkConnected = ImageNetworkUtils.isNetworkConnected(getContext());
                mUserInput = getUserInput();
                resetUI();
                if (mCloseLayout.getVisibility() != VISIBLE) {
                    mCloseLayout.setVisibility(VISIBLE);
                }
                enableTabLayout();
                if (TextUtils.isEmpty(mUserInput.trim())) {
                    setEmptyInputLayoutVisible(true);
                    setActionBtn(true, false);
                } else {
                    setTabStartLayoutVisible(true);
                }
                // The delay lets the tabs lay out, so their visible rects are real when show
                // events are checked.
                mMainHandler.postDelayed(this::trackFunctionShowEvent, 200);
            } else {
                disableKeepScreenOn();
                mChatRepository.cancel();
                resetUI();
                // Rebuilding leaves no tab selected, so tapping the same tab on the next showing
                // fires onTabSelected instead of onTabReselected, which does nothing.
                if (!mPromptsList.isEmpty() && mTabLayout.getSelectedTabPosition() != -1) {
                    createTabs(mPromptsList);
                }
                mFeatureEventLoggedSet.clear();
            }
        } catch (Exception e) {
        }
    }

    /**
     * The listener decides whether the field can be read and replaced; the second argument is not
     * stored.
     */
    /** The close button's click, for the shared click dispatchers: back to the main keyboard. */
    public static void forwardStartMainKeyboard(KeyboardPromptContainerView view, View v) {
        view.onOpenKeyboardClick(v);
    }

    /** One answer chunk on the main thread, for the shared dispatchers. */
    public static void forwardHandleAnswerChunk(KeyboardPromptContainerView view, String chunk) {
        view.handleStreamChunk(chunk);
    }

    /** The result's auto-scroll after a chunk, as a posted runnable of the shared dispatchers. */
    public static void forwardAutoScrollResult(KeyboardPromptContainerView view) {
        view.autoScrollResult();
    }

    /** Loads the prompt list (bundled, with the remote overrides), for the shared dispatchers. */
    public static void updatePrompt(KeyboardPromptContainerView view, Context context) {
        view.loadPromptsFromAssets(context);
    }

    public void setKeyboardActionListener(KeyboardActionListener listener, int toClipboardKey) {
        mKeyboardActionListener = listener;
    }

    /**
     * Grid adapter for translate targets. The outer view sets a click listener that receives the
     * adapter position and the item.
     */
    public static class CountryLanguageListAdapter extends ListAdapter<KeyboardPromptChatCountry, CountryLanguageListAdapter.ViewHolder> {

        public interface OnItemClickedListener {
            void onItemClicked(int position, KeyboardPromptChatCountry data);
        }

        private OnItemClickedListener mClickedListener;
        private static final DiffUtil.ItemCallback<KeyboardPromptChatCountry> DIFF_CALLBACK = new DiffUtil.ItemCallback<KeyboardPromptChatCountry>() {
            @Override
            public boolean areItemsTheSame(@NonNull KeyboardPromptChatCountry oldItem, @NonNull KeyboardPromptChatCountry newItem) {
                // Items count as the same only when they are the same object instance.
                return oldItem == newItem;
            }

            @Override
            public boolean areContentsTheSame(@NonNull KeyboardPromptChatCountry oldItem, @NonNull KeyboardPromptChatCountry newItem) {
                // Contents match when both the flag and the name are equal.
                return oldItem.getNationalFlag().equals(newItem.getNationalFlag())
                        && oldItem.getCountryName().equals(newItem.getCountryName());
            }
        };

        public CountryLanguageListAdapter() {
            super(DIFF_CALLBACK);
        }

        @Override
        public int getItemCount() {
            return getCurrentList().size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            KeyboardPromptChatCountry data = getItem(position);
            holder.nationalFlag.setText(data.getNationalFlag());
            holder.name.setText(data.getCountryName());
            // The click reports the position at click time, through getAdapterPosition, and the
            // item captured when this row was bound.
            holder.itemView.setOnClickListener(view -> {
                if (mClickedListener != null) {
                    mClickedListener.onItemClicked(holder.getAdapterPosition(), data);
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_keyboard_prompt_chat_translate, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        /**
         * Private, but the enclosing view can still reach it because the class is nested.
         */
        private void setOnItemClickedListener(OnItemClickedListener listener) {
            mClickedListener = listener;
        }


        public static class ViewHolder extends RecyclerView.ViewHolder {

            private final TextView nationalFlag;
            private final TextView name;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                nationalFlag = itemView.findViewById(R.id.tv_national_flag);
                name = itemView.findViewById(R.id.tv_name);
            }
        }
    }

    /**
     * Splits the column gap between neighbouring items so every gap is the same width, and adds a
     * row gap above every row but the first. With includeEdge, the outer edges also get the full
     * spacing.
     */
    public static class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        private final int mSpanCount;
        private final int mSpacingBetweenColumns;
        private final int mSpacingBetweenRows;
        private final boolean mIncludeEdge;

        public SpacingItemDecoration(int spanCount, int spacingBetweenColumns, int spacingBetweenRows, boolean mIncludeEdge) {
            mSpanCount = spanCount;
            mSpacingBetweenColumns = spacingBetweenColumns;
            mSpacingBetweenRows = spacingBetweenRows;
            this.mIncludeEdge = mIncludeEdge;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // A view being removed has no adapter position and gets no offsets.
            if (position < 0) {
                return;
            }

            if (mIncludeEdge) {
                // Spacing includes the outer edges.
                outRect.left = mSpacingBetweenColumns - (position % mSpanCount * mSpacingBetweenColumns / mSpanCount);
                // With edges, 2 spans and spacing 8: column 0 gets left 8 and right 4, column 1
                // gets left 4 and right 8, so every gap is 8; the first row also gets a top of 8.
                outRect.right = (position % mSpanCount + 1) * mSpacingBetweenColumns / mSpanCount;
                if (position < mSpanCount) {
                    outRect.top = mSpacingBetweenRows;
                }
                outRect.bottom = mSpacingBetweenRows;
            } else {
                // Share spacing between children.
                outRect.left = (position % mSpanCount) * mSpacingBetweenColumns / mSpanCount;
                // Without edges, 3 spans and spacing 8 (integer division): column 0 gets left 0
                // and right 6, column 1 gets left 2 and right 3, column 2 gets left 5 and right 0;
                // the gaps are 6+2 and 3+5, both 8.
                outRect.right = mSpacingBetweenColumns - ((position % mSpanCount + 1) * mSpacingBetweenColumns / mSpanCount);
                if (position >= mSpanCount) {
                    outRect.top = mSpacingBetweenRows;
                }
            }
        }
    }

    /**
     * Grid adapter for tone names. A string is its own identity, so both diff checks use equals.
     */
    public static class ToneListAdapter extends ListAdapter<String, ToneListAdapter.ViewHolder> {
        public interface OnItemClickedListener {
            void onItemClicked(int position, String data);
        }

        private static final DiffUtil.ItemCallback<String> DIFF_CALLBACK = new DiffUtil.ItemCallback<String>() {
            @Override
            public boolean areItemsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull String oldItem, @NonNull String newItem) {
                return oldItem.equals(newItem);
            }
        };

        private OnItemClickedListener mClickedListener;

        public ToneListAdapter() {
            super(DIFF_CALLBACK);
        }

        @Override
        public int getItemCount() {
            return getCurrentList().size();
        }

        private void setOnItemClickedListener(OnItemClickedListener listener) {
            mClickedListener = listener;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            String data = getItem(position);
            holder.content.setText(data);
            // As in the language adapter, the position is read at click time and the tone text is
            // the one bound to this row.
            holder.itemView.setOnClickListener(view -> {
                if (mClickedListener != null) {
                    mClickedListener.onItemClicked(holder.getAdapterPosition(), data);
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_keyboard_prompt_chat_tone, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {

            private final TextView content;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                content = itemView.findViewById(R.id.tv_content);
            }
        }
    }

}
