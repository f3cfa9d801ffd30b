/*
 * One two-argument callback serving two screens, with kind (fixed by the constructor used) picking
 * the behaviour. Kind 0 sends a chosen path from DesignerGuideActivity to the crop screen. Kind 1
 * composes the filter dialog of AIFilterImageOperationActivity. Both return i0_2.a.
 */
package app.designer.compose;

import android.content.Intent;

import c2.u2_2;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.image.designer.guide.DesignerGuideActivity;
import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;
import com.lansalix.ai.chat.ui.image.jaltaren.JaltaRenCropActivity;

import et.i0_2;

public final class DesignerGuideLambda implements tt.p_2 {
    public final /* synthetic */ BaseComposeActivity host;
    /**
     * 0 when built from DesignerGuideActivity, 1 from AIFilterImageOperationActivity; any value
     * other than 0 takes the default branch.
     */
    public final /* synthetic */ int kind;

    public /* synthetic */ DesignerGuideLambda(DesignerGuideActivity designerGuideActivity) {
        kind = 0;
        host = designerGuideActivity;
    }

    public /* synthetic */ DesignerGuideLambda(AIFilterImageOperationActivity aIFilterImageOperationActivity, int i) {
        kind = 1;
        host = aIFilterImageOperationActivity;
    }

    @Override
    public final Object n(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                DesignerGuideActivity activity = (DesignerGuideActivity) host;
                String path = (String) arg1;
                int DEFAULT_VALUE = DesignerGuideActivity.DEFAULT_VALUE;
                ut.n_2.e(path, "path");
                // The second argument is cast to String even though only path is used, so a
                // non-String there throws ClassCastException.
                ut.n_2.e((String) arg2, "<unused var>");
                h.c_2<Intent> launcher = activity.imagePickerLauncher;
                // The path reaches JaltaRenCropActivity under "key_path", and the intent is
                // handed to the activity's imagePickerLauncher instead of being started directly.
                Intent intent = new Intent(activity.selfActivity, JaltaRenCropActivity.class).putExtra("key_path", path);
                ut.n_2.d(intent, "putExtra(...)");
                launcher.a(intent);
                return i0_2.a;
            }
            default: {
                c2.j_2 composer = (c2.j_2) arg1;
                ((Integer) arg2).intValue();
                AIFilterImageOperationActivity.Companion companion = AIFilterImageOperationActivity.INSTANCE;
                ((AIFilterImageOperationActivity) host).ShowFilterDialog(u2_2.d(1), composer);
                return i0_2.a;
            }
        }
    }
}
