/*
 * One two-argument callback serving two screens, with kind (fixed by the constructor used) picking
 * the behaviour. Kind 0 sends a chosen path from DesignerGuideActivity to the crop screen. Kind 1
 * composes the filter dialog of AIFilterImageOperationActivity. Both return Unit.
 */
package app.designer.compose;

import android.content.Intent;


import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.image.designer.guide.DesignerGuideActivity;
import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity;
import com.lansalix.ai.chat.ui.image.jaltaren.JaltaRenCropActivity;

import kotlin.Unit;

public final class DesignerGuideLambda implements kotlin.jvm.functions.Function2 {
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
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                DesignerGuideActivity activity = (DesignerGuideActivity) host;
                String path = (String) arg1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
                // The second argument is cast to String even though only path is used, so a
                // non-String there throws ClassCastException.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) arg2, "<unused var>");
                androidx.activity.result.ActivityResultLauncher<Intent> launcher = activity.getImagePickerLauncher();
                // The path reaches JaltaRenCropActivity under "key_path", and the intent is
                // handed to the activity's imagePickerLauncher instead of being started directly.
                Intent intent = new Intent(activity.selfActivity, JaltaRenCropActivity.class).putExtra("key_path", path);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                launcher.launch(intent);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).intValue();
                AIFilterImageOperationActivity.IntentFactory companion = AIFilterImageOperationActivity.IntentFactory;
                ((AIFilterImageOperationActivity) host).ShowFilterDialog(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
