/*
 * Composed modifier that turns raw touch events into press callbacks. It remembers a pressed flag
 * that starts at true, a ResultCallbacks object and a PressEventHandler, then installs the handler
 * through pointerInteropFilter.
 */
package app.press;

import androidx.compose.ui.Modifier;

import functions.Content3;
import functions.Function1;

import intrinsics.Intrinsics;

import pointer.PointerInteropFilters;

import runtime.Composer;
import runtime.Composer.ComposerEmpty.EmptyComposerValue;
import runtime.MutableBooleanState;

import snapshots.SnapshotStates;

public final class PressDetectorModifier implements Content3 {
    public final Function1 stateCallback;

    public PressDetectorModifier(Function1 stateCallback) {
        this.stateCallback = stateCallback;
    }

	@Override
	public final Object invoke(Object a1, Object a2, Object a3) {
		final Modifier composed = (Modifier) a1;
		final Composer composer = (Composer) a2;
		((Integer) a3).getClass();
		Intrinsics.checkNotNullParameter(composed, "$this$composed");
		composer.startReplaceGroup(-304043005);
		// Remembered slots are read in a fixed order inside one replace group, so reordering or
		// adding a rememberedValue call would give each variable another slot's stored value.
		Object pressedValue = composer.rememberedValue();
		final EmptyComposerValue empty = Composer.ComposerEmpty.Empty;
		if (pressedValue == empty) {
			pressedValue = SnapshotStates.mutableStateOf(Boolean.TRUE);
			composer.updateRememberedValue(pressedValue);
		}
		final MutableBooleanState pressed = (MutableBooleanState) pressedValue;
		Object callbacksValue = composer.rememberedValue();
		if (callbacksValue == empty) {
			// stateCallback runs only when the callbacks object is first created, so the caller
			// gets one chance to fill in its actions, and later recompositions reuse the object
			// without calling it again.
			callbacksValue = new ResultCallbacks();
            this.stateCallback.invoke(callbacksValue);
			composer.updateRememberedValue(callbacksValue);
		}
		final ResultCallbacks callbacks = (ResultCallbacks) callbacksValue;
		boolean changed = composer.changed(callbacks);
		Object handlerValue = composer.rememberedValue();
		// The handler is rebuilt only on first composition or when the callbacks compare as
		// changed, so one pressed flag is shared across recompositions.
		if (changed || handlerValue == empty) {
			handlerValue = new PressEventHandler(callbacks, pressed);
			composer.updateRememberedValue(handlerValue);
		}
		Modifier result = PointerInteropFilters.pointerInteropFilter(composed, (Function1) handlerValue);
		composer.endReplaceGroup();
		return result;
	}
}
