/*
 * Kind 1 of DialogClickListener, kept here as it stood, out of the build (see README): media3-ui's
 * settings list click (a SettingViewHolder of androidx.media3.ui.PlayerControlView, the control view,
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
                final androidx.media3.ui.PlayerControlView.SettingViewHolder holder = (androidx.media3.ui.PlayerControlView.SettingViewHolder)this.target;
                final androidx.media3.ui.PlayerControlView controlView = holder.this$0;
                final int bindingAdapterPosition = holder.getBindingAdapterPosition();
                final View anchorView = controlView.settingsButton;
                // Positions 0 and 1 each call displaySettingsWindow with a different adapter and the same anchor view.
                // Any other position calls settingsWindow.dismiss(), including RecyclerView's NO_POSITION (-1)
                // for a holder no longer bound.
                if (bindingAdapterPosition == 0) {
                    controlView.displaySettingsWindow(controlView.playbackSpeedAdapter, anchorView);
                }
                else if (bindingAdapterPosition == 1) {
                    controlView.displaySettingsWindow(controlView.audioTrackSelectionAdapter, anchorView);
                }
                else {
                    controlView.settingsWindow.dismiss();
                }
                return;
            }
        }
    }
}
