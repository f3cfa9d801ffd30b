/*
 * Composable body for a bottom dialog. It builds a padded column node step by step on the
 * composer, then emits the title text and a list call whose item content comes from
 * BottomDialogListContent. That content is built from the message list, the activity and the
 * action callback. The four fields are set once in the constructor and read on every call to j. j
 * receives the column scope, the composer and an integer of change flags.
 */
package aid.resultchat;

import androidx.compose.foundation.layout.FillElement;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;

import java.util.List;

import app.theme.AppColors;
import app.theme.ProviderTheme;
import app.theme.Typography;
import n3.f0_2$a;
import n3.g_2$a_2$a;

public final class BottomDialogContent implements tt.q_2 {
    public final String text;
    /**
     * Raw List handed unchanged to BottomDialogListContent. Its comparison through composer.C is
     * one of the checks that decide when that content is rebuilt.
     */
    public final List messages;
    public final AidResultChatActivity activity;
    public final tt.p_2 onAction;

    public BottomDialogContent(String str, List list, AidResultChatActivity aidResultChatActivity, tt.p_2 function2) {
        this.text = str;
        this.messages = list;
        this.activity = aidResultChatActivity;
        this.onAction = function2;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        j1.v_2 columnScope = (j1.v_2) obj;
        c2.j_2 composer = (c2.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        int i = AidResultChatActivity.CLASS_INIT;
        ut.n_2.e(columnScope, "$this$BottomDialog");
        // s receives bit 0 of intValue and whether the bits under mask 0x11 differ from exactly
        // 16. When s returns false, the whole layout is skipped and only H is called.
        if (composer.s(intValue & 1, (intValue & 0x11) != 16)) {
            FillElement fillElement = androidx.compose.foundation.layout.g_2.a;
            // Fill element with the padding values 10 and 20 applied. It is the outer modifier of
            // the column node.
            androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.f_2.j(fillElement, 0.0f, 10, 0.0f, 20, 5);
            j1.t_2 measurePolicy = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.m, composer, 0);
            int currentKey = composer.J();
            c2.k2_2 localMap = composer.q();
            androidx.compose.ui.d_2 materializedModifier = androidx.compose.ui.c_2.c(paddedModifier, composer);
            n3.g_2.Y7.getClass();
            f0_2$a nodeFactory = n3.g_2.a_2.b_4;
            // When l() returns null, c2.g_2.f() runs and is followed by throw null, so none of the
            // node setup below is reached.
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            // h() chooses between creating a node from nodeFactory through G and reusing the
            // current one through r. The setters that follow write the measure policy, local map
            // and modifier onto whichever node is current.
            if (composer.h()) {
                composer.G(nodeFactory);
            } else {
                composer.r();
            }
            c2.m4.a(composer, measurePolicy, n3.g_2.a_2.f);
            c2.m4.a(composer, localMap, n3.g_2.a_2.e_4);
            g_2$a_2$a keyHashSetter = n3.g_2.a_2.g;
            // The key hash is written again when h() is true or when A() no longer equals
            // currentKey, which was taken from J() before the node was opened.
            if (composer.h() || !ut.n_2.a(composer.A(), currentKey)) {
                j1.i1_2.b(currentKey, composer, currentKey, keyHashSetter);
            }
            c2.m4.a(composer, materializedModifier, n3.g_2.a_2.d_4);
            // The title colour is read from the AppColors provided through
            // ProviderTheme.LocalAppColors, so it follows whatever theme is supplied above this
            // content.
            long textColor = ((AppColors) composer.d(ProviderTheme.LocalAppColors)).primaryText;
            b4.z_2 textStyle = Typography.poppinsMedium;
            long fontSize = k4.s_2.c(18);
            // The title gets its own modifier: padding 16 on the fill element, then 8 and 18,
            // separate from the column padding above.
            androidx.compose.ui.d_2 titleModifier = androidx.compose.foundation.layout.f_2.j(androidx.compose.foundation.layout.f_2.h(fillElement, 16, 0.0f, 2), 0.0f, 8, 0.0f, 18, 5);
            z1.b6_2.b(this.text, titleModifier, textColor, fontSize, null, textStyle, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130992);
            j1.d_2.i_2 spacing = j1.d_2.g(24);
            List list = this.messages;
            // The C and N results are combined with | rather than ||, so every comparison always
            // runs even when an earlier one already reported a change.
            boolean changed = composer.C(list) | composer.C(this.activity);
            AidResultChatActivity aidResultChatActivity = this.activity;
            boolean anyChanged = changed | composer.N(this.onAction);
            tt.p_2 function2 = this.onAction;
            Object cached = composer.A();
            // Recreate the list content only when its captured inputs change
            if (anyChanged || cached == c2.j_2.a_2.a) {
                cached = new BottomDialogListContent(list, aidResultChatActivity, function2);
                composer.t(cached);
            }
            // The stored content is cast to tt.l_2 and passed with the shared fillElement and the
            // 24-unit spacing. The u() call after it closes the node opened by F() above.
            k1.d_2.a(fillElement, null, null, spacing, null, null, false, (tt.l_2) cached, composer, 24582, 238);
            composer.u();
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
