/*
 * Fills the badge box with a remote image of $image. The modifier is built from a shape made with
 * androidx.compose.foundation.shape.RoundedCornerShapeKt.a(4), and the size value is built from 120 for both dimensions. A StateUpdater around
 * $imageState$delegate is passed to remoteImage as its one-argument callback.
 */
package aid.designer.compose;

import app.image.ImageViewsKt;
import app.state.StateUpdater;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OverlayBadgeContent implements Function3 {
    public final String $image;
    public final androidx.compose.runtime.MutableState $imageState$delegate;

    public OverlayBadgeContent(String str, androidx.compose.runtime.MutableState state) {
        this.$image = str;
        this.$imageState$delegate = state;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(boxScope, "$this$OverlayBadgeBox");
        // For example, an intValue of 16 masks to 16, so the second argument is false and
        // composer.H() runs instead of drawing the image.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            androidx.compose.foundation.shape.RoundedCornerShape shape = app.ui.compose.JvmCompose.RoundedCornerShape(4);
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.draw.ClipKt.clip(androidx.compose.ui.Modifier.Companion,
                    shape), 1.0f);
            float f = 120;
            long size = app.ui.compose.JvmCompose.DpSize(f, f);
            Object updater = composer.rememberedValue();
            // The StateUpdater is created only when the composer returns the empty marker. There
            // is no change check on $imageState$delegate, so an existing updater is kept as it is.
            if (updater == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                updater = new StateUpdater(this.$imageState$delegate, 1);
                composer.updateRememberedValue(updater);
            }
            Function1 function1 = (Function1) updater;
            ImageViewsKt.remoteImage(this.$image, modifier, 0L, size, null, 0, null, false, false, null, function1, composer, 3120, 6, 1012);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
