/*
 * Handles a custom photo choice by launching GalleryPickerPermissionCoroutine with the picker
 * config and the photo, on the scope that u_2.a takes from the activity. Unlike the recents
 * handler, it records no tracking events and passes no ApeFeature.
 */
package app.gallery.compose;

import androidx.lifecycle.u_2;

import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity;

import app.selectphoto.UserCustomPhoto;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CustomPhotoSelectedHandler implements Function1 {
    public final ApeGalleryPickerActivity $activity;
    public final ApeGalleryPickerConfig $uiState;

    public CustomPhotoSelectedHandler(ApeGalleryPickerActivity apeGalleryPickerActivity, ApeGalleryPickerConfig apeGalleryPickerConfig) {
        this.$activity = apeGalleryPickerActivity;
        this.$uiState = apeGalleryPickerConfig;
    }

    @Override
    public final Object invoke(Object obj) {
        UserCustomPhoto userCustomPhoto = (UserCustomPhoto) obj;
        int stable = ApeGalleryPickerActivity.$stable;
        // customPhoto is checked before the coroutine is created.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userCustomPhoto, "customPhoto");
        kotlinx.coroutines.BuildersKt.launch(u_2.a(this.$activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GalleryPickerPermissionCoroutine(this.$uiState, userCustomPhoto, null));
        return Unit.INSTANCE;
    }
}
