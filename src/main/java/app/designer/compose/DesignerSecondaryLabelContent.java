/*
 * Composes two labels from a SceneAdapter through drawLabel, using the stored modifier, a shared
 * color value and the scene's size. An 11-unit spacer built on the base modifier separates them.
 * The titles always come from getTitleRes and getSecondTitleRes. Their subtitle strings are
 * resolved only when isEnabled() is true and are null otherwise. An s check on the bits of the
 * Integer argument gates all of it, with H() as the only call when it fails.
 */
package app.designer.compose;

import app.widget.ResultBottomBar;


import com.lansalix.ai.chat.ui.image.designer.guide.DesignerGuideActivity;

import kotlin.Unit;



import androidx.compose.ui.graphics.ColorKt;

public final class DesignerSecondaryLabelContent implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ DesignerGuideActivity activity;
    public final /* synthetic */ androidx.compose.ui.Modifier modifier;
    public final /* synthetic */ SceneAdapter state;

    public DesignerSecondaryLabelContent(DesignerGuideActivity designerGuideActivity, androidx.compose.ui.Modifier modifier, SceneAdapter sceneAdapter) {
        this.activity = designerGuideActivity;
        this.modifier = modifier;
        this.state = sceneAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        int DEFAULT_VALUE = DesignerGuideActivity.DEFAULT_VALUE;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currentRecomposeScope = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier materialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();

            androidx.compose.runtime.Applier applier = composer.getApplier();
            // secondLabel starts null and is replaced only in the enabled branch, so a disabled
            // scene passes null as the second label's text.
            String secondLabel = null;
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, currentRecomposeScope, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                composer.updateRememberedValue(currentCompositeKeyHash); composer.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, materialize, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            SceneAdapter scene = state;
            int labelRes = scene.getTitleRes();
            String stringResource;
            // Each branch opens its own group with O and a distinct constant and closes it with
            // I() before the first label, so both paths keep the calls balanced. isEnabled() is
            // read again for the second label, so the two subtitles follow separate reads.
            if (scene.isEnabled()) {
                composer.startReplaceGroup(1080082245);
                stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(scene.getSubtitleRes(), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-877147139);
                composer.endReplaceGroup();
                stringResource = null;
            }
            long labelColor = androidx.compose.ui.graphics.ColorKt.Color(3844059773L);
            Float size = scene.getSize();
            DesignerGuideActivity activity = this.activity;
            activity.drawLabel(this.modifier, labelRes, stringResource, labelColor, size, composer, 3072);
            ResultBottomBar.Spacer(app.ui.compose.JvmCompose.width(modifier, 11), composer);
            int secondLabelRes = scene.getSecondTitleRes();
            // Unlike the first pair, the closing I() for this group sits after the if/else and
            // serves both branches.
            if (scene.isEnabled()) {
                composer.startReplaceGroup(1080096485);
                secondLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(scene.getSecondSubtitleRes(), composer, 0);
            } else {
                composer.startReplaceGroup(-876705699);
            }
            composer.endReplaceGroup();
            activity.drawLabel(this.modifier, secondLabelRes, secondLabel, androidx.compose.ui.graphics.ColorKt.Color(3844059773L), scene.getSize(), composer, 3072);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
