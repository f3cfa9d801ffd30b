/*
 * When the text-selection bottom sheet is shown, stretches its root view to a full-screen height
 * and then updates the behavior of the sheet's parent container. The binding is fetched from the
 * dialog again at each use. The parent must be a ViewGroup; otherwise nothing changes.
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.ui.binding.DialogBottomSelectTextBinding;
import display.DisplayUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lansalix.ai.chat.ui.dialog.bottom.SelectTextBottomDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final SelectTextBottomDialog dialog;
    public final BottomSheetDialog bottomSheetDialog;

    public BottomSheetShowListener(SelectTextBottomDialog dialog, BottomSheetDialog bottomSheetDialog) {
        this.dialog = dialog;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        SelectTextBottomDialog dialog = this.dialog;
        ViewParent parent = dialog.getBinding().getRoot().getParent();
        ViewGroup vp2 = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        // Without a ViewGroup parent there is no container to hand to BottomSheetBehavior, so the
        // listener stops before touching the layout.
        if (vp2 == null) {
            return;
        }
        BottomSheetDialog bottomSheetDialog = this.bottomSheetDialog;
        int stateHeight = DisplayUtils.getStatusBarHeight(bottomSheetDialog.getContext());
        // The height is the screen height plus the status bar height, e.g. a 2000 px screen and an
        // 80 px status bar give 2080 px.
        int maxHeight = DisplayUtils.getScreenHeight(bottomSheetDialog.getContext()) + stateHeight;

        View root = dialog.getBinding().getRoot();
        ViewGroup.LayoutParams layoutParams = dialog.getBinding().getRoot().getLayoutParams();
        layoutParams.height = maxHeight;
        root.setLayoutParams(layoutParams);

        // Applied to the parent container only after the new height is set.
        BottomSheetBehavior.from(vp2).setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
