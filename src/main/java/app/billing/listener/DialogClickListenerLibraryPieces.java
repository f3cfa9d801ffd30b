/*
 * Kind 1 of DialogClickListener, kept here as it stood, out of the build (see README): media3-ui's
 * settings list click (a holder of androidx.media3.ui.c_2, the control view under its short name,
 * routed by adapter position), an internal of the served media3-ui merged in by the minifier. The
 * served library runs its own copy, and no code of the app builds the listener with kind 1.
 */
package app.billing.listener;

import android.view.View;

final class DialogClickListenerLibraryPieces {
    final int kind;
    final Object target;

    DialogClickListenerLibraryPieces(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    void onClick() {
        switch (this.kind) {
            case 1: {
                final androidx.media3.ui.c_2.f_2 holder = (androidx.media3.ui.c_2.f_2)this.target;
                final androidx.media3.ui.c_2 controlView = holder.this$0;
                final int bindingAdapterPosition = holder.getBindingAdapterPosition();
                final View anchorView = controlView.z;
                // Positions 0 and 1 each call e with a different field and the same anchor view.
                // Any other position calls k.dismiss(), including RecyclerView's NO_POSITION (-1)
                // for a holder no longer bound.
                if (bindingAdapterPosition == 0) {
                    controlView.e(controlView.g, anchorView);
                }
                else if (bindingAdapterPosition == 1) {
                    controlView.e(controlView.i, anchorView);
                }
                else {
                    controlView.k.dismiss();
                }
                return;
            }
        }
    }
}
