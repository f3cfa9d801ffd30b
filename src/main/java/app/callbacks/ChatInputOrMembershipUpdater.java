/*
 * Holds two callbacks selected by type. Type 0 returns a copy of a chat input state with
 * InputMode.KEYBOARD in its mode position. Any other type takes a Pair whose first value is the
 * membership flag. It stores the flag in UserPropertyTracker.vip, marks in MMKV that the user has
 * been a member when the flag is true, and reports membership. The write and the report run under
 * a lock on UserPropertyTracker.INSTANCE, so concurrent updates don't interleave.
 */
package app.callbacks;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.LogConfig;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import com.tencent.mmkv.MMKV;

import app.chat.floatwindow.InputMode;
import app.chat.support.UserPropertyTracker;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatInputOrMembershipUpdater implements Function1 {
    public final int type;

    public ChatInputOrMembershipUpdater(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                ChatInputLayout.State updateChatInput = (ChatInputLayout.State) obj;
                Intrinsics.checkNotNullParameter(updateChatInput, "$this$updateChatInput");
                return ChatInputLayout.State.copy$default(updateChatInput, false, false, null, false, false, false, false, null, false, false, false, false, false, false, InputMode.KEYBOARD, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -32769, 127);
            default:
                Pair pair = (Pair) obj;
                AiChatApplication aiChatApplication = AiChatApplication.instance;
                // A null pair is ignored. A first value that is null or not a Boolean throws at
                // the unboxing, before the lock is taken.
                if (pair != null) {
                    boolean booleanValue = (Boolean) pair.getFirst();
                    synchronized (UserPropertyTracker.INSTANCE) {
                        Object result;
                        try {
                            UserPropertyTracker.vip = booleanValue;
                            if (booleanValue) {
                                // This code only ever sets the flag to true, so it stays set after
                                // vip later becomes false.
                                MMKV.j().n("td_has_been_member", true);
                            }
                            UserPropertyTracker.reportMembership();
                            result = Unit.INSTANCE;
                        } catch (Throwable th) {
                            result = ResultKt.createFailure(th);
                        }
                        // Errors thrown by the write or the report are caught. In the error branch
                        // only the message is read, and nothing is rethrown.
                        Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                        if (error != null) {
                            try {
                                int level = LogConfig.level;
                                error.getMessage();
                                Unit unit = Unit.INSTANCE;
                            } catch (Throwable th2) {
                                ResultKt.createFailure(th2);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
