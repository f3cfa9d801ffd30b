/*
 * Content lambda that receives the inner padding and applies it to the empty modifier. It then
 * combines that with g_2.a, passes the result through f_2.h with 0 and 20, and draws the
 * activity's RenderTitle inside a box aligned by Alignment.Companion.getCenter(). The title uses the picker config's
 * header image resource, its own modifier built from 16, and 48 as its flag argument. The box node
 * follows the same sequence as the other bodies here: F, then G or r, then policy, locals, key and
 * modifier, then u().
 */
package app.gallery.compose;


import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity;




import kotlin.jvm.functions.Function3;

public final class GalleryScaffoldContent implements Function3 {
    public final ApeGalleryPickerActivity $activity;
    public final ApeGalleryPickerConfig $uiState;

    public GalleryScaffoldContent(ApeGalleryPickerActivity apeGalleryPickerActivity, ApeGalleryPickerConfig apeGalleryPickerConfig) {
        this.$activity = apeGalleryPickerActivity;
        this.$uiState = apeGalleryPickerConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.PaddingValues innerPadding = (androidx.compose.foundation.layout.PaddingValues) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        int stable = ApeGalleryPickerActivity.$stable;
        // The padding is checked under the label innerPadding before any flag work.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // The padding is examined only when bits 2 and 4 are both clear. N returning true adds 4;
        // otherwise 2 is added.
        if ((intValue & 6) == 0) {
            intValue |= composer.changedInstance(innerPadding) ? 4 : 2;
        }
        // Mask 0x13 keeps bits 1, 2 and 16. Starting from 0 with N true gives 4, and 4 & 0x13 = 0,
        // which is not 18, so the body runs. Starting from 16 with N false gives 18, and 18 & 0x13
        // = 18, so only H() runs.
        if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier paddedModifier = app.ui.compose.JvmCompose.padding(androidx.compose.foundation.layout.PaddingKt.padding(companion,
                    innerPadding).then(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F)), 0.0F, 20);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int compositeKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(compositeKey); composer.apply(compositeKey, setCompositeKey);
            }
            app.ui.compose.JvmCompose.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            int headerImageRes = this.$uiState.headerImageRes;
            // The title modifier is built separately from companion with 16 through f_2.h,
            // independent of the padded modifier used for the box.
            androidx.compose.ui.Modifier titleModifier = app.ui.compose.JvmCompose.padding(companion, 16, 0.0F);
            // 48 is the flag argument here. GalleryGridContent calls the same method with
            // u2_2.d(49) instead.
            this.$activity.RenderTitle(headerImageRes, titleModifier, composer, 48);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
