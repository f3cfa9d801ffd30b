/*
 * Preview dialog listener that keeps the soft keyboard hidden: onShowing does nothing, while
 * onShown sets the fragment activity's window to SOFT_INPUT_STATE_ALWAYS_HIDDEN and hides any
 * keyboard attached to the window of the dialog's content view.
 */
package app.keyboard;

import android.app.Activity;
import android.os.IBinder;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import preview.PreviewDialog;

/**
 * Hides soft input mode when popup`s shown.
 */

public final class SoftInputHider implements PreviewDialog.PreviewDialogShowListener {
    /**
     * fields
     */
    public final ImeSetupFragment fragment;
    public final InputMethodManager inputManager;

    /**
     * C`tor.
     */
    public SoftInputHider(ImeSetupFragment fragment, InputMethodManager inputManager) {
        this.fragment = fragment;
        this.inputManager = inputManager;
    }

    @Override
    public final void onShowing() {
    }

    @Override
    public final void onShown(PreviewDialog dialog) {
        // getActivity returns null once the fragment is detached, and the next line would then
        // throw NullPointerException.
        final Activity act = this.fragment.getActivity();
        act.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        IBinder windowToken = dialog.contentView.getWindowToken();
        inputManager.hideSoftInputFromWindow(windowToken, 0);
    }
}
