/*
 * Adapts single-argument callbacks from several screens into one class. invoke casts target and
 * the argument according to kind and then runs that screen's step. Kind 0 starts an image result
 * Intent, and kind 1 forwards a logo style to the input layout's listener. Kind 2 turns a finished
 * voice recognition into a recorded chat turn plus a background answer request, and any other kind
 * stores a pending order id and Purchase on the billing screen. Each kind must be paired with the
 * matching target type, or the cast in invoke throws ClassCastException.
 */
package app.image;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelKt;

import app.chat.support.ChatTurnHelper;
import app.chat.support.ThinkingAnalyticsTurnInput;
import app.chat.support.ChatStreamHandler;
import databinding.ActivityVoiceChatBinding;
import app.voice.VoiceAnswerViewModel;
import app.voice.VoiceChatRequest;

import chat.ChatItem;
import chat.MessageType;
import chat.ModelType;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import com.android.billingclient.api.Purchase;
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse;
import com.lansalix.ai.chat.ui.activity.BaseActivity;
import com.lansalix.ai.chat.ui.billing.BillingVideoBaseActivity;
import com.lansalix.ai.chat.ui.image.ImageFunctionResultActivity;
import com.lansalix.ai.chat.ui.view.AagInputLayout;
import com.lansalix.ai.chat.ui.view.AagLogoStyleLayout;
import com.lansalix.ai.chat.ui.voice.VoiceChatActivity;
import com.lansalix.ai.chat.ui.voice.VoiceState;
import com.safedk.android.utils.Logger;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;

import kotlin.text.StringsKt;

// Shared callback for several screens; kind selects the behaviour.
public final class ChatActionHandler implements Function1 {
    /**
     * Selects the branch in invoke; every value above 2 falls to the billing branch.
     */
    public final int kind;
    /**
     * Screen or view the chosen branch acts on; its runtime type must match kind.
     */
    public final KeyEvent.Callback target;

    public ChatActionHandler(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ImageFunctionResultActivity imageFunctionResultActivity = (ImageFunctionResultActivity) this.target;
                Intent intent = (Intent) obj;
                // Throws if the Intent is null, so the null return inside startActivityWithLog is
                // never reached from this branch.
                Intrinsics.checkNotNullParameter(intent, "it");
                startActivityWithLog(imageFunctionResultActivity, intent);
                return Unit.INSTANCE;
            }
            case 1: {
                AagInputLayout aagInputLayout = (AagInputLayout) this.target;
                AagLogoStyleLayout.LogoStyleInfo logoStyleInfo = (AagLogoStyleLayout.LogoStyleInfo) obj;
                Intrinsics.checkNotNullParameter(logoStyleInfo, "it");
                Function1 listener = aagInputLayout.getOnLogoCreateListener();
                // A missing listener makes this a no-op rather than an error.
                if (listener != null) {
                    listener.invoke(logoStyleInfo);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                VoiceChatActivity voiceChatActivity = (VoiceChatActivity) this.target;
                // The pair carries an error code first and the recognised text second; either may
                // be null.
                Pair pair = (Pair) obj;
                Integer errorCode = (Integer) pair.getFirst();
                String transcript = (String) pair.getSecond();
                ArrayList messages = voiceChatActivity.messages;
                String prompt;
                // A turn starts only when there is no error code, the text is non-empty and the
                // pending prompt is non-empty. Otherwise the error branch runs, where errorCode
                // can be null, for example when empty text arrived without an error.
                if (errorCode == null && transcript != null && transcript.length() != 0
                        && (prompt = voiceChatActivity.pendingPrompt) != null && prompt.length() != 0) {
                    GetAnswerResponse getAnswerResponse = new GetAnswerResponse(null, null, transcript, null, null, null, null, 0,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            4194299, null);
                    MessageType messageType = MessageType.TYPE_QUESTION;
                    ModelType modelType = ModelType.TYPE_GPT_4O_MINI_AUDIO;
                    // The transcript is appended as a question item before the turn is recorded,
                    // so chatItems and the last-item lookup below both include it.
                    messages.add(new ChatItem(getAnswerResponse, messageType, false, null, false, modelType, false, true, null, false, null, null,
                            true, false, false, false, false, false, false, null, null, null, 67095384));
                    VoiceAnswerViewModel viewModel = voiceChatActivity.getVoiceViewModel();
                    BaseActivity<ActivityVoiceChatBinding> context = voiceChatActivity.selfActivity;
                    String conversationId = voiceChatActivity.conversationId;
                    String pendingPrompt = voiceChatActivity.pendingPrompt;
                    // Throws on null; the request launched below receives this same prompt.
                    Intrinsics.checkNotNull(pendingPrompt);
                    String voiceName = voiceChatActivity.voiceStyle.style;
                    boolean hasEntity = voiceChatActivity.entityId != null;
                    Long historyId = voiceChatActivity.historyId;
                    Intrinsics.checkNotNullParameter(context, "context");
                    ChatTurnHelper chatTurnHelper = ChatTurnHelper.INSTANCE;
                    List chatItems = messages == null ? EmptyList.INSTANCE : messages;
                    String sessionId = viewModel.getSessionId();
                    chatTurnHelper.getClass();
                    String modelName = ChatTurnHelper.modelName(modelType, false);
                    List tags = CollectionsKt.listOf("voice");
                    ChatItem lastItem;
                    GetAnswerResponse lastResponse;
                    String answer;
                    // The last item is the question appended above, so answer is read from that
                    // item's response rather than from an earlier model reply.
                    if (messages != null && (lastItem = (ChatItem) CollectionsKt.lastOrNull(messages)) != null
                            && (lastResponse = lastItem.getContent()) != null) {
                        answer = lastResponse.getAnswer();
                    } else {
                        answer = null;
                    }
                    // True when the conversation id is non-blank, or when an entity id is set and
                    // messages is non-empty. Since a question was just added, the second part
                    // reduces to hasEntity. Example: a null conversationId with entityId set gives
                    // true.
                    boolean hasContext = conversationId != null && !StringsKt.isBlank(conversationId)
                            || hasEntity && messages != null && !messages.isEmpty();
                    // The recorded turn is also stored in viewModel.repository, so the view model
                    // and the request launched next share one TurnOutput.
                    ChatStreamHandler turnOutput = ChatTurnHelper.outputFromTurn(ChatTurnHelper.recordTurn(chatItems, historyId, sessionId,
                            new ThinkingAnalyticsTurnInput("chat", "Voice Chat", tags, answer, 1, "Voice Chat", null, hasContext, modelName, null, 1600),
                            false));
                    viewModel.setRepository(turnOutput);
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    // Runs the answer request in the view model's scope, so it is cancelled when
                    // that view model is cleared.
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new VoiceChatRequest(messages, hasEntity, conversationId, pendingPrompt, voiceName, turnOutput, viewModel, context, null));
                } else {
                    // Errors and empty input move the screen to an error state carrying errorCode,
                    // which is null when only the text or the prompt was missing.
                    voiceChatActivity.applyVoiceState(new VoiceState.ErrorState(errorCode));
                }
                return Unit.INSTANCE;
            }
            default: {
                BillingVideoBaseActivity billingVideoBaseActivity = (BillingVideoBaseActivity) this.target;
                Pair pair = (Pair) obj;
                int placeholder = BillingVideoBaseActivity.placeholder;
                // Overwrites any earlier pending order; the pair holds the order id first and the
                // Purchase second.
                billingVideoBaseActivity.pendingOrderId = (String) pair.getFirst();
                billingVideoBaseActivity.currentPurchase = (Purchase) pair.getSecond();
                return Unit.INSTANCE;
            }
        }
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
