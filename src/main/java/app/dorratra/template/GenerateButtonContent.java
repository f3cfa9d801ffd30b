/*
 * Draws the bottom generate bar: a box with a fixed background color and one ActionButton labelled
 * with the btn_generate string. The enabled flag is worked out again from promptState on every
 * pass. The button gets two handlers: a DispatchAction on the activity and a TemplateCloseAction,
 * which dismisses the remembered keyboard controller and then starts logo generation. Both handler
 * objects are cached through the composer and rebuilt only when the objects they capture change.
 */
package app.dorratra.template;

import c2.i4_2;
import c2.j_2$a_2$a;
import c2.k2_2;
import c2.m4;
import c2.v1_2;

import com.lansalix.ai.chat.assistant.robot.R$string;
import com.lansalix.ai.chat.ui.dorratra.template.LogoTemplateSettingActivity;

import app.ui.compose.ComposeExtKt;
import app.ui.compose.KeyboardControllerHelper;
import app.ui.compose.NavigationState;

import app.theme.AppColors;
import app.theme.ComposeProvider;
import app.theme.ComposeProviderHost;
import app.theme.ProviderTheme;

import app.ui.callbacks.DispatchAction;

import j1.i1_2;

import n3.f0_2$a;
import n3.g_2$a_2$a;

import v2.h1_2;
import v2.h1_2$a;

public final class GenerateButtonContent implements tt.p_2 {
    public final LogoTemplateSettingActivity activity;
    public final i4_2 promptState;

    public GenerateButtonContent(LogoTemplateSettingActivity activity, v1_2 promptState) {
        this.activity = activity;
        this.promptState = promptState;
    }

    @Override
    public final Object n(Object composer, Object changed) {
        c2.j_2 composer2 = (c2.j_2) composer;
        int changedFlags = (Integer) changed;
        // The second argument is true unless the low two flag bits equal 2: flags 2 give false,
        // while flags 0 or 3 give true. When s returns false, no box or button is emitted and only
        // H() runs.
        if (composer2.s(changedFlags & 1, (changedFlags & 3) != 2)) {
            NavigationState sessionHandle = KeyboardControllerHelper.rememberKeyboardController(composer2);
            long backgroundColor = v2.c0_2.h;
            h1_2$a rectangleShape = h1_2.a;
            androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 boxModifier = androidx.compose.foundation.a_2.b(modifierCompanion, backgroundColor, rectangleShape);
            l3.i0_2 measurePolicy = j1.j_2.e(o2.b_2.a_2.a, false);
            int compositeKeyHash = composer2.J();
            k2_2 localMap = composer2.q();
            androidx.compose.ui.d_2 materializedModifier = androidx.compose.ui.c_2.c(boxModifier, composer2);
            n3.g_2.Y7.getClass();
            f0_2$a nodeConstructor = n3.g_2.a_2.b_4;
            // A null result from l() always ends in an exception: either g_2.f() throws or the
            // following throw null raises a NullPointerException.
            if (composer2.l() == null) {
                c2.g_2.f();
                throw null;
            }
            // This F() is matched by the single u() after the ActionButton call, so any extra
            // content for this box belongs between those two calls.
            composer2.F();
            if (composer2.h()) {
                composer2.G(nodeConstructor);
            } else {
                composer2.r();
            }
            m4.a(composer2, measurePolicy, n3.g_2.a_2.f);
            m4.a(composer2, localMap, n3.g_2.a_2.e_4);
            g_2$a_2$a setCompositeKeyHash = n3.g_2.a_2.g;
            // The key hash setter runs only when h() is true or the stored value differs from
            // compositeKeyHash; otherwise it is skipped.
            if (composer2.h() || !ut.n_2.a(composer2.A(), compositeKeyHash)) {
                i1_2.b(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
            }
            m4.a(composer2, materializedModifier, n3.g_2.a_2.d_4);
            String generateButtonText = a1.c_2.d(R$string.btn_generate, composer2);
            // The button is enabled only when the prompt has non-blank text
            boolean isEnable = cu.v_2.U((String) this.promptState.getValue()).toString().length() > 0;
            androidx.compose.ui.d_2 buttonModifier = androidx.compose.foundation.layout.f_2.f(modifierCompanion, 16);
            long primaryColor = ((ComposeProvider) composer2.d(ComposeProviderHost.LocalProvider)).primaryColor;
            long disabledColor = ((AppColors) composer2.d(ProviderTheme.LocalAppColors)).buttonDisabled;
            LogoTemplateSettingActivity logoTemplateSettingActivity = this.activity;
            // The DispatchAction is rebuilt only when activityChanged is true or the stored value
            // is the empty marker. Otherwise the value read back from the composer is reused.
            boolean activityChanged = composer2.C(logoTemplateSettingActivity);
            Object localValue = composer2.A();
            j_2$a_2$a empty = c2.j_2.a_2.a;
            if (activityChanged || localValue == empty) {
                localValue = new DispatchAction(logoTemplateSettingActivity, 1);
                composer2.t(localValue);
            }
            tt.a_2 callback = (tt.a_2) localValue;
            // Bitwise | runs both C checks on every pass. A new keyboard controller or a new
            // activity rebuilds the click action that dismisses the controller before calling
            // generateLogo.
            boolean clickChanged = composer2.C(sessionHandle) | composer2.C(logoTemplateSettingActivity);
            Object onGenerateClick = composer2.A();
            if (clickChanged || onGenerateClick == empty) {
                onGenerateClick = new TemplateCloseAction(sessionHandle, logoTemplateSettingActivity);
                composer2.t(onGenerateClick);
            }
            ComposeExtKt.ActionButton(generateButtonText, buttonModifier, isEnable, false, primaryColor, disabledColor, null, callback, 0L, 0.0F, (tt.a_2) onGenerateClick, composer2, 48, 0, 840);
            composer2.u();
        } else {
            composer2.H();
        }
        return et.i0_2.a;
    }
}
