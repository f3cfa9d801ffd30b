/*
 * The item content of the Tella Via sheet's reference-image row (UrlDialogCallback kind 2): item n
 * shows the reference image whose index stands at place n of the given index list (newest first),
 * through ReferenceThumbnailsKt.ReferenceThumbnail.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;

import app.jaltaren.AidRequestConfig;
import content.catalog.MediaResource;

import java.util.List;

public final class ConfigItemComposable implements kotlin.jvm.functions.Function4 {
    public final List indices;
    public final AidRequestConfig config;

    public ConfigItemComposable(List indices, AidRequestConfig config) {
        this.indices = indices;
        this.config = config;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        int imageIndex = ((Number) this.indices.get(((Number) index).intValue())).intValue();
        MediaResource image = this.config.referenceImages.get(imageIndex);
        ReferenceThumbnailsKt.ReferenceThumbnail(image, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
