/*
 * Handles a custom photo choice by launching GalleryPickerPermissionCoroutine with the picker
 * config and the photo, on the scope that u_2.a takes from the activity. Unlike the recents
 * handler, it records no tracking events and passes no ApeFeature.
 */
package app.gallery.compose;

import androidx.lifecycle.u_2;

import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity;

import app.selectphoto.UserCustomPhoto;

import et.i0_2;

import tt.l_2;

public final class CustomPhotoSelectedHandler implements l_2 {
    public final ApeGalleryPickerActivity $activity;
    public final ApeGalleryPickerConfig $uiState;

    public CustomPhotoSelectedHandler(ApeGalleryPickerActivity apeGalleryPickerActivity, ApeGalleryPickerConfig apeGalleryPickerConfig) {
        this.$activity = apeGalleryPickerActivity;
        this.$uiState = apeGalleryPickerConfig;
    }

    @Override
    public final Object b(Object obj) {
        UserCustomPhoto userCustomPhoto = (UserCustomPhoto) obj;
        int stable = ApeGalleryPickerActivity.$stable;
        // customPhoto is checked before the coroutine is created.
        ut.n_2.e(userCustomPhoto, "customPhoto");
        fu.h_2.b(u_2.a(this.$activity), null, new GalleryPickerPermissionCoroutine(this.$uiState, userCustomPhoto, null), 3);
        return i0_2.a;
    }
}
