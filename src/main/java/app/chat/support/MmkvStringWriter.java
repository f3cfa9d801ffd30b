/*
 * Function2 that passes a non-null key and string value to o on the clipboard helper's MMKV store.
 * When that store is null, the write is dropped without any error.
 */
package app.chat.support;

import com.tencent.mmkv.MMKV;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MmkvStringWriter implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        String key = (String) first;
        String value = (String) second;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");

        ClipboardHelper.INSTANCE.getClass();
        MMKV mmkv = ClipboardHelper.kvStoreLazy.getValue();
        if (mmkv != null) {
            mmkv.o(key, value);
        }
        return Unit.INSTANCE;
    }
}
