/*
 * Applies one streamed answer chunk to the chat fragment. Chunks whose request id the view model's
 * matcher rejects are dropped; the others are appended to the adapter and update the input,
 * toolbar, model selector and scene list. The texts #!end-- and #!error-- mark the end of a
 * stream, and the fragment's endMarker keeps the previous chunk's text, so the end-of-stream steps
 * run only on the first such marker in a row. That step also logs the answer time once per message
 * id.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.View;

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import java.util.ArrayList;

import app.chat.support.AnalyticsUtils;
import app.ui.binding.ChatFragmentBinding;
import chat.ChatStreamChunk;
import chat.ModelType;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AnswerUpdateRunnable implements Runnable {
    public final ChatFragment fragment;
    public final ChatStreamChunk chunk;
    public final String text;

    public AnswerUpdateRunnable(ChatFragment chatFragment, ChatStreamChunk chatStreamChunk, String str) {
        this.fragment = chatFragment;
        this.chunk = chatStreamChunk;
        this.text = str;
    }

    @Override
    public final void run() {
        String msgId;
        ChatFragment chatFragment = this.fragment;
        sync.RequestVersion requestMatcher = chatFragment.getChatViewModel().getRequestVersion();
        ChatStreamChunk chatStreamChunk = this.chunk;
        if (requestMatcher.isCurrent(chatStreamChunk.getGeneration())) {
            String str2 = this.text;
            // Every accepted chunk, end markers included, is appended together with the chunk's
            // reasoning flag.
            chatFragment.getChatAdapter().appendStreamText(str2, chatStreamChunk.isReasoning());
            // The streaming input state is applied only for non-empty, non-marker text and only
            // while the input is not locked.
            if (!chatFragment.inputState.locked && str2.length() > 0) {
                if (!str2.equals("#!end--") && !str2.equals("#!error--")) {
                    chatFragment.updateChatInput(new ChatInputStreamingLambda());
                }
            }
            if (str2.equals("#!end--") || str2.equals("#!error--")) {
                // Example: for chunks Hi, #!end--, #!end--, the first marker sees endMarker Hi and
                // runs the finishing steps, while the second sees #!end-- and skips them.
                if (!Intrinsics.areEqual(chatFragment.endMarker, "#!end--") && !Intrinsics.areEqual(chatFragment.endMarker, "#!error--")) {
                    chatFragment.updateChatInput(new ChatInputIdleLambda());
                    chatFragment.updateToolbar(true);
                    chatFragment.updateModelSelect(true);
                    ViewBinding viewBinding = chatFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    View rootView = ((ChatFragmentBinding) viewBinding).sceneListLayout.rootView;
                    Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                    // The scene list is updated only when its root is not VISIBLE; it is shown
                    // when the list state is not empty.
                    if (rootView.getVisibility() != View.VISIBLE) {
                        chatFragment.updateSceneList(!chatFragment.getListState().isEmpty());
                    }
                    ArrayList arrayList = chatFragment.pendingImages;
                    GetAnswerResponse getAnswerResponse = chatFragment.lastResponse;
                    // Without a last response or message id, the shared key default is used, so
                    // all such answers together are timed only once.
                    if (getAnswerResponse == null || (msgId = getAnswerResponse.getMsgId()) == null) {
                        msgId = "default";
                    }
                    // Answer time is reported once per message id
                    if (!arrayList.contains(msgId)) {
                        arrayList.add(msgId);
                        ModelType.ChatModelTypeCompanion chatModelTypeCompanion = ModelType.Companion;
                        ModelType modelType = chatFragment.getModelType();
                        boolean z = chatFragment.isDeepThinking;
                        chatModelTypeCompanion.getClass();
                        String analyticsName = ModelType.ChatModelTypeCompanion.getAnalyticsName(modelType, z);
                        if (analyticsName == null) {
                            // A model with no analytics name is reported under a fixed fallback
                            // name.
                            analyticsName = "gpt5mini";
                        }
                        String str3 = analyticsName;
                        // Elapsed whole seconds, which requires lastSendTime in epoch seconds; for
                        // example, a send 30 seconds before the current second gives 30.
                        long currentTimeMillis = (System.currentTimeMillis() / 1000) - chatFragment.lastSendTime;
                        Bundle bundle = new Bundle();
                        bundle.putString("time", String.valueOf(currentTimeMillis));
                        bundle.putString("msg_id", msgId);
                        bundle.putString("model", str3);
                        AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chatai_ans_time");
                    }
                }
            }
            // Stored for every accepted chunk, after the checks above, so the next chunk compares
            // against this one.
            chatFragment.endMarker = str2;
        }
    }
}
