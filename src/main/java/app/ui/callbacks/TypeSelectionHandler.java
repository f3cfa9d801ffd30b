/*
 * Records a photo-selection request without running it. A GalleryPickerFunc built from the type's
 * enum name, the query and onResult is stored on the activity.
 */
package app.ui.callbacks;

import app.ui.compose.GalleryPickerFunc;
import com.lansalix.ai.chat.ui.image.result.AidResultActivity;

public final class TypeSelectionHandler implements tt.p_2 {
    public final AidResultActivity activity;
    public final String query;

    public TypeSelectionHandler(AidResultActivity aidResultActivity, String str) {
        this.activity = aidResultActivity;
        this.query = str;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        ImageType type = (ImageType) obj;
        tt.l_2 onResult = (tt.l_2) obj2;
        ut.n_2.e(type, "type");
        ut.n_2.e(onResult, "onResult");
        // Overwrites any earlier pendingPhotoSelection. onResult is only stored here and is not
        // called.
        this.activity.pendingPhotoSelection = new GalleryPickerFunc(type.name(), this.query, onResult);
        return et.i0_2.a;
    }
}
