/*
 * Renders an editable row for a brief: a pencil icon followed by a text field that takes the
 * remaining width. The field shows state as its text, reports edits to onTitleChange, takes
 * onDismiss in a later slot, and shows a BriefPlaceholder built from brief and titleText. The
 * brief field holds the AppColors used for the border, icon color and text style; onEdit is
 * wrapped in a BooleanCallback on the row's modifier, and title is the holder given to the field's
 * focus callback. Callback objects are stored in the composer and rebuilt only when their inputs
 * change.
 */
package aid.resultchat;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.lansalix.ai.chat.assistant.robot.R;

import app.callbacks.BooleanCallback;
import app.callbacks.ResponseHandler;
import app.theme.AppColors;
import app.theme.Typography;
import app.ui.border.BorderKt;
import app.ui.compose.DrawingOrMapActionLambda;
import app.ui.compose.InputComposablesKt;

public final class BriefEditor implements kotlin.jvm.functions.Function2 {
    public final AppColors brief;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onEdit;
    public final kotlin.jvm.functions.Function1 onTitleChange;
    public final String state;
    public final androidx.compose.runtime.MutableState title;
    public final String titleText;


    public BriefEditor(kotlin.jvm.functions.Function1 function1, AppColors appColors, String str, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function0 function0, androidx.compose.runtime.MutableState focusState, String str2) {
        this.onEdit = function1;
        this.brief = appColors;
        this.state = str;
        this.onTitleChange = function12;
        this.onDismiss = function0;
        this.title = focusState;
        this.titleText = str2;
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // When composer.s returns false the row is not emitted and composer.H() runs instead;
        // changed = 2 gives 2 & 3 = 2 and passes false, while 0, 1 or 3 pass true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            boolean editChanged = composer.changedInstance(this.onEdit);
            Object editCallback = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (editChanged || editCallback == empty) {
                editCallback = new BooleanCallback(this.onEdit, 1);
                composer.updateRememberedValue(editCallback);
            }
            androidx.compose.ui.Modifier positionedModifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(fillElement, (kotlin.jvm.functions.Function1) editCallback);
            // The same f4 value is passed to the shape, to the call that wraps the bordered
            // modifier, and to the row's measure policy, so changing it affects all three.
            float f4 = 12;
            androidx.compose.foundation.shape.RoundedCornerShape shape = app.ui.compose.JvmCompose.RoundedCornerShape(f4);
            boolean colorsChanged = composer.changedInstance(this.brief);
            Object borderCallback = composer.rememberedValue();
            if (colorsChanged || borderCallback == empty) {
                borderCallback = new DrawingOrMapActionLambda(this.brief, 2);
                composer.updateRememberedValue(borderCallback);
            }
            androidx.compose.ui.Modifier rowModifier = app.ui.compose.JvmCompose.padding(BorderKt.borderWith(positionedModifier, shape, (kotlin.jvm.functions.Function1) borderCallback), f4);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.ui.compose.JvmCompose.spacedBy(f4), verticalAlignment, composer, 54);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // If composer.l() returns null, c2.g_2.f() is called and the method throws, so no row
            // content is emitted.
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
            app.ui.compose.JvmCompose.set(composer, rowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written again only when composer.h() is true or the value read from
            // the composer differs from compositeKeyHash; an equal stored value skips the write.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());

            app.ui.compose.JvmCompose.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_design_brief_pencil, composer, 0), null, app.ui.compose.JvmCompose.size(androidx.compose.ui.Modifier.Companion, 16), this.brief.textSecondary, composer, 432, 0);

            float f5 = 1.0f;
            // With f5 fixed at 1.0f this check always passes and the Float.MAX_VALUE clamp leaves
            // 1.0f, so the field gets weight 1 with fill set to true.
            if (!(1.0f > 0.0d)) {
                throw new IllegalArgumentException(b3.g_2.c("invalid weight ", f5, "; must be greater than zero").toString());
            }
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(f5 > Float.MAX_VALUE ? Float.MAX_VALUE : f5, true);
            Object focusCallback = composer.rememberedValue();
            // Stored with no input check, so the ResponseHandler is created on the first pass only
            // and keeps the title holder it first received.
            if (focusCallback == empty) {
                focusCallback = new ResponseHandler(this.title, 2);
                composer.updateRememberedValue(focusCallback);
            }
            androidx.compose.ui.Modifier fieldModifier = androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(layoutWeightElement, (kotlin.jvm.functions.Function1) focusCallback);
            androidx.compose.ui.text.TextStyle textStyle = Typography.mediumTextStyle(this.brief.inputText, androidx.compose.ui.unit.TextUnitKt.getSp(12), 0, composer, 4);
            androidx.compose.runtime.internal.ComposableLambda placeholder = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1989299780, true, new BriefPlaceholder(this.brief, this.titleText), composer, 54);
            InputComposablesKt.textField(fieldModifier, this.state, this.onTitleChange, textStyle, null, null, false, 3, 0, false, false, null, this.onDismiss, placeholder, null, null, null, composer, 14352384, 24576, 237328);
            // Called after both children are emitted, matching the composer.F() call made before
            // the row's node setup.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        return kotlin.Unit.INSTANCE;
    }
}
