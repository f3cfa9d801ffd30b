/*
 * Composes two labels from a SceneAdapter, one after the other, with an 11-unit spacer between
 * them. The first pairs labelRes with the string of nameRes; the second pairs descRes with the
 * string of descRes2. Both go through drawLabel with the stored modifier, the same color value and
 * the scene's size. The node setup runs before the labels, and u() follows them.
 */
package app.designer.compose;

import app.widget.ResultBottomBar;


import com.lansalix.ai.chat.ui.image.designer.guide.DesignerGuideActivity;

import kotlin.Unit;



import androidx.compose.ui.graphics.ColorKt;

public final class DesignerPrimaryLabelContent implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ DesignerGuideActivity activity;
    public final /* synthetic */ androidx.compose.ui.Modifier modifier;
    public final /* synthetic */ SceneAdapter state;

    public DesignerPrimaryLabelContent(DesignerGuideActivity designerGuideActivity, androidx.compose.ui.Modifier modifier, SceneAdapter sceneAdapter) {
        this.activity = designerGuideActivity;
        this.modifier = modifier;
        this.state = sceneAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        int DEFAULT_VALUE = DesignerGuideActivity.DEFAULT_VALUE;
        // Worked example: intValue 2 gives intValue & 1 = 0 and (intValue & 3) == 2, so s gets
        // false as its second argument; 0 or 3 give true. When s returns false, only H() runs and
        // no label is drawn.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currentRecomposeScope = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier materialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();

            // A null l() ends here at c2.g_2.f() and throw null, before any node setup.
            if (composer.getApplier() == null) {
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
            int labelRes = scene.getLabelRes();
            int nameRes = scene.getNameRes();
            String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(nameRes, composer, 0);
            long labelColor = androidx.compose.ui.graphics.ColorKt.Color(3438430537L);
            Float size = scene.getSize();
            DesignerGuideActivity activity = this.activity;
            activity.drawLabel(this.modifier, labelRes, stringResource, labelColor, size, composer, 3072);
            // The spacer is built from the local base modifier, which shadows the field, not from
            // this.modifier that the labels receive.
            ResultBottomBar.Spacer(app.ui.compose.JvmCompose.width(modifier, 11), composer);
            activity.drawLabel(this.modifier, scene.getDescRes(), androidx.compose.ui.res.StringResources_androidKt.stringResource(scene.getDescRes2(), composer, 0), androidx.compose.ui.graphics.ColorKt.Color(3438430537L), scene.getSize(), composer, 3072);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
