/*
 * Replays a PhotoPreviewContentKt.PhotoPreviewContent call with the captured image list, column
 * count, click action and modifier, using the composer given to invoke.
 */
package app.ui.compose;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable invoke(composer, changed) lambda
public final class  ImageListContent implements Function2 {
    public final List images;
    public final int columns;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int flags;
    public final int extraFlags;

    public ImageListContent(List list, int i, Function0 function0, Modifier modifier, int i2, int i3) {
        this.images = list;
        this.columns = i;
        this.onClick = function0;
        this.modifier = modifier;
        this.flags = i2;
        this.extraFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // flags is ORed with 1 and normalized by updateChangedFlags, and extraFlags goes through
        // unchanged. The int argument of invoke is only unboxed and then dropped.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PhotoPreviewContentKt.PhotoPreviewContent(this.images, this.columns, this.onClick, this.modifier, composer, changed, this.extraFlags);
        return Unit.INSTANCE;
    }
}
