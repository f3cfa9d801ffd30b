/*
 * Delegates composition to DorraTraModifyActivity.renderUploadSection with flags u2_2.d(1). The
 * incoming Integer is unboxed and otherwise unused.
 */
package app.dorratra;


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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int stability = DorraTraModifyActivity.stability;
        this.activity.renderUploadSection(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return kotlin.Unit.INSTANCE;
    }
}
