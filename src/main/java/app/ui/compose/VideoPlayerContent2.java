/*
 * Replays a ComposeExtKt.ImageWithFallback call with the captured source object, modifier,
 * boolean, two longs and int, against the composer handed to invoke.
 */
package app.ui.compose;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable invoke(composer, changed) lambda
public final class  VideoPlayerContent2 implements Function2 {
    public final Object source;
    public final Modifier modifier;
    public final boolean autoPlay;
    public final long positionMs;
    public final long durationMs;
    public final int width;
    public final int flags;

    public VideoPlayerContent2(Object obj, Modifier modifier, boolean z, long j, long j2, int i, int i2) {
        this.source = obj;
        this.modifier = modifier;
        this.autoPlay = z;
        this.positionMs = j;
        this.durationMs = j2;
        this.width = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Only flags becomes the changed word, with bit 0 forced on before updateChangedFlags. No
        // second flag word is passed, and the int argument of invoke is ignored.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposeExtKt.ImageWithFallback(this.source, this.modifier, this.autoPlay, this.positionMs, this.durationMs, this.width, composer, changed);
        return Unit.INSTANCE;
    }
}
