/*
 * Serves two interfaces with one stored target whose type depends on the entry point. a treats it
 * as a ChatFragment and refreshes the latest limits row for non-premium users outside three model
 * types. apply treats it as a Camera2CapturePipeline.Pipeline and, on a true input, builds a future from its fields.
 * Construct it with the object that matches the method the caller will use, or the cast fails.
 */
package app.callbacks;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;
import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import app.account.AccountState;
import app.adapter.ChatActions;
import chat.ChatItem;
import chat.MessageType;
import chat.ModelType;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class ChatLimitCallback implements androidx.activity.result.ActivityResultCallback, androidx.camera.core.impl.utils.futures.AsyncFunction {
    public final Object target;

    public ChatLimitCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object obj) {
        ChatFragment fragment = (ChatFragment) this.target;
        Intrinsics.checkNotNullParameter((androidx.activity.result.ActivityResult) obj, "it");

        AiChatApplication instance = AiChatApplication.instance;

        // Only non-premium users on a model other than TYPE_GPT_4, TYPE_GPT_4O and TYPE_AAG get
        // the refresh; every other case returns without touching the list.
        if (!AccountState.isPremium() &&
                fragment.getModelType() != ModelType.TYPE_GPT_4 &&
                fragment.getModelType() != ModelType.TYPE_GPT_4O &&
                fragment.getModelType() != ModelType.TYPE_AAG) {
            ChatActions adapter = fragment.getAdapter();
            ArrayList chatList = adapter.chatList;
            // The iterator starts past the last element and walks backwards, so on an empty list,
            // or one with no limits item, found ends as null. For types [question, limits, answer,
            // limits] it stops at index 3.
            ListIterator iterator = chatList.listIterator(chatList.size());
            Object found;
            // Find the last limits item in the list
            do {
                if (!iterator.hasPrevious()) {
                    found = null;
                    break;
                }
                found = iterator.previous();
            } while (((ChatItem) found).getType() != MessageType.TYPE_LIMITS);
            ChatItem limitsItem = (ChatItem) found;
            if (limitsItem != null && chatList.indexOf(limitsItem) != -1 && !limitsItem.isWebSearch()) {
                limitsItem.setLoading(false);
                Bundle bundle = new Bundle();
                bundle.putBoolean("key_is_loading", false);
                bundle.putBoolean("key_is_show_ad_limits", true);
                // The payload bundle carries the two flags so the adapter can rebind just this
                // row. Web-search limits items are left unchanged.
                adapter.notifyItemChanged(chatList.indexOf(limitsItem), bundle);
            }
        }
    }

    @Override
    public ListenableFuture apply(Object obj) {
        androidx.camera.camera2.internal.Camera2CapturePipeline.Pipeline convertState = (androidx.camera.camera2.internal.Camera2CapturePipeline.Pipeline) this.target;
        Boolean bool = (Boolean) obj;
        // Boolean.TRUE.equals treats a null input like false.
        if (Boolean.TRUE.equals(bool)) {
            long timeoutNanos = convertState.mTimeout3A;
            ScheduledExecutorService scheduler = convertState.mScheduler;
            androidx.camera.camera2.internal.Camera2CameraControlImpl control = convertState.mCameraControl;
            androidx.camera.camera2.internal.Camera2CapturePipeline.ResultListener.Checker checker = result -> androidx.camera.camera2.internal.Camera2CapturePipeline.is3AConverged(result, false);
            // The timeout is truncated to whole milliseconds, so 1_500_000 ns becomes 1 ms.
            long toMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos);
            androidx.camera.camera2.internal.Camera2CapturePipeline.ResultListener listener = new androidx.camera.camera2.internal.Camera2CapturePipeline.ResultListener(checker);
            control.addCaptureResultListener(listener);
            Runnable removal = () -> control.removeCaptureResultListener(listener);
            java.util.concurrent.Executor executor = control.mExecutor;
            ListenableFuture completer = listener.getFuture();
            completer.addListener(removal, executor);
            return androidx.camera.core.impl.utils.futures.Futures.makeTimeoutFuture(toMillis, scheduler, null, true, completer);
        }
        // Any input other than true returns Futures.immediateFuture(null) without reading the target's fields.
        return androidx.camera.core.impl.utils.futures.Futures.immediateFuture(null);
    }
}
