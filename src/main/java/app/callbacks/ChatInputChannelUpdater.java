/*
 * Three small updaters behind one Function1, chosen by mode. Mode 0 copies a ChatInputLayout.State
 * for updateChatInput, mode 1 writes a channel id into MMKV storage, and any other mode copies a
 * ChatSnapshot. Each branch checks its argument for null first.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import com.tencent.mmkv.MMKV;

import chat.result.ChatSnapshot;
import app.chat.support.LazyServices;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatInputChannelUpdater implements Function1 {

    public final int mode;

    public ChatInputChannelUpdater(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object value) {

        switch (mode) {

            case 0: {
                ChatInputLayout.State state = (ChatInputLayout.State) value;
                Intrinsics.checkNotNullParameter(state, "$this$updateChatInput");

                // The field arguments match ChatInputClearer's; only the trailing pair, -1025 and
                // 127, differs and is passed to copy as given.
                return ChatInputLayout.State.copy(
                        state,
                        false, false, null, false, false, false, false,
                        null, false, false, false, false, false, false, null,
                        false, false, false, false, false, false, false,
                        null, false, false, false, false, false, 0,
                        false, false, false, null, null, 0,
                        false, false, -1025, 127
                );
            }

            case 1: {
                String id = (String) value;
                Intrinsics.checkNotNullParameter(id, "it");

                // The store comes from LazyServices.firstLazy. When it yields null the id is
                // dropped, and Unit is still returned.
                MMKV kv = LazyServices.firstLazy.getValue();
                if (kv != null) {
                    kv.o("channel", id);
                }

                return Unit.INSTANCE;
            }

            default: {
                ChatSnapshot snapshot = (ChatSnapshot) value;
                Intrinsics.checkNotNullParameter(snapshot, "it");

                // Every field argument is null or false, with 2097119 forwarded to copy as its
                // final int.
                return ChatSnapshot.copy(
                        snapshot,
                        null, null, null, null, null, null,
                        false, null, null, null, null, 2097119
                );
            }
        }
    }
}
