/*
 * Function2 that passes a non-null key and string value to o on ChatTurnHelper's MMKV store. When
 * getMmkv() returns null, nothing is written.
 */
package app.chat.support;

import com.tencent.mmkv.MMKV;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigStringWriter implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        String key = (String) first;
        String value = (String) second;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");

        ChatTurnHelper.INSTANCE.getClass();
        MMKV mmkv = ChatTurnHelper.getMmkv();
        if (mmkv != null) {
            mmkv.o(key, value);
        }
        return Unit.INSTANCE;
    }
}
