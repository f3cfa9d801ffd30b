/*
 * Draws a photo-sample step. A header comes first, with the cover, function key, preview and
 * media, plus a title and description that fall back to redesign strings when the item supplies
 * none. An optional sample-images section follows. Whether the header preview is enabled, whether
 * the samples section appears, and which title it uses all come from the item's function and the
 * five boolean flags fixed at construction.
 */
package aid.designer.compose;

import app.design.AidFunction;
import app.media.MediaSpec;
import app.preview.PreviewSpec;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SampleStepContent implements Function3 {
    public final AidStepParams.SelectPhotoSample item;
    public final boolean isSelected;
    public final boolean isRedesign;
    public final boolean isDesign;
    public final boolean isEmpty;
    public final boolean isFirst;

    public SampleStepContent(AidStepParams.SelectPhotoSample item, boolean isSelected, boolean isRedesign, boolean isDesign, boolean isEmpty, boolean isFirst) {
        this.item = item;
        this.isSelected = isSelected;
        this.isRedesign = isRedesign;
        this.isDesign = isDesign;
        this.isEmpty = isEmpty;
        this.isFirst = isFirst;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int i = ((Number) changedArg).intValue();
        androidx.compose.foundation.layout.ColumnScope NewStepItemContent = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Throws if the scope argument is null.
        Intrinsics.checkNotNullParameter(NewStepItemContent, "$this$NewStepItemContent");
        // Gate on bits 0 and 4: changedArg 16 gives false, 0 or 17 gives true.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            AidStepParams.SelectPhotoSample selectPhotoSample = item;
            String cover = selectPhotoSample.cover;
            AidFunction function = selectPhotoSample.function;
            String key = function.key;

            boolean showPreview;
            // The preview is on for the six listed functions, or whenever isSelected is true,
            // whatever the function.
            if (function == AidFunction.SPACE_DESIGNER ||
                    function == AidFunction.EXTERIOR_DESIGN ||
                    function == AidFunction.FURNISH_EMPTY_ROOM ||
                    function == AidFunction.GARDEN_DESIGNER ||
                    function == AidFunction.POOL_DESIGNER ||
                    isSelected ||
                    function == AidFunction.ROOM_RESTYLE) {
                showPreview = true;
            } else {
                showPreview = false;
            }
            PreviewSpec preview = selectPhotoSample.preview;
            MediaSpec media = selectPhotoSample.media;
            Integer titleRes = selectPhotoSample.titleRes;
            // The fallback applies only when the item has no title. For example, a null titleRes
            // with isRedesign true gives pool_start_redesigning, and with isRedesign false it
            // stays null.
            if (titleRes == null) {
                titleRes = isRedesign ? R.string.pool_start_redesigning : null;
            }
            Integer descRes = selectPhotoSample.descRes;
            // Same fallback for the description: a null descRes becomes pool_start_designing_desc
            // only when isRedesign is true.
            if (descRes == null) {
                descRes = isRedesign ? R.string.pool_start_designing_desc : null;
            }
            DesignerAidComposablesKt.StepHeader(1.0f, cover, key, showPreview, preview, media, titleRes, descRes, null, composer, 6, 512);

            // The samples section is left out only when all five flags are false and the function
            // is not GARDEN_DESIGNER. GARDEN_DESIGNER always shows it.
            if (!isRedesign && !isSelected && !isDesign && !isEmpty && !isFirst && function != AidFunction.GARDEN_DESIGNER) {
                // Both branches pass different keys to composer.O and share the single composer.I
                // after the if. Keep that pairing when adding branches.
                composer.startReplaceGroup(-1216046176);
            } else {
                composer.startReplaceGroup(-1207579022);
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(androidx.compose.ui.Modifier.Companion, 30), composer, 0);
                int title;
                // The order sets priority. FLOOR_PLAN wins over every flag; isSelected or isEmpty
                // comes next; isRedesign follows. For example, isRedesign and isEmpty both true
                // pick furniture_layout_sample_title.
                if (function == AidFunction.FLOOR_PLAN) {
                    title = R.string.floor_plan_sample_title;
                } else if (isSelected || isEmpty) {
                    title = R.string.furniture_layout_sample_title;
                } else if (isRedesign) {
                    title = R.string.pool_sample_image_title;
                } else {
                    title = R.string.aid_choose_sample_image;
                }
                // The samples and the current selection come straight from the item. Only the
                // title resource is decided here.
                DesignerAidComposablesKt.SampleImages(selectPhotoSample.samples, selectPhotoSample.selectedSample, title, composer, 0);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
