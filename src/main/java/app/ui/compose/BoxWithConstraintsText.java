/*
 * Shows text inside a BoxWithConstraints and switches to a two-copy scrolling layout when the text
 * overflows the available width. A hidden measuring text reports overflow through
 * OffsetThresholdCallback into a boolean state. When that flag is true, a row holds two copies of
 * the text separated by a gap built from minWidth, under a graphics layer from GraphicsLayerAlpha.
 * An effect keyed on the offset and the text runs MarqueeTextLoop with the animatable, density,
 * both widths and both states. When the flag is false, a single text is drawn with textStyle.
 */
package app.ui.compose;

import app.ui.state.FloatStateLambda;

public final class BoxWithConstraintsText implements tt.q_2 {
    public final String text;
    public final float minWidth;
    public final float maxWidth;
    public final long minSize;
    public final long maxSize;
    public final h4.g_2 textStyle;

    public BoxWithConstraintsText(
            String text, float minWidth, float maxWidth, long minSize, long maxSize, h4.g_2 textStyle) {
        this.text = text;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.textStyle = textStyle;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        j1.q_2 boxWithConstraintsScope = (j1.q_2) obj;
        c2.j_2 composer = (c2.j_2) obj2;
        int intValue = (Integer) obj3;
        ut.n_2.e(
                boxWithConstraintsScope, "$this$BoxWithConstraints");
        // When the bits under mask 6 are unset, they are filled from composer.N on the scope: 4
        // when it returns true, otherwise 2. The result then decides whether the body runs or
        // composer.H() is called.
        if ((intValue & 6) == 0) {
            intValue |= composer.N(boxWithConstraintsScope) ? 4 : 2;
        }
        if (composer.s(intValue & 1, (intValue & 19) != 18)) {
            k4.e_2 density = (k4.e_2) composer.d(o3.p1_2.f_4);
            // z is true only when the value read through composer.d equals k4.p_2.Rtl. It is
            // passed to GraphicsLayerAlpha and is one of the keys that rebuild it.
            boolean z = composer.d(o3.p1_2.l_3)
                    == k4.p_2.Rtl;
            Object rememberedValue = composer.A();
            Object empty = c2.j_2.a_2.a;
            // offsetState starts at 0 and is created once, with no key. Unlike the overflow flag,
            // it is kept when the text changes.
            if (rememberedValue == empty) {
                rememberedValue = new c2.d2_2(0.0f);
                composer.t(rememberedValue);
            }
            c2.s1_2 offsetState = (c2.s1_2) rememberedValue;
            // maxWidthPx is the scope's c() value converted by density.X0. It is the threshold
            // that OffsetThresholdCallback receives.
            float maxWidthPx = density.X0(boxWithConstraintsScope.c());
            Object rememberedValue2 = composer.A();
            if (rememberedValue2 == empty) {
                // The animatable also starts at 0 and is remembered once for as long as this slot
                // stays in the composition.
                rememberedValue2 = d1.d_2.a(0.0f);
                composer.t(rememberedValue2);
            }
            d1.b_2 animatable = (d1.b_2) rememberedValue2;
            String str = this.text;
            boolean changed = composer.N(str);
            Object rememberedValue3 = composer.A();
            // Keyed on the text: a new string creates a fresh false flag. The two-copy row is
            // therefore dropped until the hidden text reports overflow again for that string.
            if (changed || rememberedValue3 == empty) {
                rememberedValue3 = a3.b_2.g(Boolean.FALSE);
                composer.t(rememberedValue3);
            }
            c2.v1_2 mutableBooleanState = (c2.v1_2) rememberedValue3;
            Float valueOf = offsetState.f();
            // MarqueeTextLoop is rebuilt when the animatable, the flag state, density, minWidth,
            // maxWidth or the constant 1000 report a change. Otherwise the remembered instance is
            // reused.
            boolean changed2 =
                    composer.C(animatable) | composer.N(mutableBooleanState) | composer.N(density);
            float f = this.minWidth;
            boolean changed3 = changed2 | composer.e(f);
            float f2 = this.maxWidth;
            boolean changedInstance =
                    changed3
                            | composer.e(f2)
                            | composer.f(1000);
            Object rememberedValue4 = composer.A();
            if (changedInstance || rememberedValue4 == empty) {
                MarqueeTextLoop marqueeTextLoop = new MarqueeTextLoop(
                        animatable,
                        density,
                        f2,
                        mutableBooleanState,
                        offsetState,
                        f,
                        null);
                composer.t(marqueeTextLoop);
                rememberedValue4 = marqueeTextLoop;
            }
            // c2.w0_2.f receives the current offset value and the text as keys, together with the
            // loop. A change in either key is handed to the call along with the same remembered
            // loop.
            c2.w0_2.f(valueOf, str, (tt.p_2) rememberedValue4, composer);
            androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_2.a;
            // Invisible measuring pass that reports whether the text overflows the width
            androidx.compose.ui.d_2 hidden = s2.a_2.a(androidx.compose.foundation.layout.g_2.u(companion, 1), 0.0f);
            // The callback is rebuilt when the flag state or maxWidthPx changes, so a resized box
            // checks overflow against the new width.
            boolean changed4 = composer.N(mutableBooleanState) | composer.e(maxWidthPx);
            Object rememberedValue5 = composer.A();
            if (changed4 || rememberedValue5 == empty) {
                rememberedValue5 =
                        new OffsetThresholdCallback(maxWidthPx, mutableBooleanState);
                composer.t(rememberedValue5);
            }
            long maxSize = this.maxSize;
            long minSize = this.minSize;
            // The hidden text is emitted before the branch is chosen. It is present in every
            // composition, so its callback keeps updating the flag whichever layout is shown.
            z1.b6_2.b(
                    str,
                    hidden,
                    0L,
                    minSize,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    (tt.l_2) rememberedValue5,
                    null,
                    composer,
                    48,
                    3456,
                    85940);
            // Reading the flag here makes the branch follow the value OffsetThresholdCallback
            // writes. The first composition after a text change always takes the single-text
            // branch, because the flag has just been reset to false.
            if (((Boolean) mutableBooleanState.getValue())) {
                composer.O(811624135);
                composer.I();
                androidx.compose.ui.d_2 wrapped = androidx.compose.foundation.layout.g_2.t(companion, o2.b_2.a_2.m, true);
                // GraphicsLayerAlpha is rebuilt when the direction flag z or the animatable
                // changes.
                boolean changed5 =
                        composer.c(z)
                                | composer.C(animatable);
                Object rememberedValue6 = composer.A();
                if (changed5 || rememberedValue6 == empty) {
                    rememberedValue6 = new GraphicsLayerAlpha(z, animatable);
                    composer.t(rememberedValue6);
                }
                androidx.compose.ui.d_2 layered = androidx.compose.ui.graphics.a_2.a(wrapped, (tt.l_2) rememberedValue6);
                j1.e1_2 rowMeasurePolicy =
                        j1.c1_2.a(
                                j1.d_2.a, o2.b_2.a_2.j, composer, 0);
                int compositeKeyHash = composer.J();
                c2.k2_2 currentCompositionLocalMap =
                        composer.q();
                androidx.compose.ui.d_2 materialize = androidx.compose.ui.c_2.c(layered, composer);
                // Emit the row node, then apply its measure policy, locals, key hash and modifier
                n3.g_2.Y7.getClass();
                tt.a_2 factory = n3.g_2.a_2.b_4;
                // The same null guard as in other node emissions: when composer.l() is null,
                // nothing is emitted and the code throws.
                if (composer.l() == null) {
                    c2.g_2.f();
                    throw null;
                }
                composer.F();
                if (composer.h()) {
                    composer.G(factory);
                } else {
                    composer.r();
                }
                c2.m4.a(
                        composer, rowMeasurePolicy, n3.g_2.a_2.f);
                c2.m4.a(
                        composer,
                        currentCompositionLocalMap,
                        n3.g_2.a_2.e_4);
                tt.p_2 setCompositeKeyHash = n3.g_2.a_2.g;
                if (composer.h()
                        || !ut.n_2.a(
                                composer.A(), compositeKeyHash)) {
                    j1.i1_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                c2.m4.a(
                        composer, materialize, n3.g_2.a_2.d_4);
                androidx.compose.ui.d_2 firstCopy = androidx.compose.foundation.layout.g_2.u(companion, 1);
                Object rememberedValue7 = composer.A();
                // FloatStateLambda over offsetState with kind 2 is created once and set as the
                // layout callback of the first copy only.
                if (rememberedValue7 == empty) {
                    rememberedValue7 = new FloatStateLambda(offsetState, 2);
                    composer.t(rememberedValue7);
                }
                z1.b6_2.b(
                        str,
                        firstCopy,
                        maxSize,
                        minSize,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        (tt.l_2) rememberedValue7,
                        null,
                        composer,
                        48,
                        200064,
                        85936);
                // The gap between the two copies is built from minWidth, the same value handed to
                // MarqueeTextLoop.
                fu.o0_2.a(androidx.compose.foundation.layout.g_2.o(companion, f), composer);
                // The second copy has the same sizes as the first but no layout callback, so only
                // the first copy feeds offsetState.
                z1.b6_2.b(
                        str,
                        androidx.compose.foundation.layout.g_2.u(companion, 1),
                        maxSize,
                        minSize,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        null,
                        composer,
                        48,
                        3456,
                        118704);
                composer.u();
            } else {
                composer.O(823442017);
                // The single-text branch is the only place textStyle is used. It passes maxSize
                // and minSize like the two copies do.
                z1.b6_2.b(
                        str,
                        androidx.compose.foundation.layout.g_2.a,
                        maxSize,
                        minSize,
                        null,
                        null,
                        0L,
                        null,
                        this.textStyle,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        null,
                        composer,
                        48,
                        3456,
                        117936);
                composer.I();
            }
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
