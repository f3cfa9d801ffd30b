/*
 * Composable body that draws the captured ImageScope through ImagePlaceholder.Show, leaving every
 * other argument at null, zero or false and passing 0 as flags.
 */
package app.ui.compose;

import c2.Composer;
import kotlin.Unit;
import ia.ImagePlaceholder;
import ia.ImageScope;
import kotlin.jvm.functions.Function2;

// Composable content that shows the given image
public final class ImageBlockContent implements Function2 {
    public final ImageScope image;

    public ImageBlockContent(ImageScope image) {
        this.image = image;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When composer.s rejects the bit checks, skipToGroupEnd takes the place of the draw.
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            ImagePlaceholder.Show(this.image, null, null, null, null, null, 0.0f, null, false, (Composer) composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
