/*
 * Delegates composition to DorraTraModifyActivity.renderUploadSection with flags u2_2.d(1). The
 * incoming Integer is unboxed and otherwise unused.
 */
package app.dorratra;

import c2.u2_2;

import com.lansalix.ai.chat.ui.dorratra.result.DorraTraModifyActivity;

public final class DorraTraModifyContent implements kotlin.jvm.functions.Function2 {
    public final DorraTraModifyActivity activity;

    /**
     * The int constructor argument is not stored.
     */
    public DorraTraModifyContent(DorraTraModifyActivity dorraTraModifyActivity, int i) {
        this.activity = dorraTraModifyActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).getClass();
        int stability = DorraTraModifyActivity.stability;
        this.activity.renderUploadSection(u2_2.d(1), composer);
        return kotlin.Unit.INSTANCE;
    }
}
