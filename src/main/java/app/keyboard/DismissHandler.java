/*
 * Dismiss listener that picks its action from kind: for 0 it casts target to an InputMethodManager
 * and toggles the soft keyboard, and for any other value it passes target and the dialog to
 * NativeAdPresenter.b.
 */
package app.keyboard;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

import com.vungle.ads.internal.presenter.NativeAdPresenter;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    /**
     * fields
     */
    public final int kind;
    public final Object target;

    /**
     * C`tor.
     */
    public DismissHandler(Object obj, int k) {
        kind = k;
        target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // target must match kind, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                InputMethodManager mgr = (InputMethodManager) target;
                mgr.toggleSoftInput(1, 0);
                break;
            default:
                NativeAdPresenter.b((NativeAdPresenter) target, dialog);
        }
    }
}
