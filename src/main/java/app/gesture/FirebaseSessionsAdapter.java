/*
 * Bridges three unrelated roles: create passes the component context to
 * FirebaseSessionsRegistrar.b and returns its result, accept only casts its argument to
 * MediaResult, and deleteGestureClass returns the DeleteGesture class object.
 */
package app.gesture;

import android.view.inputmethod.DeleteGesture;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import components.ComponentContext;
import components.ComponentCreator;
import picker.MediaPicker;
import pickerresult.MediaResult;

public final class FirebaseSessionsAdapter implements ComponentCreator, MediaPicker.MediaPickerListener {
    public static Class deleteGestureClass() {
        return DeleteGesture.class;
    }

    @Override
    public void accept(Object obj) {
        // Only checks that the result is not null
        ((MediaResult) obj).getClass();
    }

    @Override
    public Object create(ComponentContext context) {
        return FirebaseSessionsRegistrar.b(context);
    }
}
