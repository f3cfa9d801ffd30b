/*
 * Composed modifier that turns raw touch events into press callbacks. It remembers a pressed flag
 * that starts at true, a ResultCallbacks object and a PressEventHandler, then installs the handler
 * through pointerInteropFilter.
 */
package app.press;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.input.pointer.PointerInteropFilter_androidKt;



public final class PressDetectorModifier implements Function3 {
    public final Function1 stateCallback;

    public PressDetectorModifier(Function1 stateCallback) {
        this.stateCallback = stateCallback;
    }

	@Override
	public final Object invoke(Object a1, Object a2, Object a3) {
		final Modifier composed = (Modifier) a1;
		final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a2;
		((Integer) a3).getClass();
		Intrinsics.checkNotNullParameter(composed, "$this$composed");
		composer.startReplaceGroup(-304043005);
		// Remembered slots are read in a fixed order inside one replace group, so reordering or
		// adding a rememberedValue call would give each variable another slot's stored value.
		Object pressedValue = composer.rememberedValue();
		final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
		if (pressedValue == empty) {
			pressedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
			composer.updateRememberedValue(pressedValue);
		}
		final androidx.compose.runtime.MutableState pressed = (androidx.compose.runtime.MutableState) pressedValue;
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
		Modifier result = PointerInteropFilter_androidKt.pointerInteropFilter(composed, null, (Function1) handlerValue);
		composer.endReplaceGroup();
		return result;
	}
}
