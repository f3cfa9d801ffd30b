/*
 * Handles a photo chosen from the gallery. It records analytics params for the
 * "image_gallery_latest" source on the activity, launches SelectPhotoCoroutine with the photo and
 * query through kotlinx.coroutines.BuildersKt.launch on a scope taken from the activity, and then passes the photo's file path
 * to completePhotoPick.
 */
package app.ui.callbacks;

import app.selectphoto.UserCustomPhoto;
import com.lansalix.ai.chat.ui.image.result.AidResultActivity;

public final class GalleryResultHandler implements kotlin.jvm.functions.Function1 {
    public final AidResultActivity activity;
    public final String query;

    public GalleryResultHandler(AidResultActivity aidResultActivity, String str) {
        this.activity = aidResultActivity;
        this.query = str;
    }

    @Override
    public final Object invoke(Object obj) {
        UserCustomPhoto it = (UserCustomPhoto) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        AidResultActivity aidResultActivity = this.activity;
        // Set before the coroutine is launched, so the params are already on the activity when
        // that launch call runs.
        aidResultActivity.funcAddAnalyticsParams = aidResultActivity.createFuncAddParams("image_gallery_latest");
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.u_2.a(aidResultActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AidResultActivity.SelectPhotoCoroutine(it, this.query, null));
        // Called right after the launch call returns, with the same photo's path.
        aidResultActivity.completePhotoPick(it.getFilePath());
        return kotlin.Unit.INSTANCE;
    }
}
