/*
 * Runs one of two zero-argument handlers, chosen by kind, on a fragment that is cast without a
 * check. Kind 0 stops an in-progress answer in a ChatFragment: it halts speech and the answer job,
 * clears the answer and speech queues, closes the last unfinished answer item, and re-enables the
 * input, toolbar, model select, send and back controls. Any other kind opens a chat from a
 * DiscoverFragment, using the model name stored under key_chat_model or else the default model.
 */
package app.callbacks;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import app.adapter.ChatActions;
import app.chat.support.AnalyticsUtils;
import app.chat.support.ChatTurnHelper;
import app.ui.binding.ChatFragmentBinding;
import chat.ChatItem;
import chat.MessageType;
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse;
import com.lansalix.ai.chat.ui.fragment.BaseFragment;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.lansalix.ai.chat.utils.ThinkingAnalyticsTurn;
import com.tencent.mmkv.MMKV;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import models.ModelConfig;
import kotlinx.coroutines.Job;

import java.util.List;

public final class FragmentTabAction implements Function0 {
    public final int kind;
    public final BaseFragment fragment;

    public FragmentTabAction(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        BaseFragment baseFragment = this.fragment;
        switch (kind) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) baseFragment;
                // When no answer is running, the call changes nothing and just returns Unit.
                if (chatFragment.inputState.locked) {
                    ChatTurnHelper chatTurnHelper = ChatTurnHelper.INSTANCE;
                    ThinkingAnalyticsTurn thinkingAnalyticsTurn = chatFragment.getThinkingTurn();
                    chatTurnHelper.getClass();
                    // The analytics turn tracker is set to not running before the stop event is
                    // logged.
                    ChatTurnHelper.outputFromTurn(thinkingAnalyticsTurn).updateStreamState(true);
                    AnalyticsUtils.logEventWithParam("ac_chatai_play_click", "status", "stop");
                    chatFragment.textToSpeech.stop();
                    chatFragment.pendingActions.clear();
                    chatFragment.updateInputState(new ChatInputResetBasic());
                    chatFragment.inputQueue.clear();
                    Job answerJob = chatFragment.getChatViewModel().getAnswerJob();
                    if (answerJob != null) {
                        answerJob.cancel((java.util.concurrent.CancellationException) null);
                    }
                    chatFragment.getChatViewModel().cancelRequests();
                    ChatActions chatActions = chatFragment.getChatActions();
                    // Only the last list item is considered, and only if it is an answer. An
                    // earlier unfinished answer is left untouched, and a finished one is skipped.
                    ChatItem chatItem = CollectionsKt.lastOrNull(chatActions.items);
                    if (chatItem != null) {
                        if (chatItem.getType() != MessageType.TYPE_ANSWER) {
                            chatItem = null;
                        }
                        ChatItem answerItem = chatItem;
                        if (!(answerItem == null || answerItem.isFinished())) {
                            GetAnswerResponse response = answerItem.getResponse();
                            String msgId = response != null ? response.getMsgId() : null;
                            if (msgId != null) {
                                // Removes the pendingReplies entries that ChatFlagOrMsgIdLambda
                                // matches with this msgId. When the answer has no response or no
                                // id, pendingReplies is not touched.
                                CollectionsKt.removeAll(chatActions.pendingReplies, new ChatFlagOrMsgIdLambda(msgId, 1));
                            }
                            answerItem.setEnd(true);
                            // "#!end--" marks the end of an answer
                            chatActions.appendAnswer("#!end--", false);
                        }
                    }
                    chatFragment.setAnswering(false);
                    chatActions.setStopped(true);
                    chatFragment.updateToolbar(true);
                    chatFragment.updateModelSelect(true);
                    chatFragment.setInputEnabled(true);
                    chatFragment.setBackEnabled(true);
                    chatFragment.updateChatListPadding();
                    ViewBinding viewBinding = chatFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    View root = ((ChatFragmentBinding) viewBinding).getScenePlaceholder().getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    // The scene list is refreshed only while the scene layout root is not visible,
                    // and it gets true when the session has no messages.
                    if (root.getVisibility() != View.VISIBLE) {
                        chatFragment.updateSceneList(chatActions.items.isEmpty());
                    }
                    // endMarker is set to the same end marker that was appended to close the
                    // answer item.
                    chatFragment.endMarker = "#!end--";
                }
                return Unit.INSTANCE;
            default:
                DiscoverFragment discoverFragment = (DiscoverFragment) baseFragment;
                String chatModel = MMKV.j().h("key_chat_model");
                // When key_chat_model returns null, ModelConfig load runs before
                // getDefaultModel is read.
                if (chatModel == null) {
                    ModelConfig.getInstance().load();
                    chatModel = ModelConfig.getDefaultModel();
                }
                discoverFragment.openChat(chatModel, true);
                return Unit.INSTANCE;
        }
    }
}
