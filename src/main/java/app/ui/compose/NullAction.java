/*
 * Returns null on every call, usable as a factory that yields no value.
 */
package app.ui.compose;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

public final class NullAction implements Function0 {
    @Override // Function0
    public final Object invoke() {
        // Reads the keyboard controller local but never uses it; the result is always null.
        ProvidableCompositionLocal compositionLocalDefault = KeyboardControllerHelper.keyboardControllerLocal;
        return null;
    }
}
