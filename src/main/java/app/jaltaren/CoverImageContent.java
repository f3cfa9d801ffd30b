/*
 * Shows the cover image that key selects from a StyleEntity, or a gray failure placeholder when
 * the selected URL is empty. The label and content scale are forwarded to
 * SelectorComponents.ImageWithCaption.
 */
package app.jaltaren;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;

import content.catalog.StyleEntity;

import com.lansalix.ai.chat.assistant.robot.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * 按封面类型（garden_cover / pool_cover / 其他）选择封面图；为空时显示失败占位图。
 */
public final class CoverImageContent implements Function3 {
    /** 封面类型：garden_cover / pool_cover / 其他（默认）。 */
    public final String key;
    public final StyleEntity cover;
    public final String label;
    public final ContentScale style;

    public CoverImageContent(String key, StyleEntity cover, String label, ContentScale style) {
        this.key = key;
        this.cover = cover;
        this.label = label;
        this.style = style;
    }

    @Override
    public final Object invoke(Object p1, Object composer, Object changed) {
        BoxScope boxScope = (BoxScope) p1;
        Composer composer2 = (Composer) composer;
        int changedFlags = (Integer) changed;
        Intrinsics.checkNotNullParameter(boxScope, "<this>");

        if (composer2.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
            String key = this.key;
            // Matching is exact and case-sensitive, and a null key would throw here. Example: key
            // "pool_cover" selects cover.poolCover, while any other unknown key selects cover.url.
            boolean isGarden = key.equals("garden_cover");
            StyleEntity cover = this.cover;
            String imageUrl;
            if (isGarden) {
                imageUrl = cover.getGardenCover();
            } else if (key.equals("pool_cover")) {
                imageUrl = cover.getPoolCover();
            } else {
                imageUrl = cover.getUrl();
            }
            // An empty URL shows the 40dp placeholder instead; a null URL would throw on length().
            if (imageUrl.length() == 0) {
                // Separate replace groups keep the two branches' slot contents apart when the URL
                // switches between empty and non-empty.
                composer2.startReplaceGroup(1237211013);
                ImageKt.Image(
                        PainterResources_androidKt.painterResource(R.drawable.img_generate_failed_gray, composer2, 0),
                        null,
                        app.ui.compose.JvmCompose.size(Modifier.Companion, 40),
                        null,
                        null,
                        0.0F,
                        null,
                        composer2,
                        432,
                        120);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1237472064);
                // For a non-empty URL, the label, URL and style go to ImageWithCaption with zero
                // flags.
                SelectorComponents.ImageWithCaption(this.label, imageUrl, this.style, composer2, 0, 0);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
