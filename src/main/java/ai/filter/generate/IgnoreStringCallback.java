package ai.filter.generate;

import com.lansalix.ai.chat.ChatDefaults;

public final class IgnoreStringCallback implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object p0) {
        String it = (String) p0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Reading the field makes sure AppGlobals is initialised.
        // (No file holds that AppGlobals marker; the package's shared marker constant is ChatDefaults'.)
        int flag = ChatDefaults.DEFAULT_VALUE;
        return kotlin.Unit.INSTANCE;
    }
}
