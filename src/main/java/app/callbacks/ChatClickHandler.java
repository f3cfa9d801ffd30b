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
                androidx.media3.ui.c_2 controlView = ((androidx.media3.ui.c_2.i_2) this.target).this$0$;
                p6.y_2 player = controlView.j0;
                // Nothing happens when player is null or player.s(29) is false; otherwise the
                // rebuilt parameters go to z() and then k.dismiss() runs, so k stays open when
                // nothing was applied.
                if (player != null && player.s(29)) {
                    p6.d0_2 parameters = controlView.j0.w();
                    controlView.j0.z(parameters.a().b(3).d().a());
                    controlView.k.dismiss();
                }
                return;
        }
    }
}
