/*
 * Callback that, given an image path, builds a PreviewActivity intent carrying that path. It
 * launches the intent through the owning AidResultActivity's cropLauncher, so the result goes to
 * whatever that launcher was registered with.
 */
package app.ui.callbacks;

import android.content.Intent;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.image.result.AidResultActivity;
import com.lansalix.ai.chat.ui.image.result.PreviewActivity;
import navigation.ActivityIntentsKt;

public final class PreviewNavigator implements kotlin.jvm.functions.Function1 {
    public final AidResultActivity this$0;

    public PreviewNavigator(AidResultActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        String it = (String) p1;
        int stable = AidResultActivity.$stable;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        AidResultActivity activity = this.this$0;
        androidx.activity.result.ActivityResultLauncher<Intent> launcher = activity.cropLauncher;
        PreviewActivity.Companion companion = PreviewActivity.Companion;
        // The intent is built from the activity's selfActivity field rather than from the activity
        // itself.
        BaseComposeActivity selfActivity = activity.selfActivity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selfActivity, "context");
        // The path travels under the extra_image_path key; the receiving screen must read that
        // same key.
        Intent intent = ActivityIntentsKt.newIntent(companion, selfActivity).putExtra("extra_image_path", it);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        launcher.launch(intent);
        return kotlin.Unit.INSTANCE;
    }
}
