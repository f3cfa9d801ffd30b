/*
 * Draws the header for an image-and-prompt step. It passes the item's cover, function key, preview
 * and media to DesignerAidComposablesKt.StepHeader. The preview flag is chosen by whether the
 * item's function is in a fixed exclusion list. The title, description and remaining optional
 * arguments are left null.
 */
package aid.designer.compose;

import app.design.AidFunction;
import com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AidCardContent implements Function3 {
    public final AidStepParams.SelectImageAndPrompt item;

    public AidCardContent(AidStepParams.SelectImageAndPrompt item) {
        this.item = item;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int $changed = ((Number) changedArg).intValue();
        j1.v_2 NewStepItemContent = (j1.v_2) scopeArg;
        c2.j_2 composer = (c2.j_2) composerArg;
        // Throws if the scope argument is null.
        Intrinsics.checkNotNullParameter(NewStepItemContent, "$this$NewStepItemContent");
        // Gate on bits 0 and 4: changedArg 16 gives false, 0 or 17 gives true.
        if (composer.s(1 & $changed, (17 & $changed) != 16)) {
            AidStepParams.SelectImageAndPrompt selectImageAndPrompt = item;
            String cover = selectImageAndPrompt.cover;
            // The function decides both the key shown in the header and whether the preview is
            // enabled.
            AidFunction function = selectImageAndPrompt.function;
            // Functions that edit an existing image get no preview
            boolean showPreview = !kotlin.collections.CollectionsKt.listOf(new AidFunction[]{AidFunction.ERASURE, AidFunction.REPLACEMENT}).contains(function);
            // The first argument is 1.225f here, while SampleStepContent passes 1.0f for the same
            // parameter.
            DesignerAidComposablesKt.StepHeader(1.225f, cover, function.key, showPreview, selectImageAndPrompt.preview, selectImageAndPrompt.media, null, null, null, composer, 6, 960);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
