/*
 * Captures the full argument list of a SubcomposeImage call, model, sizing, timing, scale, layout,
 * loading flags and load and failure callbacks, so the image can be restarted through a Function2
 * taking a composer and flags. Fields are copied into locals and passed in the same order that
 * SubcomposeImage declares them.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageLoaderContent implements Function2 {
    public final boolean autoPlay;
    public final Function1 onFailed;
    public final int flags;
    public final int height;
    public final ContentScale layout;
    public final boolean loadOnStart;
    public final Object model;
    public final Function1 onLoaded;
    public final Modifier modifier;
    public final int width;
    public final long fadeDuration;
    public final Float scale;
    public final long duration;
    public final int alignment;

    public ImageLoaderContent(Object obj, Modifier modifier, long j, long j2, Float f, int i, ContentScale contentScale, boolean z, boolean z2, Function1 function1, Function1 function12, int i2, int i3, int i4) {
        this.model = obj;
        this.modifier = modifier;
        this.duration = j;
        this.fadeDuration = j2;
        this.scale = f;
        this.alignment = i;
        this.layout = contentScale;
        this.loadOnStart = z;
        this.autoPlay = z2;
        this.onLoaded = function1;
        this.onFailed = function12;
        this.flags = i2;
        this.width = i3;
        this.height = i4;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Object obj3 = this.model;
        Modifier modifier = this.modifier;
        long j = this.duration;
        long j2 = this.fadeDuration;
        Float f = this.scale;
        int i = this.alignment;
        ContentScale contentScale = this.layout;
        boolean z = this.loadOnStart;
        boolean z2 = this.autoPlay;
        Function1 function1 = this.onLoaded;
        Function1 function12 = this.onFailed;
        // The incoming flags are ignored; the stored flags with bit 1 set become the first
        // changed-flags word, which marks the restart as forced.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The second changed-flags word is taken from the width field without setting bit 1.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.width);
        // The height field is passed last, in the position SubcomposeImage takes after its two
        // changed-flags words.
        ComposeExtKt.SubcomposeImage(obj3, modifier, j, j2, f, i, contentScale, z, z2, function1, function12, composer, updateChangedFlags, updateChangedFlags2, this.height);
        return Unit.INSTANCE;
    }
}
