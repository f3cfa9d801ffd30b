/*
 * Opens a full-screen photo preview of the image currently shown in the activity's operation view,
 * using the activity's fragment manager. It does nothing while the activity is loading or while
 * FavoriteUtils reports the view model's UI state as busy.
 */
package app.ape.result;

import androidx.fragment.app.FragmentManager;

import app.flow.FavoriteState;
import app.flow.FavoriteUtils;

import com.lansalix.ai.chat.compose.ui.PhotoPreviewDialog;
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.image.ImageOperationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OpenPhotoPreviewAction implements Function0 {
    public final ApeFunctionResultActivity activity;

    public OpenPhotoPreviewAction(ApeFunctionResultActivity activity1) {
        activity = activity1;
    }

    @Override
    public final Object invoke() {
        int state = ApeFunctionResultActivity.STATE_NONE;
        ApeFunctionResultActivity activity1 = activity;
        // Both guards must pass. If either isLoading is true or the UI state is busy, the call
        // returns Unit without showing anything.
        if (!(Boolean) activity1.isLoading.getValue()) {
            if (!FavoriteUtils.isBusy((FavoriteState) activity1.viewModel.uiState.getValue())) {
                FragmentManager supportFragmentManager = activity1.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                ImageOperationView operationView = activity1.operationView;
                // operationView has to be initialized by this point; otherwise an
                // uninitialized-property exception is thrown instead of opening the preview.
                if (operationView != null) {
                    PhotoPreviewDialog.PreviewLauncher.showPhoto(supportFragmentManager, operationView.getCurrentPath());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("operationView");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
