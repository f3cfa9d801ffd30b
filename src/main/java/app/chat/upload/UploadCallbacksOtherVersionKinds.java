/*
 * The kind of UploadCallbacks whose host is another app version's class: it returned a copy of
 * that version's input state (app.chat.state.ChatInputState, which exists in no file; this
 * version's composer state is ChatInputLayout.State, without an OCR flag) with the OCR flag from the
 * stored Boolean. Kept here as it stood, out of the build (see README): nothing of this version
 * creates this kind.
 */
package app.chat.upload;

import app.chat.state.ChatInputState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class UploadCallbacksOtherVersionKinds implements Function1 {
    public final int kind;
    public final Object target;

    UploadCallbacksOtherVersionKinds(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            default:
                Boolean enableOCR = (Boolean) this.target;
                ChatInputState it = (ChatInputState) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return ChatInputState.copy$default(it, null, null, null, null, null, enableOCR, false, null, null, null, null, 2095103);
        }
    }
}
