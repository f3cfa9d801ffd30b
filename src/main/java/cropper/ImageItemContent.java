/*
 * Renders one cell of a Compose lazy list of SizeSubBean options: a clickable column with an icon,
 * an 8-unit spacer and an optional auto-sized label. The index argument picks the bean from items.
 * The bean counts as selected when it equals viewState.value. Clicking runs a
 * CancelOrDispatchAction built from the bean and onItemAction. The icon branch depends on
 * selection and on which icon resources the bean has, and the label colour depends on selection
 * too.
 */
package cropper;

import aid.resultchat.CancelOrDispatchAction;

import b4.z_2;

import c2.d2_2;
import c2.j_2$a_2$a;
import c2.k2_2;
import c2.m4;
import c2.s1_2;

import app.start.ActivityCallback;

import e1.t0_2;

import app.callbacks.ExploreCallbacks;

import fu.o0_2;

import j1.i1_2;
import j1.t_2;

import java.util.List;

import k4.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import n3.f0_2$a;
import n3.g_2$a_2$a;

import o3.p1_2;

import choice.Option;

import app.theme.AppColors;
import app.theme.ColorPalette;
import app.theme.ProviderTheme;
import app.theme.Typography;

import w3.g0_2;

import app.ui.compose.ChatStateHandler;
import app.ui.compose.ModifierExtKt;
import app.ui.compose.TextComposablesKt;
import app.ui.compose.TextUnitProgression;

public final class ImageItemContent implements Function4 {
    /**
     * Beans indexed by the position passed to invoke; every entry is cast to SizeSubBean, so an
     * entry of another type fails the cast.
     */
    public final List items;
    /**
     * Its value is compared by equality with each bean, so exactly the equal bean is drawn as
     * selected.
     */
    public final Option viewState;
    /**
     * Stored inside the click action together with the bean; a change reported for this callback
     * forces a new action to be built.
     */
    public final Function1 onItemAction;

    public ImageItemContent(List items, Option viewState, Function1 onItemAction) {
        this.items = items;
        this.viewState = viewState;
        this.onItemAction = onItemAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        k1.e_2 lazyItemScope = (k1.e_2) obj;
        int i = (Integer) obj2;
        c2.j_2 composer = (c2.j_2) obj3;
        int changed = (Integer) obj4;
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // When neither bit 16 nor bit 32 is set in changed, one of them is filled in from
        // composer.f(i) (32 if true, 16 if false), so the test below always sees one of them.
        if ((changed & 0x30) == 0) {
            changed |= composer.f(i) ? 32 : 16;
        }
        // The body runs only when s(...) returns true; otherwise H() is called and no content is
        // emitted for this index.
        if (composer.s(changed & 1, (changed & 0x91) != 144)) {
            SizeSubBean sizeSubBean = (SizeSubBean) this.items.get(i);
            boolean selected = Intrinsics.areEqual(sizeSubBean, this.viewState.value);
            boolean itemChanged = composer.C(sizeSubBean);
            Function1 onItemAction = this.onItemAction;
            // Either check returning true marks the stored click action as stale.
            boolean invalid = itemChanged | composer.N(onItemAction);
            Object onClickValue = composer.A();
            j_2$a_2$a empty = c2.j_2.a_2.a;
            // A new action is built when the stored one is stale or when A() returned the empty
            // marker, and it is handed to t so later passes read it back from A() instead of
            // allocating again.
            if (invalid || onClickValue == empty) {
                onClickValue = new CancelOrDispatchAction(1, sizeSubBean, onItemAction);
                composer.t(onClickValue);
            }
            Function0 onClick = (Function0) onClickValue;
            androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 itemModifier = ModifierExtKt.clickable(modifierCompanion, false, null, onClick, 7);
            o2.d_2.a_2 alignment = o2.b_2.a_2.n;
            t_2 columnMeasurePolicy = j1.r_2.a(j1.d_2.b, alignment, composer, 48);
            int compoundKeyHash = composer.J();
            k2_2 localMap = composer.q();
            androidx.compose.ui.d_2 thenModifier = androidx.compose.ui.c_2.c(itemModifier, composer);
            f0_2$a nodeConstructor = n3.g_2.a_2.b_4;
            // A null l() ends in g_2.f() and a throw, so the node steps below run only when it is
            // non-null.
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            // h() chooses between G with the node constructor and r(); after either one, the
            // measure policy, locals, key hash and modifier are set on the node in that order.
            if (composer.h()) {
                composer.G(nodeConstructor);
            } else {
                composer.r();
            }
            m4.a(composer, columnMeasurePolicy, n3.g_2.a_2.f);
            m4.a(composer, localMap, n3.g_2.a_2.e_4);
            g_2$a_2$a setKeyHash = n3.g_2.a_2.g;
            // The key hash is written only when h() is true or the stored value differs from
            // compoundKeyHash.
            if (composer.h() || !Intrinsics.areEqual(composer.A(), compoundKeyHash)) {
                i1_2.b(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            m4.a(composer, thenModifier, n3.g_2.a_2.d_4);
            k4.e_2 density = (k4.e_2) composer.d(p1_2.f_4);
            Object widthValue = composer.A();
            // Built only when the empty marker comes back: density converts 32 into a float held
            // in a d2_2, and that same holder is given to whichever size callback the icon branch
            // creates.
            if (widthValue == empty) {
                float width = density.X0(32);
                widthValue = new d2_2(width);
                composer.t(widthValue);
            }
            s1_2 parentWidth = (s1_2) widthValue;
            androidx.compose.ui.d_2 wrapModifier = androidx.compose.foundation.layout.f_2.j(modifierCompanion, 0.0F, 12, 0.0F, 0.0F, 13);
            // Selected items show their highlighted icon, others the normal icon or a faded highlighted one.
            if (selected && (sizeSubBean != null ? sizeSubBean.selectedIconRes : null) != null) {
                // Each icon branch opens a group with its own key through O and closes it with I,
                // so switching branches between passes keeps the groups apart.
                composer.O(999004684);
                Integer num = sizeSubBean.selectedIconRes;
                Intrinsics.checkNotNull(num);
                a3.c_2 painter = s3.e_2.a(num, composer, 0);
                Object sizeCallback = composer.A();
                if (sizeCallback == empty) {
                    sizeCallback = new ExploreCallbacks(parentWidth, 4);
                    composer.t(sizeCallback);
                }
                t0_2.a(painter, "", androidx.compose.ui.layout.d_2.a(wrapModifier, (Function1) sizeCallback), null, null, 0.0F, null, composer, 432, 120);
                composer.I();
            } else if ((sizeSubBean != null ? sizeSubBean.iconRes : null) != null) {
                composer.O(999300052);
                Integer num2 = sizeSubBean.iconRes;
                Intrinsics.checkNotNull(num2);
                a3.c_2 painter = s3.e_2.a(num2, composer, 0);
                Object sizeCallback = composer.A();
                if (sizeCallback == empty) {
                    sizeCallback = new ActivityCallback(parentWidth, 4);
                    composer.t(sizeCallback);
                }
                t0_2.a(painter, "", androidx.compose.ui.layout.d_2.a(wrapModifier, (Function1) sizeCallback), null, null, 0.0F, null, composer, 432, 120);
                composer.I();
            } else if ((sizeSubBean != null ? sizeSubBean.selectedIconRes : null) != null) {
                composer.O(999599078);
                Integer num3 = sizeSubBean.selectedIconRes;
                Intrinsics.checkNotNull(num3);
                a3.c_2 painter = s3.e_2.a(num3, composer, 0);
                androidx.compose.ui.d_2 fadedModifier = s2.a_2.a(wrapModifier, 0.2F);
                Object sizeCallback = composer.A();
                if (sizeCallback == empty) {
                    sizeCallback = new ChatStateHandler(parentWidth, 2);
                    composer.t(sizeCallback);
                }
                t0_2.a(painter, "", androidx.compose.ui.layout.d_2.a(fadedModifier, (Function1) sizeCallback), null, null, 0.0F, null, composer, 432, 120);
                composer.I();
            } else {
                // No icon resource at all: j1.j_2.a gets wrapModifier in place of an image, so the
                // spacer and label below still line up.
                composer.O(999960321);
                j1.j_2.a(wrapModifier, composer, 6);
                composer.I();
            }
            o0_2.a(androidx.compose.foundation.layout.g_2.d(modifierCompanion, 8), composer);
            if ((sizeSubBean != null ? sizeSubBean.labelRes : null) != null) {
                composer.O(1000112748);
                Integer num4 = sizeSubBean.labelRes;
                Intrinsics.checkNotNull(num4);
                String label = a1.c_2.d(num4, composer);
                androidx.compose.ui.d_2 textModifier = androidx.compose.foundation.layout.g_2.p(androidx.compose.foundation.layout.g_2.d(modifierCompanion,
                        30), 54, 70);
                // Text sizes run from 6 to 12 in steps of 1, as given to TextUnitProgression.
                TextUnitProgression autoSize = new TextUnitProgression(s_2.c(6), s_2.c(12), s_2.c(1));
                z_2 font = Typography.font;
                long textColor;
                // Selected labels use ColorPalette.highlight; others read secondaryText from the
                // LocalAppColors provider on each pass.
                if (selected) {
                    composer.O(586467257);
                    composer.I();
                    textColor = ColorPalette.highlight;
                } else {
                    composer.O(586468414);
                    textColor = ((AppColors) composer.d(ProviderTheme.LocalAppColors)).secondaryText;
                    composer.I();
                }
                TextComposablesKt.AutoSizeText(label, textModifier, autoSize, new g0_2(textColor, 0L, null, font, 0L, null, 3, 0L, null, 16744414), 2, 0, composer, 24624, 480);
                composer.I();
            } else {
                composer.O(1000837435);
                // Without a label, a spacer with the same 30 used for the label box stands in, so
                // cells with and without labels get that same value.
                o0_2.a(androidx.compose.foundation.layout.g_2.d(modifierCompanion, 30), composer);
                composer.I();
            }
            // Pairs with the F() call above and closes the column.
            composer.u();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
