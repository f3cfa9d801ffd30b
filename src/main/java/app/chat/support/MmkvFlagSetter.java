/*
 * Function1 that calls n(key, true) on PaywallTracker's MMKV store for the given non-null key. It
 * does nothing when that store is null.
 */
package app.chat.support;

import com.tencent.mmkv.MMKV;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MmkvFlagSetter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String key = (String) obj;
        Intrinsics.checkNotNullParameter(key, "it");
        MMKV mmkv = PaywallTracker.INSTANCE.getDataStore();
        if (mmkv != null) {
            mmkv.n(key, true);
        }
        return Unit.INSTANCE;
    }
}
