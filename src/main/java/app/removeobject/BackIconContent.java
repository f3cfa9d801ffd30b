/*
 * Composes the back icon: the ic_back drawable at size 28, tinted with colors.iconTint, and
 * clickable to run onBack.
 */
package app.removeobject;

import androidx.compose.ui.Modifier;

import com.lansalix.ai.chat.assistant.robot.R$drawable;

import app.theme.AppColors;

public final class BackIconContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onBack;
    public final AppColors colors;

    public BackIconContent(kotlin.jvm.functions.Function0 function0, AppColors appColors) {
        this.onBack = function0;
        this.colors = appColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        int changed = (Integer) obj2;

        // Skipped in favour of composer.H() when the low two bits of changed equal 2 and
        // composer.s allows it.
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            // The content description is empty. The sized modifier is made clickable through
            // androidx.compose.foundation.d_2.c, which is given onBack.
            z1.b1_2.a(s3.e_2.a(R$drawable.ic_back, composer, 0), "",
                    androidx.compose.foundation.d_2.c(androidx.compose.foundation.layout.g_2.k(Modifier.Companion, 28),
                            false, null, new u3.i_2(0), onBack, 3), colors.iconTint, composer, 48, 0);
        } else {
            composer.H();
        }
        return kotlin.Unit.INSTANCE;
    }
}
