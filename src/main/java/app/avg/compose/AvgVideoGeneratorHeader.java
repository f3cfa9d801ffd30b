/*
 * Builds the header bar of the function list screen as a composable lambda. The isGenerating state
 * picks the background colour and the title. The bar is wrapped in a layout node whose modifier
 * reports positioning to the view model. The bar is filled with a back button and a history icon.
 * The same isGenerating state object is handed to AvgHistoryIconContent and AvgBackButtonContent,
 * so all three switch together when that state changes. The activity is only passed on to those
 * two children.
 */
package app.avg.compose;


import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;

import components.CommonWidgetsKt;


import app.avg.result.AvgResultCallback2;

import app.theme.AppColors;
import app.theme.AppColorsKt;

import androidx.compose.ui.graphics.RectangleShapeKt;

public final class AvgVideoGeneratorHeader implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.MutableState isGenerating;
    public final androidx.compose.runtime.MutableIntState viewModel;
    public final AvgFunctionListActivity activity;

    public AvgVideoGeneratorHeader(androidx.compose.runtime.MutableIntState viewModel, androidx.compose.runtime.MutableState isGenerating, AvgFunctionListActivity activity) {
        this.isGenerating = isGenerating;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long foundationBackgroundColor;

        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        AvgFunctionListActivity.Companion companion = AvgFunctionListActivity.Companion;
        // When the low bits of changed make the second argument false, the whole body is skipped
        // and only composer.H() runs; for example changed = 2 gives 2 & 3 == 2.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.runtime.MutableState isGenerating = this.isGenerating;

            // Each branch sits in its own composer.O(...)/composer.I() pair with a distinct key.
            // While generating, the theme background from LocalAppColors is used; otherwise the
            // constant app.ui.compose.JvmCompose.transparent is used.
            if ((Boolean) isGenerating.getValue()) {
                composer.startReplaceGroup(1883921823);
                foundationBackgroundColor = ((AppColors) composer.consume(AppColorsKt.LocalAppColors)).background;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1883922342);
                composer.endReplaceGroup();
                foundationBackgroundColor = app.ui.compose.JvmCompose.transparent();
            }

            androidx.compose.ui.Modifier background = app.ui.compose.JvmCompose.background(androidx.compose.ui.Modifier.Companion, foundationBackgroundColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());

            Object onPositioned = composer.rememberedValue();

            // The positioning callback is built only when the stored value equals the c2.j_2.a_2.a
            // sentinel, so one AvgResultCallback2 bound to viewModel is reused on later passes.
            if (onPositioned == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onPositioned = new AvgResultCallback2(this.viewModel, 1);
                composer.updateRememberedValue(onPositioned);
            }

            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(background, (kotlin.jvm.functions.Function1) onPositioned));

            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);

            int compositeKeyHash = composer.getCompoundKeyHash();

            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();

            androidx.compose.ui.Modifier composeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);

            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // composer.l() must be non-null before the node is opened; otherwise c2.g_2.f() is
            // called and the method throws.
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
            // The key hash is written only for a new node, or when the stored value no longer
            // matches compositeKeyHash.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, composeModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());

            String text;

            // The title is the ai_video_generator string while generating and an empty string
            // otherwise.
            if ((Boolean) isGenerating.getValue()) {
                composer.startReplaceGroup(-1900329844);
                text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.ai_video_generator, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1219364317);
                composer.endReplaceGroup();
                text = "";
            }

            AvgFunctionListActivity activity = this.activity;

            CommonWidgetsKt.TopBar(text, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1162322412, true, new AvgHistoryIconContent(activity, isGenerating), composer, 54), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-235567659, true, new AvgBackButtonContent(activity, isGenerating, 0), composer, 54), composer, 432, 0);
            // This pairs with composer.F() above, and the TopBar must be emitted between the two
            // calls to sit inside this node.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        return kotlin.Unit.INSTANCE;
    }
}
