/*
 * A Runnable that the result-chat input setup posts to the input layout's message queue, so it
 * runs after the layout is attached. Kind 1 (the show_design_keyboard launch extra) opens the soft
 * keyboard on the chat input the same way the input's own keyboard request does: voice input is
 * stopped, the focused flag cleared and the input focused (ClickActionRunner kind 2).
 */
package runnables;

import android.view.View;

import aid.designer.compose.ClickActionRunner;

public final class ViewPostRunnable implements Runnable {

    public final View view;

    public final int kind;

    public final Object owner;

    public ViewPostRunnable(View view, int kind, Object owner) {
        this.view = view;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        new ClickActionRunner(2, owner, view).invoke();
    }
}
