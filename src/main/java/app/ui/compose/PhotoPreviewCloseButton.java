/*
 * Draws the close icon of the photo preview as a 24-unit clickable image that calls
 * `onCloseClick`. Its content description is the platform's `android.R.string.cancel` text.
 */
package app.ui.compose;

import com.lansalix.ai.chat.assistant.robot.R$drawable;

public final class PhotoPreviewCloseButton implements tt.p_2 {
    public final tt.a_2 onCloseClick;

    public PhotoPreviewCloseButton(tt.a_2 onCloseClick) {
        this.onCloseClick = onCloseClick;
    }

    @Override
    public final Object n(Object p0, Object p1) {
        c2.j_2 composer = (c2.j_2) p0;
        int changed = (Integer) p1;
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            Object painter = s3.e_2.a(R$drawable.ic_chat_photo_preview_close, composer, 0);
            String description = a1.c_2.d(android.R.string.cancel, composer);
            androidx.compose.ui.d_2 sizedModifier = androidx.compose.foundation.layout.g_2.k(androidx.compose.ui.d_2.a_2.a, 24);
            // The click handler is layered on top of the size modifier, so the tappable area is
            // the same 24-unit box that the icon fills.
            androidx.compose.ui.d_2 clickModifier = ModifierExtKt.clickableSimple(sizedModifier, this.onCloseClick);
            e1.t0_2.a(painter, description, clickModifier, null, null, 0.0F, null, composer, 0, 120);
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
