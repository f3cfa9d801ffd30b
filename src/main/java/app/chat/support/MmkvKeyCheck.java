/*
 * Returns false when PageTracker.kvStore is null, otherwise the result of c on the key with false,
 * boxed as a Boolean.
 */
package app.chat.support;

import com.tencent.mmkv.MMKV;

public final class MmkvKeyCheck implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        String key = (String) obj;
        MMKV mMKV = PageTracker.kvStore;
        return Boolean.valueOf(mMKV != null && mMKV.c(key, false));
    }
}
