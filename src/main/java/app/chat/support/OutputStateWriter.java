/*
 * Serialises the state with ChatTurnHelper's Gson and passes it to o on ChatTurnHelper's MMKV
 * store under the key output:<id>. For example, id abc gives the key output:abc. When the store is
 * null, nothing is written.
 */
package app.chat.support;

import com.lansalix.ai.chat.utils.ThinkingAnalyticsOutputState;
import com.tencent.mmkv.MMKV;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OutputStateWriter implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        String id = (String) first;
        ThinkingAnalyticsOutputState state = (ThinkingAnalyticsOutputState) second;

        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(state, "state");

        ChatTurnHelper.INSTANCE.getClass();
        MMKV mmkv = ChatTurnHelper.getMmkv();
        if (mmkv != null) {
            String key = "output:".concat(id);
            mmkv.o(key, ChatTurnHelper.gson.toJson(state));
        }
        return Unit.INSTANCE;
    }
}
