package ai.filter.generate;

import com.lansalix.ai.chat.AppGlobals;

public final class IgnoreStringCallback implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object p0) {
        String it = (String) p0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Reading the field makes sure AppGlobals is initialised.
        int flag = AppGlobals.flag;
        return kotlin.Unit.INSTANCE;
    }
}
