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

import androidx.compose.foundation.layout.FillElement;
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
    public final c2.v1_2 title;
    public final String titleText;


    public BriefEditor(kotlin.jvm.functions.Function1 function1, AppColors appColors, String str, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function0 function0, c2.v1_2 focusState, String str2) {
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
        c2.Composer composer = (c2.Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // When composer.s returns false the row is not emitted and composer.H() runs instead;
        // changed = 2 gives 2 & 3 = 2 and passes false, while 0, 1 or 3 pass true.
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            FillElement fillElement = androidx.compose.foundation.layout.g_2.a;
            boolean editChanged = composer.N(this.onEdit);
            Object editCallback = composer.A();
            Object empty = c2.Composer.a_2.a;
            if (editChanged || editCallback == empty) {
                editCallback = new BooleanCallback(this.onEdit, 1);
                composer.t(editCallback);
            }
            androidx.compose.ui.d_2 positionedModifier = androidx.compose.ui.layout.c_2.a(fillElement, (kotlin.jvm.functions.Function1) editCallback);
            // The same f4 value is passed to the shape, to the call that wraps the bordered
            // modifier, and to the row's measure policy, so changing it affects all three.
            float f4 = 12;
            r1.e_2 shape = r1.f_2.a(f4);
            boolean colorsChanged = composer.N(this.brief);
            Object borderCallback = composer.A();
            if (colorsChanged || borderCallback == empty) {
                borderCallback = new DrawingOrMapActionLambda(this.brief, 2);
                composer.t(borderCallback);
            }
            androidx.compose.ui.d_2 rowModifier = androidx.compose.foundation.layout.f_2.f(BorderKt.borderWith(positionedModifier, shape, (kotlin.jvm.functions.Function1) borderCallback), f4);
            o2.d_2.b_2 verticalAlignment = o2.b_2.a_2.k;
            j1.e1_2 rowMeasurePolicy = j1.c1_2.a(j1.d_2.g(f4), verticalAlignment, composer, 54);
            int compositeKeyHash = composer.J();
            c2.k2_2 localMap = composer.q();
            androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(rowModifier, composer);
            n3.g_2.Y7.getClass();
            n3.f0_2.a nodeFactory = n3.g_2.a_2.b_4;
            // If composer.l() returns null, c2.g_2.f() is called and the method throws, so no row
            // content is emitted.
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(nodeFactory);
            } else {
                composer.r();
            }
            c2.m4.a(composer, rowMeasurePolicy, n3.g_2.a_2.f);
            c2.m4.a(composer, localMap, n3.g_2.a_2.e_4);
            n3.g_2.a_2.a setKeyHash = n3.g_2.a_2.g;
            // The key hash is written again only when composer.h() is true or the value read from
            // the composer differs from compositeKeyHash; an equal stored value skips the write.
            if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), Integer.valueOf(compositeKeyHash))) {
                j1.i1_2.b(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            c2.m4.a(composer, materialized, n3.g_2.a_2.d_4);

            z1.b1_2.a(s3.e_2.a(R.drawable.ic_design_brief_pencil, composer, 0), null, androidx.compose.foundation.layout.g_2.k(androidx.compose.ui.d_2.a_2.a, 16), this.brief.textSecondary, composer, 432, 0);

            float f5 = 1.0f;
            // With f5 fixed at 1.0f this check always passes and the Float.MAX_VALUE clamp leaves
            // 1.0f, so the field gets weight 1 with fill set to true.
            if (!(1.0f > 0.0d)) {
                throw new IllegalArgumentException(b3.g_2.c("invalid weight ", f5, "; must be greater than zero").toString());
            }
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(f5 > Float.MAX_VALUE ? Float.MAX_VALUE : f5, true);
            Object focusCallback = composer.A();
            // Stored with no input check, so the ResponseHandler is created on the first pass only
            // and keeps the title holder it first received.
            if (focusCallback == empty) {
                focusCallback = new ResponseHandler(this.title, 2);
                composer.t(focusCallback);
            }
            androidx.compose.ui.d_2 fieldModifier = androidx.compose.ui.focus.a_2.a(layoutWeightElement, (kotlin.jvm.functions.Function1) focusCallback);
            w3.g0_2 textStyle = Typography.mediumTextStyle(this.brief.inputText, k4.s_2.c(12), 0, composer, 4);
            k2.f_2 placeholder = k2.g_2.c(-1989299780, new BriefPlaceholder(this.brief, this.titleText), composer);
            InputComposablesKt.textField(fieldModifier, this.state, this.onTitleChange, textStyle, null, null, false, 3, 0, false, false, null, this.onDismiss, placeholder, null, null, null, composer, 14352384, 24576, 237328);
            // Called after both children are emitted, matching the composer.F() call made before
            // the row's node setup.
            composer.u();
        } else {
            composer.H();
        }

        return kotlin.Unit.INSTANCE;
    }
}
