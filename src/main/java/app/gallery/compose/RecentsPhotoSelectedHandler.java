/*
 * Handles a photo picked from the recents list. It records an arrange event and a success event
 * under the image_recents source, then starts a GalleryPickerClickCoroutine through kotlinx.coroutines.BuildersKt.launch on
 * the scope that u_2.a derives from the activity.
 */
package app.gallery.compose;

import androidx.lifecycle.u_2;

import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity;

import app.selectphoto.UserCustomPhoto;
import app.ape.result.ApeFeature;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class RecentsPhotoSelectedHandler implements Function1 {
    public final ApeGalleryPickerActivity $activity;
    public final ApeGalleryPickerConfig $uiState;
    public final ApeFeature $callbacks;

    public RecentsPhotoSelectedHandler(ApeGalleryPickerActivity apeGalleryPickerActivity, ApeGalleryPickerConfig apeGalleryPickerConfig, ApeFeature apeFeature) {
        this.$activity = apeGalleryPickerActivity;
        this.$uiState = apeGalleryPickerConfig;
        this.$callbacks = apeFeature;
    }

    @Override
    public final Object invoke(Object obj) {
        UserCustomPhoto userCustomPhoto = (UserCustomPhoto) obj;
        int stable = ApeGalleryPickerActivity.$stable;
        // The photo is checked under the label customPhoto before any tracking runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userCustomPhoto, "customPhoto");
        ApeGalleryPickerActivity apeGalleryPickerActivity = this.$activity;
        apeGalleryPickerActivity.trackAddArrange("image_recents");
        apeGalleryPickerActivity.trackAddSuccess("image_recents");
        // The coroutine receives the picker config, the chosen photo, the activity and the
        // ApeFeature callbacks, and the handler returns right after launching it.
        kotlinx.coroutines.BuildersKt.launch(u_2.a(apeGalleryPickerActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GalleryPickerClickCoroutine(this.$uiState, userCustomPhoto, apeGalleryPickerActivity, this.$callbacks, null));
        return Unit.INSTANCE;
    }
}
