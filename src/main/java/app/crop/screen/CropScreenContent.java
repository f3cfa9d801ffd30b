/*
 * Builds the crop screen from the padding values it receives. It emits a padded column holding a
 * TopBar, then an inner column with a dark background that holds a box and the activity's ratio
 * selector. The box hosts the CropImageView through the compose view-interop call. The TopBar's
 * back action and trailing content come from ActionLambda and CropLambda, both bound to the same
 * activity. Every layout node is emitted in the same order: resolve policy, key and locals, start
 * the node, then set policy, locals, key hash and modifier, and close it with composer.u().
 */
package app.crop.screen;


import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.apg.crop.BaseAPGCropActivity;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;



import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import widgets.TopBars;

public final class CropScreenContent implements Function3 {

    public final BaseAPGCropActivity activity;

    public CropScreenContent(BaseAPGCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(
            final Object paddingValues,
            final Object composerArg,
            final Object changedArg) {
        androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) paddingValues;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(padding, "paddingValues");
        // When the caller gave no change information for the padding, it is compared with the
        // previous value, recording 4 if it differs and 2 if it is equal.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(padding) ? 4 : 2;
        }
        // The tree is emitted only when composer.s returns true. Otherwise the else branch calls
        // composer.H and nothing below runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(modifier, padding);
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getStart();
            // Column measure policy built from the shared arrangement and alignment. The inner
            // column reuses both.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted when composer.l() is non-null. Otherwise c2.g_2.f() is
            // called and the method throws.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // composer.h() chooses between creating the node from the constructor and calling
            // composer.r(). The setters below run in both cases.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.ui.compose.JvmCompose.set(composer, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.ui.compose.JvmCompose.set(composer, columnLocals, setLocals);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when composer.h() is true or the stored slot value
            // differs from columnKey, so an unchanged node skips this update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                composer.updateRememberedValue(columnKey); composer.apply(columnKey, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.ui.compose.JvmCompose.set(composer, columnModifier, setModifier);
            int crop = R.string.crop;
            BaseAPGCropActivity activity = this.activity;
            String title = activity.getString(crop);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            // composer.C(activity) reports whether the activity differs from the remembered one.
            // Together with the empty-slot check, this rebuilds the back callback only when
            // needed, and composer.t stores it for later passes.
            boolean activityChanged = composer.changed(activity);
            Object onBack = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (activityChanged || onBack == empty) {
                // ActionLambda kind 0 finishes the activity when invoked.
                onBack = new ActionLambda(activity, 0);
                composer.updateRememberedValue(onBack);
            }
            // The trailing content is CropLambda kind 0, wrapped by k2.g_2.c, which draws the
            // clickable rotate icon.
            TopBars.TopBar(title, (Function0) onBack, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1471295355, true, new CropLambda(activity), composer, 54), composer, 384, 0);
            // Half-transparent black behind the crop area
            androidx.compose.ui.Modifier backgroundModifier = app.ui.compose.JvmCompose.background(modifier, androidx.compose.ui.graphics.ColorKt.Color(2147483648L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // Second column with the same arrangement and alignment, laid over the background
            // modifier. It holds the crop box and then the ratio selector.
            androidx.compose.ui.layout.MeasurePolicy innerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            int innerKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier innerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, innerPolicy, setMeasurePolicy);
            app.ui.compose.JvmCompose.set(composer, innerLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKey)) {
                composer.updateRememberedValue(innerKey); composer.apply(innerKey, setKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, innerModifier, setModifier);
            androidx.compose.ui.Modifier weightModifier = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
            // The box uses its own measure policy from j1.j_2.e but the same node setters as the
            // two columns.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weightModifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, boxPolicy, setMeasurePolicy);
            app.ui.compose.JvmCompose.set(composer, boxLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                composer.updateRememberedValue(boxKey); composer.apply(boxKey, setKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, boxModifier, setModifier);
            boolean activityChanged2 = composer.changed(activity);
            Object factory = composer.rememberedValue();
            // The view factory is cached the same way as onBack. CropViewLambda kind 0 creates the
            // CropImageView once and returns the activity's stored view after that.
            if (activityChanged2 || factory == empty) {
                factory = new CropViewLambda(activity, 0);
                composer.updateRememberedValue(factory);
            }
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView((Function1) factory, app.ui.compose.JvmCompose.padding(modifier, 20), null,
                    composer, 48, 4);
            // Closes the box. The next two u() calls close the inner and outer columns, so there
            // must be exactly three, matching the three nodes opened above.
            composer.endNode();
            // The ratio selector follows the box inside the inner column and reads the current
            // aspectRatios value.
            activity.RatioSelector((int[]) activity.aspectRatios.getValue(), composer, 0);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
