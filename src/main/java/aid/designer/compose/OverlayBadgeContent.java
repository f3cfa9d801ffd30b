/*
 * Fills the badge box with a remote image of $image. The modifier is built from a shape made with
 * r1.f_2.a(4), and the size value is built from 120 for both dimensions. A StateUpdater around
 * $imageState$delegate is passed to remoteImage as its one-argument callback.
 */
package aid.designer.compose;

import app.image.ImageViewsKt;
import app.state.StateUpdater;

import c2.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OverlayBadgeContent implements Function3 {
    public final String $image;
    public final c2.v1_2 $imageState$delegate;

    public OverlayBadgeContent(String str, c2.v1_2 state) {
        this.$image = str;
        this.$imageState$delegate = state;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j1.l_2 boxScope = (j1.l_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(boxScope, "$this$OverlayBadgeBox");
        // For example, an intValue of 16 masks to 16, so the second argument is false and
        // composer.H() runs instead of drawing the image.
        if (composer.s(intValue & 1, (intValue & 17) != 16)) {
            r1.e_2 shape = r1.f_2.a(4);
            androidx.compose.ui.d_2 modifier = androidx.compose.foundation.layout.g_2.c(s2.h_2.b(androidx.compose.ui.d_2.a_2.a,
                    shape), 1.0f);
            float f = 120;
            long size = k4.i_2.b(f, f);
            Object updater = composer.A();
            // The StateUpdater is created only when the composer returns the empty marker. There
            // is no change check on $imageState$delegate, so an existing updater is kept as it is.
            if (updater == Composer.a_2.a) {
                updater = new StateUpdater(this.$imageState$delegate, 1);
                composer.t(updater);
            }
            Function1 function1 = (Function1) updater;
            ImageViewsKt.remoteImage(this.$image, modifier, 0L, size, null, 0, null, false, false, null, function1, composer, 3120, 6, 1012);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
