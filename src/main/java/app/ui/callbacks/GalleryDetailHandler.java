/*
 * Handles a picked UserCustomPhoto by launching SelectPhotoDefaultCoroutine with the photo and
 * query through fu.h_2.b on a scope taken from the activity. Unlike GalleryResultHandler, it sets
 * no analytics params and does not call completePhotoPick.
 */
package app.ui.callbacks;

import app.selectphoto.UserCustomPhoto;
import com.lansalix.ai.chat.ui.image.result.AidResultActivity;

public final class GalleryDetailHandler implements tt.l_2 {
    public final AidResultActivity activity;
    public final String query;

    public GalleryDetailHandler(AidResultActivity aidResultActivity, String str) {
        this.activity = aidResultActivity;
        this.query = str;
    }

    @Override
    public final Object b(Object obj) {
        UserCustomPhoto it = (UserCustomPhoto) obj;
        ut.n_2.e(it, "it");
        fu.h_2.b(androidx.lifecycle.u_2.a(this.activity), null, new AidResultActivity.SelectPhotoDefaultCoroutine(it, this.query, null), 3);
        return et.i0_2.a;
    }
}
