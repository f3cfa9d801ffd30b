/*
 * Dispatches a click by kind: kind 0 asks the ChatFragment to update its view visibility, and any
 * other kind works on the player held by the control view that owns the target.
 */
package app.callbacks;

import android.view.View;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;

public final class ChatClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ChatClickHandler(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((ChatFragment) this.target).updateViewVisibility();
                return;
            default:
                androidx.media3.ui.PlayerControlView controlView = ((androidx.media3.ui.PlayerControlView.TextTrackSelectionAdapter) this.target).this$0;
                androidx.media3.common.Player player = controlView.player;
                // Nothing happens when player is null or player.isCommandAvailable(29) is false; otherwise the
                // rebuilt parameters go to setTrackSelectionParameters() and then settingsWindow.dismiss() runs, so it stays open when
                // nothing was applied.
                if (player != null && player.isCommandAvailable(29)) {
                    androidx.media3.common.TrackSelectionParameters parameters = controlView.player.getTrackSelectionParameters();
                    controlView.player.setTrackSelectionParameters(parameters.buildUpon().clearOverridesOfType(3).setIgnoredTextSelectionFlags(-3).build());
                    controlView.settingsWindow.dismiss();
                }
                return;
        }
    }
}
