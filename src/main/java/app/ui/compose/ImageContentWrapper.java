/*
 * Captures the arguments of a CompareImage call so the composable can be restarted later with the
 * same values through a Function2 taking a composer and flags.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageContentWrapper implements Function2 {
    public final ContentScale alignment;
    public final boolean contentVisible;
    public final int height;
    public final CompareImage model;
    public final Modifier modifier;
    public final Function1 onResult;
    public final int width;

    public ImageContentWrapper(CompareImage compareImage, boolean z, Modifier modifier, Function1 function1, ContentScale contentScale, int i, int i2) {
        this.model = compareImage;
        this.contentVisible = z;
        this.modifier = modifier;
        this.onResult = function1;
        this.alignment = contentScale;
        this.width = i;
        this.height = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming flags are ignored; the stored width field, with bit 1 set, is turned into
        // the changed flags for the restarted call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.width | 1);
        // Height is passed last, in the position CompareImage takes after its changed flags.
        CompareImageKt.CompareImage(this.model, this.contentVisible, this.modifier, this.onResult, this.alignment, composer, updateChangedFlags, this.height);
        return Unit.INSTANCE;
    }
}
