/*
 * Replays PhotoScreens.PhotoItemView for one stored photo with its dismiss and collect callbacks
 * and the composer from n; the mask it hands on is c2.u2_2.d(1) on every call.
 */
package app.ui.compose;

import app.selectphoto.UserCustomPhoto;

public final class DualCallbackLambda implements tt.p_2 {
    public final tt.l_2 $onCollect;
    public final tt.l_2 $onDismiss;
    public final UserCustomPhoto $photo;

    public DualCallbackLambda(UserCustomPhoto photo, tt.l_2 onDismiss, tt.l_2 onCollect, int flags) {
        this.$photo = photo;
        this.$onDismiss = onDismiss;
        this.$onCollect = onCollect;
    }

    @Override
    public final Object n(Object composerObject, Object changedObject) {
        c2.j_2 composer = (c2.j_2) composerObject;
        PhotoScreens.PhotoItemView(this.$photo, this.$onDismiss, this.$onCollect, composer, c2.u2_2.d(1));
        return et.i0_2.a;
    }
}
