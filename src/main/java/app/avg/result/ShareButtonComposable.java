/*
 * Composable body that draws a share control as one column node: a clickable share icon above a
 * label read from R.string.share. The icon's modifier combines R.color.history_type_bg with
 * clickableSimple, so tapping the icon, not the label, invokes onShare. The label takes the
 * theme's textColor. When composer.s rejects the flags, nothing is drawn and composer.H is called.
 */
package app.avg.result;

import app.theme.AppColors;
import app.theme.ProviderTheme;

import app.ui.compose.ModifierExtKt;

import c2.Composer;

import com.lansalix.ai.chat.assistant.robot.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ShareButtonComposable implements Function2 {
    /**
     * Called for taps on the icon only; the label has no click handler.
     */
    public final Function0 onShare;

    public ShareButtonComposable(Function0 function0) {
        this.onShare = function0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (!composer.s(changed & 1, (changed & 3) != 2)) {
            composer.H();
        } else {
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 48);
            int compoundKey = composer.J();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.q();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Guard: a null composer.l() leads to c2.g_2.f() and a null throw before any node is
            // built.
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(nodeFactory);
            } else {
                composer.r();
            }
            app.ui.compose.ComposeJvm.set(composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.ComposeJvm.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.h() || !Intrinsics.areEqual(composer.A(), Integer.valueOf(compoundKey))) {
                composer.updateRememberedValue(compoundKey); composer.apply(compoundKey, setKeyHash);
            }
            app.ui.compose.ComposeJvm.set(composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // The content description "share" is a fixed string, unlike the label below, which
            // comes from resources.
            e1.t0_2.a(s3.e_2.a(R.drawable.ic_result_share_green, composer, 0), "share",
                    app.ui.compose.ComposeJvm.padding(ModifierExtKt.clickableSimple(androidx.compose.foundation.a_2.b(
                                    app.ui.compose.ComposeJvm.size(modifierCompanion, 56),
                                    s3.b_2.a(R.color.history_type_bg, composer), r1.f_2.a),
                                    this.onShare), 16),
                    null, null, 0.0f, null, composer, 48, 120);
            // The label's style is built directly as w3.g0_2, with the theme textColor read from
            // ProviderTheme.localAppColors and 14 passed to k4.s_2.c, instead of going through
            // Typography.
            z1.b6_2.b(a1.c_2.d(R.string.share, composer),
                    app.ui.compose.ComposeJvm.padding(modifierCompanion, 0.0f, 10, 0.0f, 0.0f),
                    0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new w3.g0_2(((AppColors) composer.d(ProviderTheme.localAppColors)).textColor, k4.s_2.c(14),
                            null, null, 0L, null, 0, 0L, null, 16777212),
                    composer, 48, 0, 65532);
            // Both the icon and the label lie between composer.F() and this call.
            composer.u();
        }
        return Unit.INSTANCE;
    }
}
