/*
 * Lays out the save screen for a LogoSignatureSaveActivity inside a column that receives padding
 * values, a composer and an int of flags. Top to bottom it shows a back title bar, a 20 spacer,
 * the activity's PreviewContent, a spacer built with 1.0F, a page navigator plus a 12 spacer for
 * PDF content only, a save button and a final 20 spacer. The back and save callbacks are stored
 * through the composer, and each is rebuilt only when composer.C reports the activity changed or
 * the stored slot is still empty.
 */
package app.dorratra;

import app.crop.screen.ActionDispatcher;

import c2.k2_2;
import c2.m4;

import app.callbacks.ScreenActionTask;

import com.lansalix.ai.chat.assistant.robot.R$string;
import com.lansalix.ai.chat.ui.dorratra.result.LogoSignatureSaveActivity;

import components.ResultBottomBar;

import j1.i1_2;

import app.ui.compose.ComposeExtKt;

public final class SignatureSaveScaffoldContent implements kotlin.jvm.functions.Function3 {
    /**
     * The single source of state for the screen: contentType picks the optional parts, and the
     * activity backs both callbacks and both content calls.
     */
    public final LogoSignatureSaveActivity activity;

    public SignatureSaveScaffoldContent(LogoSignatureSaveActivity logoSignatureSaveActivity) {
        this.activity = logoSignatureSaveActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j1.s0_2 paddingValues = (j1.s0_2) obj;
        c2.j_2 composer = (c2.j_2) obj2;
        int intValue = (Integer) obj3;
        int defaultPageIndex = LogoSignatureSaveActivity.defaultPageIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // Bits under mask 6 are filled in only when the caller left them at 0: 4 if
        // composer.N(paddingValues) is true, else 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.N(paddingValues) ? 4 : 2;
        }
        // The second argument is false only when the masked flags equal 18. For example, flags 0
        // with N true become 4, and 4 & 19 = 0, so true is passed.
        if (composer.s(intValue & 1, (intValue & 19) != 18)) {
            androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.f_2.e(companion, paddingValues);
            j1.t_2 measurePolicy = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.m, composer, 0);
            int compositeKeyHash = composer.J();
            k2_2 localMap = composer.q();
            androidx.compose.ui.d_2 materializedModifier = androidx.compose.ui.c_2.c(paddedModifier, composer);
            n3.g_2.Y7.getClass();
            n3.f0_2.a nodeFactory = n3.g_2.a_2.b_4;
            // A null from composer.l() ends the call here, because the line after c2.g_2.f()
            // throws a NullPointerException.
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
            m4.a(composer, measurePolicy, n3.g_2.a_2.f);
            m4.a(composer, localMap, n3.g_2.a_2.e_4);
            n3.g_2.a_2.a componentUpdate = n3.g_2.a_2.g;
            // componentUpdate is applied through i1_2.b when composer.h() is true or the stored
            // value differs from compositeKeyHash.
            if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), compositeKeyHash)) {
                i1_2.b(compositeKeyHash, composer, compositeKeyHash, componentUpdate);
            }
            m4.a(composer, materializedModifier, n3.g_2.a_2.d_4);
            LogoSignatureSaveActivity logoSignatureSaveActivity = this.activity;
            boolean activityChanged = composer.C(logoSignatureSaveActivity);
            Object onBack = composer.A();
            c2.j_2.a_2.a composerEmpty = c2.j_2.a_2.a;
            // Reuse the remembered callback unless the activity changed
            if (activityChanged || onBack == composerEmpty) {
                onBack = new ScreenActionTask(logoSignatureSaveActivity, 5);
                composer.t(onBack);
            }
            ComposeExtKt.TitleBarWithBack("", (kotlin.jvm.functions.Function0) onBack, null, composer, 6, 4);
            // Reused for the bottom spacer so the top and bottom gaps stay equal.
            float spacing = 20;
            ResultBottomBar.Spacer(androidx.compose.foundation.layout.g_2.d(companion, spacing), composer);
            logoSignatureSaveActivity.PreviewContent(0, composer);
            ResultBottomBar.Spacer(j1.u_2.a(companion, 1.0F), composer);
            if (kotlin.jvm.internal.Intrinsics.areEqual(logoSignatureSaveActivity.contentType, "type_pdf")) {
                composer.O(-1358302743);
                logoSignatureSaveActivity.PageNavigator(0, composer);
                ResultBottomBar.Spacer(androidx.compose.foundation.layout.g_2.d(companion, 12), composer);
            } else {
                composer.O(-1365008601);
            }
            composer.I();
            int buttonTextRes;
            // Only "type_photo" gets the save_the_photo label. Every other contentType, including
            // "type_pdf", falls to save_the_pdf.
            if (kotlin.jvm.internal.Intrinsics.areEqual(logoSignatureSaveActivity.contentType, "type_photo")) {
                composer.O(-1567831614);
                buttonTextRes = R$string.save_the_photo;
            } else {
                composer.O(-1567830130);
                buttonTextRes = R$string.save_the_pdf;
            }
            String buttonText = a1.c_2.d(buttonTextRes, composer);
            composer.I();
            androidx.compose.ui.d_2 buttonModifier = androidx.compose.foundation.layout.f_2.h(companion, 16, 0.0F, 2);
            boolean activityChanged2 = composer.C(logoSignatureSaveActivity);
            Object onSave = composer.A();
            // Same caching rule as onBack: an ActionDispatcher with code 4 is created and stored
            // only on an activity change or an empty slot.
            if (activityChanged2 || onSave == composerEmpty) {
                onSave = new ActionDispatcher(logoSignatureSaveActivity, 4);
                composer.t(onSave);
            }
            // The button shows buttonText with horizontal padding 16 and runs onSave when clicked.
            // The trailing ints are the flag and default masks passed with the arguments.
            ComposeExtKt.LoadingButton(buttonText, buttonModifier, false, false, 0L, 0L, null, null, 0L, 0.0F, (kotlin.jvm.functions.Function0) onSave, composer, 48, 0, 1020);
            ResultBottomBar.Spacer(androidx.compose.foundation.layout.g_2.d(companion, spacing), composer);
            composer.u();
        } else {
            // Taken when composer.s returns false: nothing is laid out and composer.H() is called
            // instead.
            composer.H();
        }
        return kotlin.Unit.INSTANCE;
    }
}
