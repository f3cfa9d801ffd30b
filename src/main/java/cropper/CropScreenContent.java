/*
 * Compose lambda body for the crop screen that takes scaffold padding, a composer and change
 * flags. It opens a padded column with a title bar, then an inner column holding a weighted box
 * with an embedded Android view and the activity's ratio bar below it. Each of the three layout
 * nodes is opened with the same composer call sequence and closed by u(), so opens and closes must
 * stay balanced.
 */
package cropper;

import app.callbacks.DiscoverActionTask;
import app.callbacks.FragmentCallbackLambda;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.ape.crop.BaseCropActivity;
import app.ui.compose.ComposeExtKt;

public final class CropScreenContent implements kotlin.jvm.functions.Function3 {
    public final BaseCropActivity activity;

    public CropScreenContent(BaseCropActivity baseCropActivity) {
        this.activity = baseCropActivity;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.PaddingValues paddingValues = (androidx.compose.foundation.layout.PaddingValues) paddingArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // When bits 1 and 2 of changed are clear, one is set from N(paddingValues): 4 when it
        // returns true, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(paddingValues) ? 4 : 2;
        }
        // The second argument is false only when changed & 0x13 equals 18; changed 4 gives 0, so
        // it is true, while changed 18 makes it false and control goes to H().
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // Column filling the padded area: title bar, then the crop content
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(modifierCompanion, paddingValues);
            androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // If l() returns null, c2.g_2.f() is called, and throw null raises a
            // NullPointerException should f() return.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These four setter objects are fetched once here and reused by the inner column and
            // the box, so they must stay declared before those nodes.
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.ui.compose.JvmCompose.set(composer, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.ui.compose.JvmCompose.set(composer, localMap, setLocalMap);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when h() is true or kotlin.jvm.internal.Intrinsics.areEqual(A(), keyHash) is false.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.ui.compose.JvmCompose.set(composer, columnModifier, setModifier);
            int cropTitleRes = R.string.crop;
            BaseCropActivity activity = this.activity;
            String title = activity.getString(cropTitleRes);
            // The back action is rebuilt and stored with t() when C(activity) is true or A()
            // returns c2.j_2.a_2.a; otherwise the object A() returned is used.
            boolean activityChanged = composer.changed(activity);
            Object backAction = composer.rememberedValue();
            Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (activityChanged || backAction == emptyMarker) {
                backAction = new DiscoverActionTask(activity, 1);
                composer.updateRememberedValue(backAction);
            }
            ComposeExtKt.TitleBarWithBack(title, (kotlin.jvm.functions.Function0) backAction,
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1181601341, true, new RotateIconContent(activity), composer, 54), composer, 384, 0);
            // Content area below the title bar
            androidx.compose.ui.Modifier backgroundModifier = app.ui.compose.JvmCompose.background(modifierCompanion,
                    androidx.compose.ui.graphics.ColorKt.Color(2147483648L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            androidx.compose.ui.layout.MeasurePolicy contentPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            int contentKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier contentModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, contentPolicy, setMeasurePolicy);
            app.ui.compose.JvmCompose.set(composer, contentLocalMap, setLocalMap);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), contentKeyHash)) {
                composer.updateRememberedValue(contentKeyHash); composer.apply(contentKeyHash, setKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, contentModifier, setModifier);
            // Box holding the crop view, taking the remaining height
            androidx.compose.ui.Modifier weightedModifier = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weightedModifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, boxPolicy, setMeasurePolicy);
            app.ui.compose.JvmCompose.set(composer, boxLocalMap, setLocalMap);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, boxModifier, setModifier);
            // The view factory follows the same caching rule as the back action, keyed on the
            // activity.
            boolean activityChangedForView = composer.changed(activity);
            Object viewFactory = composer.rememberedValue();
            if (activityChangedForView || viewFactory == emptyMarker) {
                viewFactory = new FragmentCallbackLambda(activity, 4);
                composer.updateRememberedValue(viewFactory);
            }
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView((kotlin.jvm.functions.Function1) viewFactory,
                    app.ui.compose.JvmCompose.padding(modifierCompanion, 20), null, composer, 48, 4);
            // Closes the box; RatioBar then lands in the inner column, and the next two u() calls
            // close the inner and outer columns.
            composer.endNode();
            // originalSizeState must hold an int[], or the cast throws ClassCastException.
            activity.RatioBar((int[]) activity.originalSizeState.getValue(), composer, 0);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
