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

public final class PreviewNavigator implements tt.l_2 {
    public final AidResultActivity this$0;

    public PreviewNavigator(AidResultActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public final Object b(Object p1) {
        String it = (String) p1;
        int stable = AidResultActivity.$stable;
        ut.n_2.e(it, "it");
        AidResultActivity activity = this.this$0;
        h.c_2<Intent> launcher = activity.cropLauncher;
        PreviewActivity.Companion companion = PreviewActivity.Companion;
        // The intent is built from the activity's selfActivity field rather than from the activity
        // itself.
        BaseComposeActivity selfActivity = activity.selfActivity;
        ut.n_2.e(selfActivity, "context");
        // The path travels under the extra_image_path key; the receiving screen must read that
        // same key.
        Intent intent = ActivityIntentsKt.newIntent(companion, selfActivity).putExtra("extra_image_path", it);
        ut.n_2.d(intent, "putExtra(...)");
        launcher.a(intent);
        return et.i0_2.a;
    }
}
