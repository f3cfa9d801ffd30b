/*
 * Replays PhotoScreens.PhotoItemView for one stored photo with its dismiss and collect callbacks
 * and the composer from n; the mask it hands on is c2.u2_2.d(1) on every call.
 */
package app.ui.compose;

import app.selectphoto.UserCustomPhoto;

public final class DualCallbackLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 $onCollect;
    public final kotlin.jvm.functions.Function1 $onDismiss;
    public final UserCustomPhoto $photo;

    public DualCallbackLambda(UserCustomPhoto photo, kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function1 onCollect, int flags) {
        this.$photo = photo;
        this.$onDismiss = onDismiss;
        this.$onCollect = onCollect;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        PhotoScreens.PhotoItemView(this.$photo, this.$onDismiss, this.$onCollect, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
