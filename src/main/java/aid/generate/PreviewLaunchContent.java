/*
 * Launches the preview screen for a tapped reference entry. It builds a PreviewActivity intent
 * from the activity's context, carrying the entry's URL as the image path, and hands it to the
 * launcher.
 */
package aid.generate;

import android.content.Intent;


import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.image.designer.aid.StyleTransferActivity;
import com.lansalix.ai.chat.ui.image.result.PreviewActivity;

import content.catalog.ReferenceEntity;

import kotlin.Unit;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.jvm.functions.Function2;

public final class PreviewLaunchContent implements Function2 {
    public final ManagedActivityResultLauncher launcher;
    public final StyleTransferActivity activity;

    public PreviewLaunchContent(ManagedActivityResultLauncher launcher, StyleTransferActivity activity) {
        this.launcher = launcher;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj).intValue();
        ReferenceEntity reference = (ReferenceEntity) obj2;


        BaseComposeActivity context = this.activity.selfActivity;
        String url = reference.getUrl();

        // The URL is sent under "extra_image_path", the same key ImagePathResultHandler reads back
        // from a result.
        Intent intent = PreviewActivity.Companion.createIntent(context).putExtra("extra_image_path", url);

        launcher.launch(intent);
        return Unit.INSTANCE;
    }
}
