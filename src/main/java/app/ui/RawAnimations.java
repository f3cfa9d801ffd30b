package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/*
 * The start screens' looping raw-resource clip (tattoo and old-photo intro steps): this version
 * plays a res/raw video with the shared ExoPlayer preview composable (app/ui/compose
 * ComposeFunctions.kt, ExoPlayerPreviewVideo). The arguments come in the order the screens pass
 * them: the raw resource, the Compose change and default masks, the modifier and the composer.
 */
public final class RawAnimations {
    private RawAnimations() {
    }

    public static void show(int rawResId, int changed, int defaults, Modifier modifier, Composer composer) {
        app.ui.compose.ComposeExtKt.ExoPlayerPreviewVideo(rawResId, modifier, composer, changed, defaults);
    }
}
