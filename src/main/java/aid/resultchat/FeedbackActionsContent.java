/*
 * Draws a full-width row of four icon-and-label buttons for one answer snapshot: like, dislike,
 * save and share. The like icon switches to its filled version when feedbackState.getGood() is
 * TRUE, and the dislike icon when it is FALSE. Both of those buttons are built around onFeedback.
 * Each button's click goes through a ConditionalAction keyed on the enabled flag. The row and each
 * button column are opened with the same fixed sequence of composer calls, then filled with
 * children and closed in reverse order.
 */
package aid.resultchat;

import androidx.compose.foundation.layout.FillElement;

import app.theme.AppColors;
import app.theme.ColorPalette;
import app.theme.ProviderTheme;

import c2.j_2$a_2$a;

import com.lansalix.ai.chat.assistant.robot.R$drawable;
import com.lansalix.ai.chat.assistant.robot.R$string;

import n3.f0_2$a;
import n3.g_2$a_2$a;

public final class FeedbackActionsContent implements tt.p_2 {
    /**
     * Captured once. It feeds both the row's 1.0/0.4 factor and every ConditionalAction, so the
     * two always change together.
     */
    public final boolean enabled;
    public final chat.result.ChatSnapshot feedbackState;

    public final tt.l_2 onFeedback;
    public final tt.a_2 onSave;
    public final tt.a_2 onShare;

    public FeedbackActionsContent(boolean enabled, chat.result.ChatSnapshot feedbackState, tt.l_2 onFeedback, tt.a_2 onSave, tt.a_2 onShare) {
        this.enabled = enabled;
        this.feedbackState = feedbackState;
        this.onFeedback = onFeedback;
        this.onSave = onSave;
        this.onShare = onShare;
    }

    @Override
    public final Object n(Object o, Object o1) {
        c2.j_2 composer = (c2.j_2) o;
        int flags = (Integer) o1;
        // Same flag test as the other content lambdas. When it fails, only H() runs and the whole
        // row is skipped.
        if (composer.s(flags & 1, (flags & 3) != 2)) {
            AppColors appColors = (AppColors) composer.d(ProviderTheme.LocalAppColors);
            FillElement fillElement = androidx.compose.foundation.layout.g_2.a;
            boolean enabled = this.enabled;
            // Factor example: enabled gives 1.0F and disabled gives 0.4F, applied to the full-size
            // fill element.
            androidx.compose.ui.d_2 rowModifier = s2.a_2.a(fillElement, enabled ? 1.0F : 0.4F);
            j1.e1_2 rowPolicy = j1.c1_2.a(j1.d_2.g, o2.b_2.a_2.j, composer, 6);
            int compositeKeyHash = composer.J();
            c2.k2_2 localMap = composer.q();
            androidx.compose.ui.d_2 rowMaterialized = androidx.compose.ui.c_2.c(rowModifier, composer);
            n3.g_2.Y7.getClass();
            f0_2$a nodeFactory = n3.g_2.a_2.b_4;
            // If composer.l() returns null, c2.g_2.f() is called and a null throw follows, so the
            // node setup below never runs in that case.
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            // h() chooses between passing the node factory to G and calling r(). The m4.a calls
            // that follow run in either case.
            if (composer.h()) {
                composer.G(nodeFactory);
            } else {
                composer.r();
            }
            c2.m4.a(composer, rowPolicy, n3.g_2.a_2.f);
            c2.m4.a(composer, localMap, n3.g_2.a_2.e_4);
            g_2$a_2$a hashSetter = n3.g_2.a_2.g;
            // The key hash is written only when h() is true or the stored value differs from
            // compositeKeyHash. An equal stored hash skips the write.
            if (composer.h() || !ut.n_2.a(composer.A(), compositeKeyHash)) {
                j1.i1_2.b(compositeKeyHash, composer, compositeKeyHash, hashSetter);
            }
            c2.m4.a(composer, rowMaterialized, n3.g_2.a_2.d_4);
            composer.O(1611691201);
            chat.result.ChatSnapshot feedbackState = this.feedbackState;
            // The like icon is filled only when getGood() is exactly TRUE. Both null and FALSE
            // show the outline variant.
            Integer likeIcon = ut.n_2.a(feedbackState.getGood(), Boolean.TRUE) ? R$drawable.ic_chat_good : R$drawable.ic_chat_good_n;
            Integer likeLabel = R$string.like;
            tt.l_2 onFeedback = this.onFeedback;
            boolean likeChanged = composer.N(onFeedback);
            Object likeRemembered = composer.A();
            j_2$a_2$a empty = c2.j_2.a_2.a;
            // Rebuilt only when onFeedback changed or nothing is stored yet. Otherwise the earlier
            // TrueCallbackRunner is reused.
            if (likeChanged || likeRemembered == empty) {
                likeRemembered = new TrueCallbackRunner(onFeedback);
                composer.t(likeRemembered);
            }
            tt.a_2 onLike = (tt.a_2) likeRemembered;
            et.v_2 likeAction = new et.v_2<>(likeIcon, likeLabel, onLike);
            // Mirrors the like case: the icon is filled only for exactly FALSE. A null getGood()
            // therefore leaves both icons unfilled.
            Integer dislikeIcon = ut.n_2.a(feedbackState.getGood(), Boolean.FALSE) ? R$drawable.ic_chat_bad : R$drawable.ic_chat_bad_n;
            Integer dislikeLabel = R$string.dislike;
            boolean dislikeChanged = composer.N(onFeedback);
            Object dislikeRemembered = composer.A();
            if (dislikeChanged || dislikeRemembered == empty) {
                // Dislike is keyed on the same onFeedback but wraps it in ActivityProvider with
                // argument 1, so like and dislike hold different wrappers around one callback.
                dislikeRemembered = new app.callbacks.ActivityProvider(onFeedback, 1);
                composer.t(dislikeRemembered);
            }
            tt.a_2 onDislike = (tt.a_2) dislikeRemembered;
            // The order is fixed: like, dislike, save, share. Each triple holds an icon resource,
            // a label resource and a click callback, unpacked below as a, b and c. Save and share
            // use onSave and onShare directly, with no stored wrapper.
            for (et.v_2 action : ft.p_2.h(new et.v_2[]{likeAction, new et.v_2<>(dislikeIcon, dislikeLabel, onDislike),
                    new et.v_2<>(R$drawable.ic_result_save, R$string.save, onSave),
                    new et.v_2<>(R$drawable.ic_result_share, R$string.share, onShare)})) {
                int iconRes = ((Number) action.a).intValue();
                int labelRes = ((Number) action.b).intValue();
                tt.a_2 onClick = (tt.a_2) action.c;
                // The single | makes both checks always run, even when the first already reports a
                // change.
                boolean clickChanged = composer.c(enabled) | composer.N(onClick);
                Object clickRemembered = composer.A();
                if (clickChanged || clickRemembered == empty) {
                    // Keyed on both enabled and onClick, so toggling enabled produces a fresh
                    // wrapper for every button.
                    clickRemembered = new ConditionalAction(onClick, enabled);
                    composer.t(clickRemembered);
                }
                tt.a_2 guardedClick = (tt.a_2) clickRemembered;
                androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_2.a;
                androidx.compose.ui.d_2 clickable = app.ui.compose.ModifierExtKt.clickable(modifierCompanion, false, null, guardedClick, 7);
                j1.t_2 columnPolicy = j1.r_2.a(j1.d_2.g(6), o2.b_2.a_2.n, composer, 54);
                int itemKeyHash = composer.J();
                c2.k2_2 itemLocalMap = composer.q();
                androidx.compose.ui.d_2 itemMaterialized = androidx.compose.ui.c_2.c(clickable, composer);
                f0_2$a itemNodeFactory = n3.g_2.a_2.b_4;
                if (composer.l() == null) {
                    c2.g_2.f();
                    throw null;
                }
                composer.F();
                if (composer.h()) {
                    composer.G(itemNodeFactory);
                } else {
                    composer.r();
                }
                c2.m4.a(composer, columnPolicy, n3.g_2.a_2.f);
                c2.m4.a(composer, itemLocalMap, n3.g_2.a_2.e_4);
                g_2$a_2$a itemHashSetter = n3.g_2.a_2.g;
                if (composer.h() || !ut.n_2.a(composer.A(), itemKeyHash)) {
                    j1.i1_2.b(itemKeyHash, composer, itemKeyHash, itemHashSetter);
                }
                c2.m4.a(composer, itemMaterialized, n3.g_2.a_2.d_4);
                // The icon's modifier chain is given 40, then ColorPalette.paletteColor06 with a
                // shape built from 10, then 8, and the icon is tinted contentColor. The label
                // string is reused as the icon's description.
                z1.b1_2.a(s3.e_2.a(iconRes, composer, 0), a1.c_2.d(labelRes, composer),
                        androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.g_2.k(modifierCompanion,
                        40), ColorPalette.paletteColor06, r1.f_2.a(10)), 8), appColors.contentColor, composer, 0, 0);
                String label = a1.c_2.d(labelRes, composer);
                long fontSize = k4.s_2.c(10);
                // Label text in contentColor with the size from k4.s_2.c(10). It is the second
                // child of this button's node, after the icon.
                z1.b6_2.b(label, null, appColors.contentColor, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                        131058);
                // Closes the button node opened in this loop pass. Every pass must end with
                // exactly one u().
                composer.u();
            }
            // I() pairs with the earlier O(1611691201), and the u() after it closes the row node,
            // reversing the order in which they were opened.
            composer.I();
            composer.u();
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
