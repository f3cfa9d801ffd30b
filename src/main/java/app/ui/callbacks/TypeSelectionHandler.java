/*
 * Records a photo-selection request without running it. A GalleryPickerFunc built from the type's
 * enum name, the query and onResult is stored on the activity.
 */
package app.ui.callbacks;

import app.ui.compose.GalleryPickerFunc;
import com.lansalix.ai.chat.ui.image.result.AidResultActivity;

public final class TypeSelectionHandler implements kotlin.jvm.functions.Function2 {
    public final AidResultActivity activity;
    public final String query;

    public TypeSelectionHandler(AidResultActivity aidResultActivity, String str) {
        this.activity = aidResultActivity;
        this.query = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImageType type = (ImageType) obj;
        kotlin.jvm.functions.Function1 onResult = (kotlin.jvm.functions.Function1) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onResult, "onResult");
        // Overwrites any earlier pendingPhotoSelection. onResult is only stored here and is not
        // called.
        this.activity.pendingPhotoSelection = new GalleryPickerFunc(type.name(), this.query, onResult);
        return kotlin.Unit.INSTANCE;
    }
}
