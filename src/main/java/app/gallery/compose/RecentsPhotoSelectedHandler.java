/*
 * Handles a photo picked from the recents list. It records an arrange event and a success event
 * under the image_recents source, then starts a GalleryPickerClickCoroutine through fu.h_2.b on
 * the scope that u_2.a derives from the activity.
 */
package app.gallery.compose;

import androidx.lifecycle.u_2;

import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity;

import app.selectphoto.UserCustomPhoto;
import app.ape.result.ApeFeature;

import et.i0_2;

import tt.l_2;

public final class RecentsPhotoSelectedHandler implements l_2 {
    public final ApeGalleryPickerActivity $activity;
    public final ApeGalleryPickerConfig $uiState;
    public final ApeFeature $callbacks;

    public RecentsPhotoSelectedHandler(ApeGalleryPickerActivity apeGalleryPickerActivity, ApeGalleryPickerConfig apeGalleryPickerConfig, ApeFeature apeFeature) {
        this.$activity = apeGalleryPickerActivity;
        this.$uiState = apeGalleryPickerConfig;
        this.$callbacks = apeFeature;
    }

    @Override
    public final Object b(Object obj) {
        UserCustomPhoto userCustomPhoto = (UserCustomPhoto) obj;
        int stable = ApeGalleryPickerActivity.$stable;
        // The photo is checked under the label customPhoto before any tracking runs.
        ut.n_2.e(userCustomPhoto, "customPhoto");
        ApeGalleryPickerActivity apeGalleryPickerActivity = this.$activity;
        apeGalleryPickerActivity.trackAddArrange("image_recents");
        apeGalleryPickerActivity.trackAddSuccess("image_recents");
        // The coroutine receives the picker config, the chosen photo, the activity and the
        // ApeFeature callbacks, and the handler returns right after launching it.
        fu.h_2.b(u_2.a(apeGalleryPickerActivity), null, new GalleryPickerClickCoroutine(this.$uiState, userCustomPhoto, apeGalleryPickerActivity, this.$callbacks, null), 3);
        return i0_2.a;
    }
}
