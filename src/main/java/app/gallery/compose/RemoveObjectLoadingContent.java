/*
 * Composable body that draws a full-width row holding a loading indicator and the
 * remove_object_loading text over the background colour of the AppColors held in $state. Before
 * laying out, it finds the hosting window through the parent of the current view, remembers a
 * WindowAction built from that window, and hands the action to composer.p. The row node is emitted
 * in a fixed order: F, then G or r, then the row policy, the locals map, the composite key and the
 * modifier, and u() once both children are drawn.
 */
package app.gallery.compose;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;


import com.lansalix.ai.chat.assistant.robot.R;

import kotlin.Unit;



import o4.f0_2;

import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.ProgressIndicatorKt;

import app.common.WindowAction;

import app.theme.AppColors;
import app.theme.Typography;

import kotlin.jvm.functions.Function2;

public final class RemoveObjectLoadingContent implements Function2 {
    /**
     * Holds a colour set despite its name. It supplies the row background and the content colour
     * shared by the indicator and the text.
     */
    public final AppColors $state;

    public RemoveObjectLoadingContent(AppColors appColors) {
        this.$state = appColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // The low flag bits decide the second argument. For flags 2, (2 & 3) == 2 gives false,
        // while 0 or 3 give true. When s returns false, only H() runs and none of the row is
        // emitted here.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The window is only available when hosted inside a dialog window provider
            ViewParent parent = ((View) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView())).getParent();
            f0_2 windowProvider;
            // Any other parent leaves windowProvider, and so window, null, and the WindowAction
            // below is then built with a null window.
            if (parent instanceof f0_2) {
                windowProvider = (f0_2) parent;
            } else {
                windowProvider = null;
            }
            Window window;
            if (windowProvider != null) {
                window = windowProvider.getWindow_2();
            } else {
                window = null;
            }
            // The WindowAction is rebuilt only when C reports that the window changed or nothing
            // has been remembered yet. Otherwise the stored instance is reused on later passes.
            boolean changed = composer.changed(window);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new WindowAction(window, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function0 windowAction = (kotlin.jvm.functions.Function0) rememberedValue;
            androidx.compose.runtime.DisposableEffectScope sideEffectMarker = w0_2.a;
            composer.recordSideEffect(windowAction);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxSize(companion, 1.0F);
            AppColors appColors = this.$state;
            androidx.compose.ui.Modifier background = app.ui.compose.JvmCompose.background(fillMaxWidth, appColors.backgroundColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 54);
            int compositeKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, background);
            kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // When l() is null, the code calls c2.g_2.f() and then throws null, so the node code
            // below always runs with a non-null l().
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
            app.ui.compose.JvmCompose.set(composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key is always written when h() is true. Otherwise it is written only
            // when the value from A() differs from compositeKey.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(compositeKey); composer.apply(compositeKey, setCompositeKey);
            }
            app.ui.compose.JvmCompose.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // The indicator and the text below both take contentColor, so they follow the same
            // AppColors entry.
            long indicatorColor = appColors.contentColor;
            app.ui.compose.JvmCompose.CircularProgressIndicator(app.ui.compose.JvmCompose.size(app.ui.compose.JvmCompose.padding(companion, 0.0F, 0.0F, 0.0F, 8), 32), indicatorColor, 3, 0L, 0, composer, 390, 24);
            // The label comes from the remove_object_loading string resource and is styled with
            // Typography.labelSemibold.
            String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.remove_object_loading, composer, 0);
            long textColor = appColors.contentColor;
            TextStyle textStyle = Typography.labelSemibold;
            app.ui.compose.JvmCompose.Text(text, null, textColor, 0L, null, null, null, 0L, null, app.ui.compose.JvmCompose.boxTextAlign(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 1572864,
                    65018);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
