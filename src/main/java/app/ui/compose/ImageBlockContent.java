/*
 * Composable body that draws the captured ImageScope through ImagePlaceholder.Show, leaving every
 * other argument at null, zero or false and passing 0 as flags.
 */
package app.ui.compose;

import kotlin.Unit;
import coil.compose.SubcomposeAsyncImageScope;
import kotlin.jvm.functions.Function2;

// Composable content that shows the given image
public final class ImageBlockContent implements Function2 {
    public final SubcomposeAsyncImageScope image;

    public ImageBlockContent(SubcomposeAsyncImageScope image) {
        this.image = image;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When composer.shouldExecute rejects the bit checks, skipToGroupEnd takes the place of the draw.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            coil.compose.SubcomposeAsyncImageKt.SubcomposeAsyncImageContent(this.image, null, null, null, null, null, 0.0f, null, false, composer, 0, 255);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
