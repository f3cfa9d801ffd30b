/*
 * Draws a 60-size thumbnail of a RemoveObjectItem inside an interactive box styled by a
 * MultiActionLambda built from the theme colours. The image is labelled with the item's name. When
 * dimmed is true, 0.3 instead of 1.0 is passed to s2.a_2.a for the image. showIndicator adds a
 * same-size box backed by overlayColor only when the image is not dimmed. The interaction object
 * is kept between calls and rebuilt only when the theme changes.
 */
package app.removeobject;

import android.graphics.Bitmap;

import app.theme.AppColors;
import app.ui.border.BorderKt;
import c2.m4;
import n3.f0_2$a;
import n3.g_2$a_2$a;

public final class ImageThumbnailContent implements kotlin.jvm.functions.Function2 {
    public final AppColors state;
    public final RemoveObjectItem image;
    public final boolean dimmed;
    public final boolean showIndicator;

    public ImageThumbnailContent(AppColors state, RemoveObjectItem image, boolean dimmed, boolean showIndicator) {
        this.state = state;
        this.image = image;
        this.dimmed = dimmed;
        this.showIndicator = showIndicator;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        c2.j_2 composer = (c2.j_2) composerArg;
        int intValue = (Integer) changedArg;
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            float f = 60;
            androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 sized = androidx.compose.foundation.layout.g_2.k(modifierCompanion, f);
            // The same shape value goes to s2.h_2.b and to BorderKt.interactive, so both use one
            // outline; changing only one would make them differ.
            r1.e_2 shape = r1.f_2.a;
            androidx.compose.ui.d_2 clipped = s2.h_2.b(sized, shape);
            AppColors appColors = this.state;
            boolean stateChanged = composer.N(appColors);
            Object interaction = composer.A();
            // Only appColors decides whether the MultiActionLambda is rebuilt, and its variant is
            // fixed at 0.
            if (stateChanged || interaction == c2.j_2.a_2.a) {
                interaction = new MultiActionLambda(appColors, 0);
                composer.t(interaction);
            }
            androidx.compose.ui.d_2 styled = BorderKt.interactive(clipped, shape, (kotlin.jvm.functions.Function1) interaction);
            l3.i0_2 measurePolicy = j1.j_2.e(o2.b_2.a_2.a, false);
            int compositeKeyHash = composer.J();
            c2.k2_2 localMap = composer.q();
            androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(styled, composer);
            n3.g_2.Y7.getClass();
            f0_2$a nodeFactory = n3.g_2.a_2.b_4;
            // If composer.l() returns null, c2.g_2.f() runs and then null is thrown, so neither
            // the image nor the indicator is added.
            if (composer.l() != null) {
                composer.F();
                if (composer.h()) {
                    composer.G(nodeFactory);
                } else {
                    composer.r();
                }
                m4.a(composer, measurePolicy, n3.g_2.a_2.f);
                m4.a(composer, localMap, n3.g_2.a_2.e_4);
                g_2$a_2$a setCompositeKeyHash = n3.g_2.a_2.g;
                if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), Integer.valueOf(compositeKeyHash))) {
                    j1.i1_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                m4.a(composer, materialized, n3.g_2.a_2.d_4);
                Bitmap bitmap = this.image.bitmap;
                // The item's Android bitmap is wrapped in a new v2.i_2 on each pass, and its name
                // goes in as the second argument.
                v2.i_2 imageBitmap = new v2.i_2(bitmap);
                String str = this.image.name;
                androidx.compose.ui.d_2 imageSize = androidx.compose.foundation.layout.g_2.k(modifierCompanion, f);
                boolean z = this.dimmed;
                e1.t0_2.b(imageBitmap, str, s2.a_2.a(imageSize, z ? 0.3f : 1.0f), composer, 24576, 232);
                // The indicator is drawn only when showIndicator is true and dimmed is false; with
                // both true, the first branch runs. Each branch passes its own fixed integer to
                // composer.O, and both are followed by composer.I().
                if (!this.showIndicator || z) {
                    composer.O(-378951783);
                } else {
                    composer.O(126801455);
                    j1.j_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.g_2.k(modifierCompanion, f), appColors.overlayColor,
                            v2.h1_2.a), composer, 0);
                }
                composer.I();
                composer.u();
            } else {
                c2.g_2.f();
                throw null;
            }
        } else {
            composer.H();
        }
        return kotlin.Unit.INSTANCE;
    }
}
