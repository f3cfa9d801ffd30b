/*
 * Touch handler that runs a primary action once at the start of a gesture and a secondary action
 * at its end, using the shared pressed flag so move events don't repeat the primary action.
 */
package app.press;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


public final class PressEventHandler implements Function1 {
    public final ResultCallbacks state;
    public final androidx.compose.runtime.MutableState pressed;

    public PressEventHandler(ResultCallbacks state, androidx.compose.runtime.MutableState pressed) {
        this.state = state;
        this.pressed = pressed;
    }

	@Override
	public final Object invoke(Object a1) {
		final MotionEvent ev = (MotionEvent) a1;
		Intrinsics.checkNotNullParameter(ev, "ev");
		final int actionNum = ev.getAction();
		// getActionMasked() is a bit subset of getAction(), so the AND leaves the masked action;
		// for a second-finger down, 0x105 and 5 give 5, which falls to default and is ignored.
		final int operation = ev.getActionMasked() & actionNum;
		final ResultCallbacks callbacks = this.state;
		final androidx.compose.runtime.MutableState pressedState = this.pressed;
		switch (operation) {
			// Down and move: fire the primary action once while still marked as pressed.
			case 0:
			case 2:
				if ((Boolean) pressedState.getValue()) {
					final Function0 primaryAction = callbacks.onPrimaryAction;
					if (primaryAction != null) primaryAction.invoke();
					pressedState.setValue(Boolean.FALSE);
				}
				break;
			// Up, cancel and outside: re-arm and fire the secondary action.
			case 1:
			case 3:
			case 4:
				pressedState.setValue(Boolean.TRUE);
				final Function0 secondaryAction = callbacks.onSecondaryAction;
				if (secondaryAction != null) secondaryAction.invoke();
				break;
			default:
				break;
		}
		// Returning TRUE marks every event as consumed, including the ones the switch ignores.
		return Boolean.TRUE;
	}
}
