/*
 * Launches the preview screen for a tapped reference entry. It builds a PreviewActivity intent
 * from the activity's context, carrying the entry's URL as the image path, and hands it to the
 * launcher.
 */
package aid.generate;

import android.content.Intent;

import app.navigation.ActivityIntents;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.image.designer.aid.StyleTransferActivity;
import com.lansalix.ai.chat.ui.image.result.PreviewActivity;

import content.catalog.ReferenceEntity;

import kotlin.Unit;

import app.flow.q_2;

import kotlin.jvm.functions.Function2;

public final class PreviewLaunchContent implements Function2 {
    public final q_2 launcher;
    public final StyleTransferActivity activity;

    public PreviewLaunchContent(q_2 launcher, StyleTransferActivity activity) {
        this.launcher = launcher;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj).intValue();
        ReferenceEntity reference = (ReferenceEntity) obj2;

        int i = StyleTransferActivity.INITIAL_STEP;

        PreviewActivity.IntentFactory preview = PreviewActivity.intentFactory;
        BaseComposeActivity context = this.activity.selfActivity;
        String url = reference.url;

        // The URL is sent under "extra_image_path", the same key ImagePathResultHandler reads back
        // from a result.
        Intent intent = ActivityIntents.newIntent(preview, context).putExtra("extra_image_path", url);

        launcher.a(intent);
        return Unit.INSTANCE;
    }
}
