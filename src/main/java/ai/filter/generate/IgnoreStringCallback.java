package ai.filter.generate;

import com.lansalix.ai.chat.AppGlobals;

public final class IgnoreStringCallback implements tt.l_2 {
    @Override
    public final Object b(Object p0) {
        String it = (String) p0;
        ut.n_2.e(it, "it");
        // Reading the field makes sure AppGlobals is initialised.
        int flag = AppGlobals.flag;
        return et.i0_2.a;
    }
}
