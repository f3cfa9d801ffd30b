/*
 * Lays out the template settings screen inside the padding handed to j. An outer column holds a
 * title bar whose back action targets the activity's finish(), followed by a scrollable column
 * with the template preview image, the brand name input and the prompt input. The activity's
 * templateStyle must be set before the first pass. Brand name text comes from the view model's
 * brandName through a3.b_2.c, while prompt text comes from the promptState given to the
 * constructor. Each cached callback is rebuilt only when its captured values change or nothing is
 * stored yet.
 */
package app.dorratra.template;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.callbacks.ActivityAction;
import app.callbacks.ActivityCallback;
import app.callbacks.StateAction;

import c2.i4_2;
import c2.j4_2;
import c2.j_2$a_2$a;
import c2.k2_2;
import c2.m4;
import c2.v1_2;

import com.lansalix.ai.chat.assistant.robot.R$string;
import com.lansalix.ai.chat.ui.dorratra.template.LogoTemplateSettingActivity;

import e1.z1_2;

import app.ui.compose.ComposeExtKt;
import app.ui.compose.InputComposablesKt;
import app.ui.compose.ModifierExtKt;
import app.ui.compose.TextChangeBuilder;
import app.ui.compose.TextChangeHandler;

import j1.d_2$k;
import j1.i1_2;

import n3.f0_2$a;
import n3.g_2$a_2$a;
import n3.g_2$a_2$b;
import n3.g_2$a_2$c;
import n3.g_2$a_2$d;

import app.ui.callbacks.BrandNameHintContent;

import z1.b6_2;

import app.theme.AppColors;
import app.theme.ComposeProvider;
import app.theme.ComposeProviderHost;
import app.theme.ProviderTheme;
import app.theme.Typography;

import app.image.ResultFunction;
import app.voice.ClickListenerAdapter;

public final class TemplateSettingContent implements tt.q_2 {
    public final LogoTemplateSettingActivity activity;
    public final i4_2 promptState;

    public TemplateSettingContent(LogoTemplateSettingActivity activity, v1_2 promptState) {
        this.activity = activity;
        this.promptState = promptState;
    }

    @Override
    public final Object j(Object paddingValue, Object composer, Object changed) {
        j1.s0_2 paddingValue2 = (j1.s0_2) paddingValue;
        c2.j_2 composer2 = (c2.j_2) composer;
        int changedFlags = (Integer) changed;
        ut.n_2.e(paddingValue2, "padding");
        // When bits 2 and 4 (mask 6) are both clear, the padding is checked with N and either 4 or
        // 2 is added. Flags 0 therefore become 4 or 2.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer2.N(paddingValue2) ? 4 : 2;
        }
        // With mask 0x13, the second argument is false only when the masked flags equal 18. Flags
        // 18 mask to 18 and give false; flags 2 mask to 2 and give true.
        if (composer2.s(changedFlags & 1, (changedFlags & 0x13) != 18)) {
            androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_2.a;
            // The outer column's size comes from g_2.c with 1.0F plus the padding's d() value. The
            // same padding's a() value sizes the last item of the scroll column.
            androidx.compose.ui.d_2 columnModifier = androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.g_2.c(modifierCompanion,
                    1.0F), paddingValue2.d());
            d_2$k verticalArrangement = j1.d_2.b;
            o2.d_2.a_2 horizontalAlignment = o2.b_2.a_2.m;
            j1.t_2 columnPolicy = j1.r_2.a(verticalArrangement, horizontalAlignment, composer2, 0);
            int columnKeyHash = composer2.J();
            k2_2 columnLocalMap = composer2.q();
            androidx.compose.ui.d_2 columnMaterialized = androidx.compose.ui.c_2.c(columnModifier, composer2);
            n3.g_2.Y7.getClass();
            f0_2$a nodeConstructor = n3.g_2.a_2.b_4;
            // As with the two nested nodes below, a null l() always ends in an exception before
            // F() is reached.
            if (composer2.l() == null) {
                c2.g_2.f();
                throw null;
            }
            // This method makes three F() calls (outer column, scroll column, preview box) and
            // three matching u() calls: one right after the preview image and two at the end. Keep
            // them paired when moving content.
            composer2.F();
            if (composer2.h()) {
                composer2.G(nodeConstructor);
            } else {
                composer2.r();
            }
            g_2$a_2$b setMeasurePolicy = n3.g_2.a_2.f;
            m4.a(composer2, columnPolicy, setMeasurePolicy);
            g_2$a_2$d setLocalMap = n3.g_2.a_2.e_4;
            m4.a(composer2, columnLocalMap, setLocalMap);
            g_2$a_2$a setCompositeKeyHash = n3.g_2.a_2.g;
            // The key hash setter runs only when h() is true or the stored value differs from
            // columnKeyHash. The same test repeats for each nested node.
            if (composer2.h() || !ut.n_2.a(composer2.A(), columnKeyHash)) {
                i1_2.b(columnKeyHash, composer2, columnKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$c setModifier = n3.g_2.a_2.d_4;
            m4.a(composer2, columnMaterialized, setModifier);
            boolean activityChanged = composer2.C(this.activity);
            Object onBack = composer2.A();
            j_2$a_2$a empty = c2.j_2.a_2.a;
            // Rebuilt only when the activity changed or nothing is stored. The reference names the
            // activity's finish() and becomes the title bar's back action.
            if (activityChanged || onBack == empty) {
                onBack = new LogoTemplateSettingActivity.FinishReference(0, this.activity, LogoTemplateSettingActivity.class, "finish",
                        "finish()V", 0);
                composer2.t(onBack);
            }
            ComposeExtKt.TitleBar("", (tt.a_2) onBack, null, composer2, 6, 4);
            // scrollState is reassigned on every pass before it is read back for the scroll
            // modifier below. Reading it earlier would pick up a value from an earlier pass.
            this.activity.scrollState = d4.a_2.d(composer2);
            // The scroll column's modifier chain starts from j1.u_2.a with 1.0F, adds 16 through
            // f_2.h, and then adds the scroll state.
            androidx.compose.ui.d_2 weightedModifier = j1.u_2.a(modifierCompanion, 1.0F);
            float size16 = 16;
            androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.f_2.h(weightedModifier, size16, 0.0F, 2);
            z1_2 scrollState = this.activity.scrollState;
            ut.n_2.b(scrollState);
            androidx.compose.ui.d_2 scrollModifier = d4.a_2.e(paddedModifier, scrollState);
            j1.t_2 innerPolicy = j1.r_2.a(verticalArrangement, horizontalAlignment, composer2, 0);
            int innerKeyHash = composer2.J();
            k2_2 innerLocalMap = composer2.q();
            androidx.compose.ui.d_2 innerMaterialized = androidx.compose.ui.c_2.c(scrollModifier, composer2);
            if (composer2.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer2.F();
            if (composer2.h()) {
                composer2.G(nodeConstructor);
            } else {
                composer2.r();
            }
            m4.a(composer2, innerPolicy, setMeasurePolicy);
            m4.a(composer2, innerLocalMap, setLocalMap);
            if (composer2.h() || !ut.n_2.a(composer2.A(), innerKeyHash)) {
                i1_2.b(innerKeyHash, composer2, innerKeyHash, setCompositeKeyHash);
            }
            m4.a(composer2, innerMaterialized, setModifier);
            fu.o0_2.a(androidx.compose.foundation.layout.g_2.d(modifierCompanion, 8), composer2);
            // Template preview card
            androidx.compose.ui.d_2 previewModifier = androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.layout.f_2.h(new HorizontalAlignElement(o2.b_2.a_2.n),
                    58, 0.0F, 2), 0.0F, 240, 1), 1.0F, false);
            j4_2 localAppColors = ProviderTheme.LocalAppColors;
            // Background and border both use radius 16 from r1.f_2.a. Their colors are
            // cardBackground and cardBorder from the current AppColors.
            androidx.compose.ui.d_2 previewBackground = androidx.compose.foundation.a_2.b(previewModifier, ((AppColors) composer2.d(localAppColors)).cardBackground, r1.f_2.a(size16));
            float borderWidth = 2;
            androidx.compose.ui.d_2 previewBorder = androidx.compose.foundation.layout.f_2.f(e1.m_2.a(borderWidth, ((AppColors) composer2.d(localAppColors)).cardBorder,
                    previewBackground, r1.f_2.a(size16)), borderWidth);
            float size14 = 14;
            // The clip radius of 14 equals the outer 16 minus the 2-wide border, and it is applied
            // after a padding of that same 2. Changing borderWidth or size16 means updating size14
            // too.
            androidx.compose.ui.d_2 previewClip = s2.h_2.b(previewBorder, r1.f_2.a(size14));
            l3.i0_2 boxPolicy = j1.j_2.e(o2.b_2.a_2.a, false);
            int boxKeyHash = composer2.J();
            k2_2 boxLocalMap = composer2.q();
            androidx.compose.ui.d_2 boxMaterialized = androidx.compose.ui.c_2.c(previewClip, composer2);
            if (composer2.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer2.F();
            if (composer2.h()) {
                composer2.G(nodeConstructor);
            } else {
                composer2.r();
            }
            m4.a(composer2, boxPolicy, setMeasurePolicy);
            m4.a(composer2, boxLocalMap, setLocalMap);
            if (composer2.h() || !ut.n_2.a(composer2.A(), boxKeyHash)) {
                i1_2.b(boxKeyHash, composer2, boxKeyHash, setCompositeKeyHash);
            }
            m4.a(composer2, boxMaterialized, setModifier);
            TemplateStyle templateStyle = this.activity.templateStyle;
            // templateStyle must be set before the first pass. When it is null, this branch always
            // ends in an exception, thrown either by ut.n_2.m or by the throw null after it.
            if (templateStyle == null) {
                ut.n_2.m("templateStyle");
                throw null;
            }
            ComposeExtKt.RemoteImage(templateStyle.getImage(), androidx.compose.foundation.layout.g_2.c(modifierCompanion, 1.0F), 0L, 0L, 1.0F, 0, null, false, false, null,
                    null, composer2, 24624, 0, 2028);
            // This u() pairs with the preview box's F(), so the brand section below sits in the
            // scroll column rather than inside the card.
            composer2.u();
            float sectionSpacing = 28;
            // sectionSpacing (28) separates the preview, brand and prompt sections, while
            // labelSpacing (10) sits between each title and its input.
            fu.o0_2.a(androidx.compose.foundation.layout.g_2.d(modifierCompanion, sectionSpacing), composer2);
            // Brand name section
            String brandNameTitle = a1.c_2.d(R$string.brand_name, composer2);
            b4.z_2 poppinsBold = Typography.poppinsBold;
            long brandTitleSize = k4.s_2.c(16);
            b6_2.b(brandNameTitle, null, ((AppColors) composer2.d(localAppColors)).textPrimary, brandTitleSize, null, poppinsBold, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2,
                    3072, 0, 130994);
            float labelSpacing = 10;
            fu.o0_2.a(androidx.compose.foundation.layout.g_2.d(modifierCompanion, labelSpacing), composer2);
            i4_2 brandNameState = a3.b_2.c(this.activity.getViewModel().brandName, composer2);
            Object brandNameChange = composer2.A();
            // Unlike the other callbacks, this handler is built only when nothing is stored, with
            // no activity check. It therefore keeps the activity and the limit of 100 from its
            // first creation.
            if (brandNameChange == empty) {
                TextChangeBuilder builder = new TextChangeBuilder();
                builder.setLimit(100);
                // Brand name changes end in PromptTextChangeHandler on the activity, and the
                // builder carries a limit of 100.
                builder.finalOnValueChanged = new PromptTextChangeHandler(this.activity);
                if (builder.finalOnValueChanged == null) {
                    throw new IllegalArgumentException("finalOnValueChanged must be set");
                }
                TextChangeHandler handler = new TextChangeHandler(builder, 0);
                composer2.t(handler);
                brandNameChange = handler;
            }
            tt.l_2 onBrandNameChanged = (tt.l_2) brandNameChange;
            w3.g0_2 inputTextStyle = new w3.g0_2(((AppColors) composer2.d(localAppColors)).inputText, k4.s_2.c(14), null, Typography.poppinsRegular, 0L, null, 0, 0L, null,
                    16777180);
            j4_2 localProvider = ComposeProviderHost.LocalProvider;
            long brandBorderColor = ((ComposeProvider) composer2.d(localProvider)).primaryColor;
            float borderStroke = 1;
            float cornerRadius = 12;
            r1.e_2 brandShape = r1.f_2.a(cornerRadius);
            j1.u0_2 brandPadding = new j1.u0_2(size14, size16, size14, size16);
            // The click action is rebuilt when N reports a changed brandNameState or when nothing
            // is stored. It wraps that state together with the int 2.
            boolean brandStateChanged = composer2.N(brandNameState);
            Object brandClick = composer2.A();
            if (brandStateChanged || brandClick == empty) {
                brandClick = new StateAction(brandNameState, 2);
                composer2.t(brandClick);
            }
            androidx.compose.ui.d_2 brandInputModifier = ModifierExtKt.outlinedInput(modifierCompanion, 0L, brandBorderColor, brandShape, borderStroke, brandPadding, false, (tt.a_2) brandClick, composer2, 139);
            String brandName = (String) brandNameState.getValue();
            boolean brandActivityChanged = composer2.C(this.activity);
            Object brandDone = composer2.A();
            if (brandActivityChanged || brandDone == empty) {
                // The brand field's done action is an ActivityAction on the activity with 2,
                // rebuilt only when the activity changes.
                brandDone = new ActivityAction(this.activity, 2);
                composer2.t(brandDone);
            }
            // Both input fields share inputTextStyle, which uses the inputText color, size 14 and
            // poppinsRegular. The brand field passes true as its seventh argument, where the
            // prompt field passes false.
            InputComposablesKt.InputField(brandInputModifier, brandName, onBrandNameChanged, inputTextStyle, null, null, true, 0, 0, false, false, null, (tt.a_2) brandDone,
                    k2.g_2.c(1852410898, new BrandNameHintContent(inputTextStyle), composer2), null, null, null, composer2, 1769856, 24576, 237456);
            fu.o0_2.a(androidx.compose.foundation.layout.g_2.d(modifierCompanion, sectionSpacing), composer2);
            // Prompt section
            String promptTitle = a1.c_2.d(R$string.enter_your_prompt, composer2);
            long promptTitleSize = k4.s_2.c(16);
            b6_2.b(promptTitle, null, ((AppColors) composer2.d(localAppColors)).textPrimary, promptTitleSize, null, poppinsBold, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2,
                    3072, 0, 130994);
            fu.o0_2.a(androidx.compose.foundation.layout.g_2.d(modifierCompanion, labelSpacing), composer2);
            Object promptChange = composer2.A();
            // Built once, like the brand handler, but with a limit of 1000 and
            // ResultFunction(activity, 2) as the final change callback.
            if (promptChange == empty) {
                TextChangeBuilder builder = new TextChangeBuilder();
                builder.setLimit(1000);
                builder.finalOnValueChanged = new ResultFunction(this.activity, 2);
                if (builder.finalOnValueChanged == null) {
                    throw new IllegalArgumentException("finalOnValueChanged must be set");
                }
                TextChangeHandler handler = new TextChangeHandler(builder, 0);
                composer2.t(handler);
                promptChange = handler;
            }
            tt.l_2 onPromptChanged = (tt.l_2) promptChange;
            // Only the prompt input starts from g_2.d with 140; the brand input starts from the
            // bare companion modifier.
            androidx.compose.ui.d_2 promptHeightModifier = androidx.compose.foundation.layout.g_2.d(modifierCompanion, 140);
            long promptBorderColor = ((ComposeProvider) composer2.d(localProvider)).primaryColor;
            r1.e_2 promptShape = r1.f_2.a(cornerRadius);
            j1.u0_2 promptPadding = new j1.u0_2(size14, size16, size14, size16);
            // The prompt value is read from the promptState passed to the constructor rather than
            // from the view model.
            i4_2 promptState2 = this.promptState;
            boolean promptStateChanged = composer2.N(promptState2);
            Object promptClick = composer2.A();
            if (promptStateChanged || promptClick == empty) {
                promptClick = new ClickListenerAdapter(promptState2, 1);
                composer2.t(promptClick);
            }
            androidx.compose.ui.d_2 promptInputModifier = ModifierExtKt.outlinedInput(promptHeightModifier, 0L, promptBorderColor, promptShape, borderStroke, promptPadding, false, (tt.a_2) promptClick, composer2, 139);
            String prompt = (String) promptState2.getValue();
            boolean promptActivityChanged = composer2.C(this.activity);
            Object promptDone = composer2.A();
            if (promptActivityChanged || promptDone == empty) {
                // The prompt's done action, ActivityCallback(activity, 1), is rebuilt only when
                // the activity changes.
                promptDone = new ActivityCallback(this.activity, 1);
                composer2.t(promptDone);
            }
            tt.a_2 onPromptDone = (tt.a_2) promptDone;
            k2.f_2 promptHint = k2.g_2.c(1143287817, new PromptHintContent(inputTextStyle), composer2);
            InputComposablesKt.InputField(promptInputModifier, prompt, onPromptChanged, inputTextStyle, null, null, false, 0, 0, false, false, null, onPromptDone, promptHint, null, null, null, composer2,
                    1769856, 24576, 237456);
            // The last item uses paddingValue2.a(), so its size follows the padding passed to j.
            fu.o0_2.a(androidx.compose.foundation.layout.g_2.d(modifierCompanion, paddingValue2.a()), composer2);
            // These two u() calls pair with the scroll column's F() and then the outer column's
            // F(), in that order.
            composer2.u();
            composer2.u();
        } else {
            composer2.H();
        }
        return et.i0_2.a;
    }
}
