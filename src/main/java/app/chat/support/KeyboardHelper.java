/*
 * Shows and hides the soft keyboard through an InputMethodManager fetched on first use. It also
 * watches the window insets of an activity's decor view and forwards the keyboard's height and
 * hide events to a KeyboardListener through WindowInsetsCallback. The two keyboard methods are
 * synchronized, so they share one fetched manager.
 */
package app.chat.support;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.WeakHashMap;

public final class KeyboardHelper {

    public final Context context;
    public InputMethodManager inputMethodManager;
    public View rootView;

    /**
     * WindowInsetsCallback calls onHeightChanged with the IME height while the keyboard is visible
     * and onHidden otherwise.
     */
    public interface KeyboardListener {
        void onHeightChanged(int height);
        void onHidden();
    }

    public KeyboardHelper(Context context) {
        this.context = context;
    }

    public final synchronized void showKeyboard(EditText focusView) {
        // showKeyboard has no try block, so a failure here reaches the caller, unlike in
        // hideKeyboard.
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        inputMethodManager.showSoftInput(focusView, 0);
    }

    public final synchronized void hideKeyboard(EditText focusView) {
        try {
            if (inputMethodManager == null) {
                inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            }
            // A null view is ignored, and any exception from the lookup or the hide is swallowed.
            if (focusView != null) {
                inputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
            }
        } catch (Exception e) {

        }
    }

    // Reports keyboard height changes of the activity's window to the listener.
    public final void observeInsets(androidx.fragment.app.FragmentActivity fragmentActivity, KeyboardListener listener) {
        // rootView is overwritten on every call with the latest activity's decor view.
        View view = rootView = fragmentActivity.getWindow().getDecorView();
        WindowInsetsCallback callback = new WindowInsetsCallback(listener);
        // Each call wraps the listener in a new WindowInsetsCallback and passes it with the decor
        // view to ViewCompat.setOnApplyWindowInsetsListener.
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, callback);
    }


    // The chat screen's form: tells only whether the keyboard is shown.
    public final void register(androidx.fragment.app.FragmentActivity activity, kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> onVisibilityChanged) {
        observeInsets(activity, new KeyboardListener() {
            @Override
            public void onHeightChanged(int height) {
                onVisibilityChanged.invoke(true);
            }

            @Override
            public void onHidden() {
                onVisibilityChanged.invoke(false);
            }
        });
    }
}
