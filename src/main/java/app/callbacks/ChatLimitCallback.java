/*
 * Serves two interfaces with one stored target whose type depends on the entry point. a treats it
 * as a ChatFragment and refreshes the latest limits row for non-premium users outside three model
 * types. apply treats it as an x.r0_2.d_2 and, on a true input, builds a future from its fields.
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

public final class ChatLimitCallback implements h.b_2, k0.a_2 {
    public final Object target;

    public ChatLimitCallback(Object target) {
        this.target = target;
    }

    @Override
    public void a(Object obj) {
        ChatFragment fragment = (ChatFragment) this.target;
        Intrinsics.checkNotNullParameter((h.a_2) obj, "it");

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
        x.r0_2.d_2 convertState = (x.r0_2.d_2) this.target;
        Boolean bool = (Boolean) obj;
        // Boolean.TRUE.equals treats a null input like false.
        if (Boolean.TRUE.equals(bool)) {
            long timeoutNanos = convertState.g;
            ScheduledExecutorService scheduler = convertState.c;
            x.q_2 control = convertState.d;
            com.itextpdf.layout.renderer.m_2 checker = new com.itextpdf.layout.renderer.m_2();
            // The timeout is truncated to whole milliseconds, so 1_500_000 ns becomes 1 ms.
            long toMillis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos);
            x.r0_2.f_2 listener = new x.r0_2.f_2(checker);
            control.j(listener);
            x.p0_2 removal = new x.p0_2(0, control, listener);
            j0.h_2 executor = control.c;
            p4.c_2.d_2 completer = listener.b;
            completer.b.addListener(removal, executor);
            return p4.c_2.a(new k0.f_2(completer, scheduler, toMillis));
        }
        // Any input other than true returns k0.n_2.c_2.b without reading the target's fields.
        return k0.n_2.c_2.b;
    }
}
