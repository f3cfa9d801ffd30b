package app.avg;

import com.lansalix.ai.chat.ChatDefaults;

import kotlin.Unit;

public final class BlankStringValidator implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) str, "");
        int configValue = ChatDefaults.DEFAULT_VALUE;
        return Unit.INSTANCE;
    }
}
