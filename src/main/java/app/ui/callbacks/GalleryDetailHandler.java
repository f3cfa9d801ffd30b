/*
 * Handles a picked UserCustomPhoto by launching SelectPhotoDefaultCoroutine with the photo and
 * query through kotlinx.coroutines.BuildersKt.launch on a scope taken from the activity. Unlike GalleryResultHandler, it sets
 * no analytics params and does not call completePhotoPick.
 */
package app.ui.callbacks;

import app.selectphoto.UserCustomPhoto;
import com.lansalix.ai.chat.ui.image.result.AidResultActivity;

public final class GalleryDetailHandler implements kotlin.jvm.functions.Function1 {
    public final AidResultActivity activity;
    public final String query;

    public GalleryDetailHandler(AidResultActivity aidResultActivity, String str) {
        this.activity = aidResultActivity;
        this.query = str;
    }

    @Override
    public final Object invoke(Object obj) {
        UserCustomPhoto it = (UserCustomPhoto) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.u_2.a(this.activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AidResultActivity.SelectPhotoDefaultCoroutine(it, this.query, null));
        return kotlin.Unit.INSTANCE;
    }
}
