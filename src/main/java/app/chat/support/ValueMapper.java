/*
 * Function1 with two behaviours picked by kind. Kind 0 passes a non-null string key to h on the
 * clipboard helper's MMKV store and returns its result, or null when that store could not be
 * opened. Any other kind returns a copy of a ChatSnapshot (the chat result display) with
 * isReported set to true.
 */
package app.chat.support;

import chat.result.ChatSnapshot;
import chat.result.ChatSnapshotKt;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueMapper implements Function1 {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ClipboardHelper.INSTANCE.getClass();
                MMKV mmkv = ClipboardHelper.kvStoreLazy.getValue();
                if (mmkv != null) {
                    return mmkv.h(it);
                }
                return null;
            default:
                ChatSnapshot display = (ChatSnapshot) obj;
                Intrinsics.checkNotNullParameter(display, "it");
                // The copy is a new object, so the display passed in is left unchanged. The mask of
                // the copy (2093055) gave only isReported, as true.
                return ChatSnapshotKt.reportedCopy(display);
        }
    }
}
