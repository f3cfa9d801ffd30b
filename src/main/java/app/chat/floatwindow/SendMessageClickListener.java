/*
 * Sends the question typed in the float window and shows the streamed answer. On click it trims
 * the input, starts a new analytics chat turn, stores the session on the block view, keeps the
 * screen on and swaps in the answer layout. It then posts the question as a form and opens an
 * event stream. ChatAnswerMedicalCheck runs in the view's coroutine scope, sharing a result holder
 * and flags with the UploadCallback that receives the stream. The answer layout's buttons are
 * wired to the session and the stream call.
 */
package app.chat.floatwindow;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import app.ui.binding.EditTextBinding;
import app.ui.binding.LayoutFloatWindowBlockAnswerBinding;

import java.util.HashMap;
import java.util.List;

import app.chat.support.ChatStreamHandler;
import app.chat.support.ChatTurnHelper;
import app.chat.support.DeviceInfo;
import app.chat.support.ThinkingAnalyticsTurnInput;


import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.network.NetworkUtils;
import app.network.RequestBodies;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;


import kotlin.text.StringsKt;

public final class SendMessageClickListener implements View.OnClickListener {
    public final EditTextBinding binding;
    public final FloatWindowBlockView view;

    public SendMessageClickListener(EditTextBinding editTextBinding, FloatWindowBlockView floatWindowBlockView) {
        this.binding = editTextBinding;
        this.view = floatWindowBlockView;
    }

    @Override
    public final void onClick(View view) {
        EditText editText = this.binding.editText;
        Editable text = editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        // Blank input, such as only spaces, ends the click with no request sent and the question
        // layout left in place.
        if (StringsKt.trim(text).length() == 0) {
            return;
        }
        String obj = StringsKt.trim(editText.getText().toString()).toString();
        ChatTurnHelper.INSTANCE.getClass();
        String content = ChatTurnHelper.newSessionId();
        List g = CollectionsKt.listOf("text");
        ThinkingAnalyticsTurnInput thinkingAnalyticsTurnInput = new ThinkingAnalyticsTurnInput("chat", "GPT-5.6 Luna", g, obj, 0, null, "59", false, "59", "general", null);
        final ChatStreamHandler chatSession = ChatTurnHelper.outputFromTurn(ChatTurnHelper.startTurn(content, thinkingAnalyticsTurnInput, 0L));
        FloatWindowBlockView floatWindowBlockView = this.view;
        floatWindowBlockView.chatSession = chatSession;
        // The incremented count is read back into i and passed to UploadCallback, so each send
        // carries the count value it started with.
        floatWindowBlockView.keepScreenOnCount++;
        floatWindowBlockView.setKeepScreenOn(true);
        int i = floatWindowBlockView.keepScreenOnCount;
        final LayoutFloatWindowBlockAnswerBinding inflate = LayoutFloatWindowBlockAnswerBinding.inflate(LayoutInflater.from(floatWindowBlockView.getContext()), floatWindowBlockView);
        // The question layout is removed before the answer root is added, so the answer is the
        // block view's only content.
        floatWindowBlockView.removeAllViews();
        floatWindowBlockView.addView(inflate.getRoot());
        HashMap hashMap = new HashMap<>();
        hashMap.put("uid", DeviceInfo.getDeviceId());
        hashMap.put("msg", obj);
        hashMap.put("model", "59");
        // The answer is streamed back as server-sent events.
        Request.Builder builder = new Request.Builder();
        builder.url("https://api.assistant.example/api/v2/Chat");
        builder.addHeader("Accept", "text/event-stream");
        builder.method("POST", RequestBodies.INSTANCE.buildMultipartBody(hashMap));
        Request request = builder.build();
        OkHttpClient client = NetworkUtils.createClient();
        // These holders are single objects shared by the coroutine and the stream callback, so a
        // value set by one is seen by the other; canSetBillingId and running start true.
        final Ref.BooleanRef canSetBillingId = new Ref.BooleanRef();
        canSetBillingId.element = true;
        // The start time is in whole seconds, truncated; for example, 12345 ms gives 12.
        long currentTimeMillis = System.currentTimeMillis() / 1000L;
        final Ref.ObjectRef<String> loadingAnimRunnable = new Ref.ObjectRef<>();
        final Ref.BooleanRef disposeObserver = new Ref.BooleanRef();
        final Ref.BooleanRef running = new Ref.BooleanRef();
        running.element = true;
        // Launched before the event source is created, with the same result holder and flags that
        // UploadCallback gets below.
        ChatAnswerMedicalCheck.launch(floatWindowBlockView.coroutineScope, obj, loadingAnimRunnable, disposeObserver, running, inflate);
        UploadCallback uploadCallback = new UploadCallback(chatSession, floatWindowBlockView, i, disposeObserver, running, inflate, loadingAnimRunnable, canSetBillingId, currentTimeMillis);
        // The returned call is kept so that the cancel and dismiss buttons act on this particular
        // stream.
        final okhttp3.sse.EventSource newCall = okhttp3.sse.EventSources.createFactory(client).newEventSource(request, uploadCallback);
        inflate.clContinue.setOnClickListener(new CancelClickListener(chatSession, newCall, floatWindowBlockView));
        inflate.clCopy.setOnClickListener(new CopyClickListener2(floatWindowBlockView, inflate, chatSession));
        inflate.ivClose.setOnClickListener(new DismissClickListener(chatSession, newCall));
        inflate.clUpgrade.setOnClickListener(new BillingClickListener(floatWindowBlockView, 0));
    }
}
