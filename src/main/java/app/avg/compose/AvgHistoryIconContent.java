/*
 * Draws the history icon at the end of the header bar. It is a box sized with g_2.k(..., 28) that
 * opens history through AvgHistoryClick on click. The box shows one of two drawables depending on
 * a boolean state. That state is the isGenerating object passed in by AvgVideoGeneratorHeader, so
 * showHistory holds the same flag that switches the header's colour and title.
 */
package app.avg.compose;


import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;

import app.ui.compose.ModifierExtKt;

import androidx.compose.foundation.ImageKt;


import androidx.compose.material3.IconKt;

public final class AvgHistoryIconContent implements kotlin.jvm.functions.Function2 {

    public final AvgFunctionListActivity activity;
    public final androidx.compose.runtime.MutableState showHistory;

    public AvgHistoryIconContent(AvgFunctionListActivity activity, androidx.compose.runtime.MutableState showHistory) {
        this.activity = activity;
        this.showHistory = showHistory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changedInt = (Integer) obj2;
        AvgFunctionListActivity.Companion companion = AvgFunctionListActivity.Companion;

        // When skipping is true only composer.H() runs; for example changedInt = 2 gives 2 & 3 ==
        // 2, so skipping is true.
        boolean skipping = !composer.shouldExecute((changedInt & 3) != 2, changedInt & 1);

        if (skipping) {
            composer.skipToGroupEnd();
        } else {

            androidx.compose.ui.Modifier d_2Var = app.ui.compose.JvmCompose.size(androidx.compose.ui.Modifier.Companion, 28);
            AvgFunctionListActivity activity = this.activity;

            boolean res1 = composer.changed(activity);
            Object res2 = composer.rememberedValue();

            // The click action is rebuilt when composer.C(activity) reports a change or nothing is
            // stored yet, so a new activity gets its own AvgHistoryClick.
            if (res1 || res2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                res2 = new AvgHistoryClick(activity, 0);
                composer.updateRememberedValue(res2);
            }
            kotlin.jvm.functions.Function0 onHistoryClick = (kotlin.jvm.functions.Function0) res2;

            androidx.compose.ui.Modifier onClick = ModifierExtKt.singleClickable(d_2Var, false, null, onHistoryClick, 7);

            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);

            int compositeKeyHash = composer.getCompoundKeyHash();

            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();

            androidx.compose.ui.Modifier composeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, onClick);

            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();

            // Same precondition as in the header: a null composer.l() leads to c2.g_2.f() and a
            // throw.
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

            app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, composeModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());


            // When true, the plain icon is drawn through IconKt.a tinted with the svg_solid colour.
            // Otherwise the shadowed variant is drawn through ImageKt.a with no tint. Both use an
            // empty content description.
            if ((Boolean) this.showHistory.getValue()) {
                composer.startReplaceGroup(-956175003);
                androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_avg_history, composer, 0);
                long iconColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.svg_solid, composer, 0);

                app.ui.compose.JvmCompose.Icon(painter, "", null, iconColor, composer, 48, 4);
                composer.endReplaceGroup();

            } else {
                composer.startReplaceGroup(-955850867);
                androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_avg_history_shadow, composer, 0);

                androidx.compose.foundation.ImageKt.Image(painter, "", null, null, null, 0.0f, null, composer, 48, 124);
                composer.endReplaceGroup();

            }

            // Closes the node opened with composer.F(), after the icon has been placed inside it.
            composer.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }

}
