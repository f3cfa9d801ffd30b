/*
 * Provides two kinds of slot content, chosen by kind. Kind 0 draws a vertically spaced list with
 * k1.d_2.b, whose content callback is a ResultChatCallback built from the items and a click
 * callback. Any other kind draws inside an image loader's content slot: it reads the current
 * result state and shows either a centred progress indicator, a clickable failure image that runs
 * an ImageErrorClickAction on currentTab and disableSwipe, or the loaded content through
 * SubcomposeAsyncImageContent. Callbacks are kept through A() and t() and rebuilt only when the values they capture
 * change.
 */
package aid.designer.compose;

import app.avg.ResultChatCallback;
import app.jaltaren.ImageErrorClickAction;
import app.ui.compose.ModifierExtKt;
import app.theme.AppColors;
import app.ui.theme.AppColorsKt;

import c2.m4;

import com.lansalix.ai.chat.assistant.robot.R$drawable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import n3.f0_2$a;
import n3.g_2$a_2$a;

public final class StatusContent implements Function3 {
    /**
     * 0 selects the list branch and any other value selects the image branch; first and second are
     * cast to different types in each.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public StatusContent(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                List items = (List) this.first;
                Function1 onClick = (Function1) this.second;
                j1.v_2 scope = (j1.v_2) obj;
                c2.j_2 composerOrThrow = (c2.j_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$NewStepItemContent");
                // (intValue & 17) != 16 is false only when bit 4 is set and bit 0 is clear, for
                // example 16; in that case H() runs and no list is emitted.
                if (composerOrThrow.s(intValue & 1, (intValue & 17) != 16)) {
                    j1.d_2.i_2 verticalArrangement = j1.d_2.g(8);
                    // C checks items and N checks onClick. A change in either, or the a_2.a marker
                    // from A(), builds a new ResultChatCallback with variant 1 and stores it, so
                    // the list content is rebuilt only for new items or a new callback.
                    boolean changed = composerOrThrow.C(items) | composerOrThrow.N(onClick);
                    Object rememberedValue = composerOrThrow.A();
                    if (changed || rememberedValue == c2.j_2.a_2.a) {
                        rememberedValue = new ResultChatCallback(1, items, onClick);
                        composerOrThrow.t(rememberedValue);
                    }
                    k1.d_2.b(null, null, null, verticalArrangement, null, null, false, (Function1) rememberedValue, composerOrThrow, 24576, 239);
                } else {
                    composerOrThrow.H();
                }
                return Unit.INSTANCE;
            }
            default: {
                c2.t1_2 currentTab = (c2.t1_2) this.first;
                c2.v1_2 disableSwipe = (c2.v1_2) this.second;
                coil.compose.SubcomposeAsyncImageScope SubcomposeAsyncImage = (coil.compose.SubcomposeAsyncImageScope) obj;
                c2.j_2 helpContent = (c2.j_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(SubcomposeAsyncImage, "$this$SubcomposeAsyncImage");
                // If bits 1 and 2 of the flags are clear, 4 is added when N reports the receiver
                // as changed, otherwise 2. For example, 0 becomes 4 or 2, while 6 stays 6.
                int i3 = (intValue2 & 6) == 0 ? (helpContent.N(SubcomposeAsyncImage) ? 4 : 2) | intValue2 : intValue2;
                // (i3 & 19) != 18 is false for values such as 18, which skips all three branches
                // and calls H().
                if (helpContent.s(i3 & 1, (i3 & 19) != 18)) {
                    // The result is read from n().r on every invoke, and only its runtime class
                    // decides which of the three branches runs.
                    coil.compose.AsyncImagePainter.State result = (coil.compose.AsyncImagePainter.State) SubcomposeAsyncImage.getPainter().getState();
                    boolean value = result instanceof coil.compose.AsyncImagePainter.State.Loading;
                    o2.d_2 alignment = o2.b_2.a_2.e;
                    androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_2.a;
                    if (value) {
                        // Centered progress indicator
                        helpContent.O(-1134312776);
                        androidx.compose.ui.d_2 modifier = androidx.compose.foundation.layout.g_2.k(companion, 24);
                        l3.i0_2 measurePolicy = j1.j_2.e(alignment, false);
                        int compositeKeyHash = helpContent.J();
                        c2.k2_2 localMap = helpContent.q();
                        androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(modifier, helpContent);
                        n3.g_2.Y7.getClass();
                        f0_2$a factory = n3.g_2.a_2.b_4;
                        if (helpContent.l() == null) {
                            c2.g_2.f();
                            throw null;
                        }
                        helpContent.F();
                        if (helpContent.h()) {
                            helpContent.G(factory);
                        } else {
                            helpContent.r();
                        }
                        m4.a(helpContent, measurePolicy, n3.g_2.a_2.f);
                        m4.a(helpContent, localMap, n3.g_2.a_2.e_4);
                        g_2$a_2$a setCompositeKeyHash = n3.g_2.a_2.g;
                        if (helpContent.h() || !Intrinsics.areEqual(helpContent.A(), compositeKeyHash)) {
                            j1.i1_2.b(compositeKeyHash, helpContent, compositeKeyHash, setCompositeKeyHash);
                        }
                        m4.a(helpContent, materialized, n3.g_2.a_2.d_4);
                        // The indicator colour is read from LocalAppColors each time, so it
                        // follows the theme's accent value.
                        long k = ((AppColors) helpContent.d(AppColorsKt.LocalAppColors)).accent;
                        z1.e3_2.a(androidx.compose.foundation.layout.g_2.k(companion, 20), k, 2, 0L, 0, helpContent, 390, 24);
                        helpContent.u();
                        helpContent.I();
                    } else if (result instanceof coil.compose.AsyncImagePainter.State.Error) {
                        // Clickable failure image
                        helpContent.O(-1133846784);
                        androidx.compose.ui.d_2 modifier2 = androidx.compose.foundation.layout.g_2.c(companion, 1.0f);
                        // N checks currentTab and disableSwipe. A change in either, or the a_2.a
                        // marker, builds a new ImageErrorClickAction with variant 0 and stores it.
                        boolean changed2 = helpContent.N(currentTab) | helpContent.N(disableSwipe);
                        Object rememberedValue2 = helpContent.A();
                        if (changed2 || rememberedValue2 == c2.j_2.a_2.a) {
                            rememberedValue2 = new ImageErrorClickAction(0, currentTab, disableSwipe);
                            helpContent.t(rememberedValue2);
                        }
                        // The click is attached to the surrounding box modifier, so clicks are
                        // taken by the box holding the failure image rather than by the image
                        // modifier itself.
                        androidx.compose.ui.d_2 click = ModifierExtKt.clickable(modifier2, false, null, (Function0) rememberedValue2, 7);
                        l3.i0_2 measurePolicy2 = j1.j_2.e(alignment, false);
                        int compositeKeyHash2 = helpContent.J();
                        c2.k2_2 localMap2 = helpContent.q();
                        androidx.compose.ui.d_2 materialized2 = androidx.compose.ui.c_2.c(click, helpContent);
                        n3.g_2.Y7.getClass();
                        f0_2$a factory2 = n3.g_2.a_2.b_4;
                        if (helpContent.l() == null) {
                            c2.g_2.f();
                            throw null;
                        }
                        helpContent.F();
                        if (helpContent.h()) {
                            helpContent.G(factory2);
                        } else {
                            helpContent.r();
                        }
                        m4.a(helpContent, measurePolicy2, n3.g_2.a_2.f);
                        m4.a(helpContent, localMap2, n3.g_2.a_2.e_4);
                        g_2$a_2$a setCompositeKeyHash2 = n3.g_2.a_2.g;
                        if (helpContent.h() || !Intrinsics.areEqual(helpContent.A(), compositeKeyHash2)) {
                            j1.i1_2.b(compositeKeyHash2, helpContent, compositeKeyHash2, setCompositeKeyHash2);
                        }
                        // As in the indicator branch, the node opened by F() is closed by u()
                        // after the child image, and only then is I() called.
                        m4.a(helpContent, materialized2, n3.g_2.a_2.d_4);
                        e1.t0_2.a(s3.e_2.a(R$drawable.img_generate_failed_gray, helpContent, 0), null, androidx.compose.foundation.layout.g_2.k(companion, 32), null, null, 0.0f, null, helpContent, 432, 120);
                        helpContent.u();
                        helpContent.I();
                    } else {
                        helpContent.O(-1133248391);
                        // Any other result state is drawn by SubcomposeAsyncImageContent with the receiver, which
                        // gets only the low flag bits i3 & 14; for example, i3 of 6 passes 6 and
                        // i3 of 18 passes 2.
                        coil.compose.SubcomposeAsyncImageKt.SubcomposeAsyncImageContent(SubcomposeAsyncImage, null, null, null, null, null, 0.0f, null, false, helpContent, i3 & 14, 255);
                        helpContent.I();
                    }
                } else {
                    // Reached only when s returns false; no branch content is emitted.
                    helpContent.H();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
