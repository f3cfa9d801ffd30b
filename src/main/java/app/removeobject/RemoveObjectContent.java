/*
 * Composes the busy overlay for remove-object work: a centered column whose modifier carries
 * overlayBackground and a rectangle shape, holding a circular progress indicator above a status
 * line. Before laying out, it looks for the dialog window hosting this view and records a
 * remembered side effect built from that window. The status text is chosen from the UI state
 * flags, so one overlay serves scanning, saving, removing and plain loading.
 */
package app.removeobject;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.res.StringResources_androidKt;


import com.lansalix.ai.chat.assistant.robot.R;

import kotlin.Unit;
import androidx.compose.ui.text.style.TextAlign;
import app.theme.AppColors;
import app.theme.Typography;
import o4.DialogLayout;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.text.TextStyle;
import z1.AidResultChatTask;
import z1.ProgressIndicator;

public final class RemoveObjectContent implements Function2 {
    public final AppColors config;
    public final RemoveObjectUiState uiState;

    public RemoveObjectContent(AppColors this$0, RemoveObjectUiState this$1) {
        this.config = this$0;
        this.uiState = this$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Window window;
        androidx.compose.runtime.Composer $this$RemoveObjectScaffold = (androidx.compose.runtime.Composer) obj;
        int $changed = ((Integer) obj2).intValue();
        // shouldExecute receives bit 0 of $changed and whether its low two bits differ from 2; a
        // false answer skips the group and draws nothing.
        if (!$this$RemoveObjectScaffold.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $this$RemoveObjectScaffold.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        AppColors this_$iv = this.config;
        RemoveObjectUiState state = this.uiState;
        // The parent is a DialogLayout only when this content sits in a dialog; otherwise window
        // stays null and the action is built with null.
        ViewParent parent = ((View) $this$RemoveObjectScaffold.consume(AndroidCompositionLocals_androidKt.LocalView)).getParent();
        DialogLayout dialogLayout = parent instanceof DialogLayout ? (DialogLayout) parent : null;
        if (dialogLayout == null) {
            window = null;
        } else {
            window = dialogLayout.getWindow();
        }
        Window window2 = window;
        // The action is rebuilt only when the window differs from the last composition or nothing
        // is remembered yet, so recompositions reuse the same object.
        boolean it$iv$iv = $this$RemoveObjectScaffold.changed(window2);
        Object $dstr$key$factory$iv$iv$iv = $this$RemoveObjectScaffold.rememberedValue();
        if (it$iv$iv || $dstr$key$factory$iv$iv$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            $dstr$key$factory$iv$iv$iv = new WindowFlagOrPermissionAction(window2, 0);
            $this$RemoveObjectScaffold.updateRememberedValue($dstr$key$factory$iv$iv$iv);
        }
        Function0 action$iv = (Function0) $dstr$key$factory$iv$iv$iv;
        androidx.compose.runtime.DisposableEffectScope disposableEffectScope = androidx.compose.runtime.EffectsKt.access$getInternalDisposableEffectScope$p();
        // The action is handed to the composer on every execution, not only when it was rebuilt.
        $this$RemoveObjectScaffold.recordSideEffect(action$iv);
        Modifier.Companion companion = Modifier.Companion;
        Modifier modifier$iv = app.ui.compose.JvmCompose.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(companion, 1.0f), this_$iv.overlayBackground, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
        // Children are centered vertically and horizontally.
        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), $this$RemoveObjectScaffold, 54);
        int p$iv = $this$RemoveObjectScaffold.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap slotTable = $this$RemoveObjectScaffold.getCurrentCompositionLocalMap();
        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($this$RemoveObjectScaffold, modifier$iv);
        kotlin.jvm.functions.Function0 update$iv$iv = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        // A missing applier aborts composition before any node is created.
        if ($this$RemoveObjectScaffold.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        $this$RemoveObjectScaffold.startReusableNode();
        // While inserting, a new layout node is created; on recomposition the existing node is
        // reused, and the setters below refresh its measure policy, locals and modifier.
        if ($this$RemoveObjectScaffold.getInserting()) {
            $this$RemoveObjectScaffold.createNode(update$iv$iv);
        } else {
            $this$RemoveObjectScaffold.useNode();
        }
        app.ui.compose.JvmCompose.set($this$RemoveObjectScaffold, columnMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
        app.ui.compose.JvmCompose.set($this$RemoveObjectScaffold, slotTable, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        kotlin.jvm.functions.Function2 set2025$iv$iv = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only on insertion or when the remembered value differs from the
        // current hash, which avoids a redundant update.
        if ($this$RemoveObjectScaffold.getInserting() || !Intrinsics.areEqual($this$RemoveObjectScaffold.rememberedValue(), Integer.valueOf(p$iv))) {
            $this$RemoveObjectScaffold.updateRememberedValue(p$iv); $this$RemoveObjectScaffold.apply(p$iv, set2025$iv$iv);
        }
        app.ui.compose.JvmCompose.set($this$RemoveObjectScaffold, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
        long j = this_$iv.overlayContent;
        long j2 = 0;
        // The indicator receives overlayContent, the same value the status text receives below.
        ProgressIndicator.circular(app.ui.compose.JvmCompose.size(app.ui.compose.JvmCompose.padding(companion, 0.0f, 0.0f, 0.0f, 8), 32), j, 3, j2, 0, $this$RemoveObjectScaffold, 6 | 384, 24);
        // Flags are checked in priority order: detecting beats saving, and saving beats removing.
        // With none set, the loading string shows. For example, detecting and saving both true
        // still shows the scan text.
        String it = androidx.compose.ui.res.StringResources_androidKt.stringResource(state.detecting ? R.string.remove_object_scan : state.saving ? R.string.remove_object_saving : state.removing ? R.string.remove_object_processing : R.string.remove_object_loading, $this$RemoveObjectScaffold, 0);
        long j3 = this_$iv.overlayContent;
        TextStyle textStyle = Typography.bodyMedium;
        TextAlign textAlign = app.ui.compose.JvmCompose.boxTextAlign(3);
        int i = 0;
        int i2 = 0;
        boolean z = false;
        int i3 = 0;
        int i4 = 0;
        AidResultChatTask.text(it, null, j3, j2, null, null, j2, null, textAlign, j2, i, z, i3, i4, null, textStyle, $this$RemoveObjectScaffold, 0, i2, 65018);
        // Closes the node opened by startReusableNode, so the indicator and text above are its
        // children.
        $this$RemoveObjectScaffold.endNode();
        return Unit.INSTANCE;
    }
}
