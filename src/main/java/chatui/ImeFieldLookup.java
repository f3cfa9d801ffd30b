/*
 * Supplier that, for kind 0, opens three private InputMethodManager fields by reflection and wraps
 * them in a ReflectiveAccess, falling back to the UnavailableAccess singleton when any field is
 * absent on this platform. Every other kind throws IllegalStateException.
 */
package chatui;

import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function0;

public final class ImeFieldLookup implements Function0 {
    public final int kind;

    public ImeFieldLookup(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        InputMethodLeakCleaner.FieldAccess fieldAccess;
        switch (this.kind) {
            case 0:
                try {
                    Field declaredField = InputMethodManager.class.getDeclaredField("mServedView");
                    declaredField.setAccessible(true);
                    Field declaredField2 = InputMethodManager.class.getDeclaredField("mNextServedView");
                    declaredField2.setAccessible(true);
                    Field declaredField3 = InputMethodManager.class.getDeclaredField("mH");
                    declaredField3.setAccessible(true);
                    // Arguments go in the order mH, mServedView, mNextServedView, unlike the
                    // lookup order above.
                    fieldAccess = new InputMethodLeakCleaner.ReflectiveAccess(declaredField3, declaredField, declaredField2);
                } catch (NoSuchFieldException e) {
                    fieldAccess = InputMethodLeakCleaner.UnavailableAccess.INSTANCE;
                }
                return fieldAccess;
            default:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
        }
    }
}
