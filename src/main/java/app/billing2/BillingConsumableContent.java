/*
 * Lays out the body of the consumable billing screen from the padding values it is given. It opens
 * an outer layout node that fills the width and takes padding from paddingValues.a(), then calls
 * the activity's renderHeader. Next it opens an inner node padded by paddingValues and by 16 on
 * the sides, holding a clickable close icon. It closes that inner node, calls renderFooter and
 * closes the outer node. Both nodes go through the same sequence of composer calls, and the close
 * action is remembered so that later passes reuse it.
 */
package app.billing2;

import app.callbacks.SimpleActionCallable;
import app.ui.compose.ModifierExtKt;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.billing.BillingConsumableActivity;

public final class BillingConsumableContent implements kotlin.jvm.functions.Function3 {
    /**
     * Activity whose header, footer and close action this content uses; set once at construction.
     */
    public final BillingConsumableActivity activity;

    public BillingConsumableContent(BillingConsumableActivity billingConsumableActivity) {
        this.activity = billingConsumableActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.PaddingValues paddingValues = (androidx.compose.foundation.layout.PaddingValues) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        int defaultFlag = BillingConsumableActivity.DEFAULT_FLAG;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // When bits 2 and 4 (mask 6) are both clear, no change state for paddingValues was passed
        // in, so bit 4 is set if composer.N(paddingValues) returns true and bit 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.changedInstance(paddingValues) ? 4 : 2;
        }
        // Content is emitted only when s returns true; otherwise only H() runs. For an incoming
        // value of 18, (18 & 19) equals 18, so s gets false as its second argument.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier padding = app.ui.compose.JvmCompose.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion,
                    1.0f), 0.0f, 0.0f, 0.0f, app.ui.compose.JvmCompose.calculateBottomPadding(paddingValues));
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padding);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // If l() returns null, c2.g_2.f() is called and null is thrown, so the node setup
            // below only runs with a non-null l().
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // When h() is true the shared constructor is passed to G, otherwise r() is called; the
            // setter calls that follow run in both cases.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.ui.compose.JvmCompose.set(composer, boxMeasurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.ui.compose.JvmCompose.set(composer, localMap, setLocalMap);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when h() is true or kotlin.jvm.internal.Intrinsics.areEqual on A() and keyHash returns
            // false.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.ui.compose.JvmCompose.set(composer, materialized, setModifier);
            BillingConsumableActivity billingConsumableActivity = this.activity;
            billingConsumableActivity.renderHeader(0, composer);
            androidx.compose.ui.Modifier rowModifier = app.ui.compose.JvmCompose.padding(androidx.compose.foundation.layout.PaddingKt.padding(modifierCompanion,
                    paddingValues), 16, 0.0f);
            // The inner node repeats the outer node's setup sequence and reuses the same
            // constructor and setter objects.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            int rowKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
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
            app.ui.compose.JvmCompose.set(composer, rowMeasurePolicy, setMeasurePolicy);
            app.ui.compose.JvmCompose.set(composer, rowLocalMap, setLocalMap);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, rowMaterialized, setModifier);
            androidx.compose.ui.graphics.painter.Painter closePainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_plant_close, composer, 0);
            // A new SimpleActionCallable is built only when C reports a change for the activity or
            // A() returns the sentinel c2.j_2.a_2.a; it is then stored with t, so later passes
            // reuse the stored callback.
            boolean changed = composer.changed(billingConsumableActivity);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new SimpleActionCallable(billingConsumableActivity, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            androidx.compose.foundation.ImageKt.Image(closePainter, null, ModifierExtKt.clickable(modifierCompanion, false, null, (kotlin.jvm.functions.Function0) rememberedValue, 7), null, null, 0.0f, null, composer, 48, 120);
            // This u() closes the inner node before renderFooter runs, so the footer is emitted
            // after the inner node rather than inside it; the second u() closes the outer node.
            composer.endNode();
            billingConsumableActivity.renderFooter(6, composer);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
