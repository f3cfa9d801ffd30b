package app.avg;

import com.lansalix.ai.chat.ChatConfig;

import et.i0_2;

public final class BlankStringValidator implements tt.l_2 {
    @Override
    public final Object b(Object str) {
        ut.n_2.e((String) str, "");
        int configValue = ChatConfig.value;
        return i0_2.a;
    }
}
