/*
 * Handles touches on the result preview to swap between the result image and an earlier image. A
 * press or move shows, once per press, a photo decoded from the operation view's path stack and
 * hides the result view. Release, cancel or an outside touch shows the result view again and
 * restores the overlay. The two shared states coordinate this: zoomPending makes sure the decode
 * happens once per press, and dragEnabled tracks whether a press is in progress.
 */
package app.ape.result;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import app.ui.binding.ImageOperationBinding;
import app.chat.support.ImageFileUtils;

import c2.v1_2;

import com.luck.picture.lib.photoview.PhotoView;
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.image.ImageOperationView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Stack;

public final class PreviewTouchListener implements Function1 {
    public final ApeFunctionResultActivity activity;
    public final v1_2 dragEnabled;
    public final v1_2 zoomPending;

    public PreviewTouchListener(ApeFunctionResultActivity activity, v1_2 dragEnabled, v1_2 zoomPending) {
        this.activity = activity;
        this.dragEnabled = dragEnabled;
        this.zoomPending = zoomPending;
    }

    @Override
    public final Object invoke(Object o1) {
        MotionEvent event = (MotionEvent) o1;
        int i = ApeFunctionResultActivity.STATE_NONE;
        Intrinsics.checkNotNullParameter(event, "ev");
        int action = event.getAction();
        // The masked action is ANDed with the raw action before being compared with the
        // MotionEvent codes 0 to 4; other values return TRUE without changing anything.
        int actionMasked = event.getActionMasked() & action;
        ApeFunctionResultActivity resultActivity = this.activity;
        v1_2 dragState = this.dragEnabled;
        v1_2 pendingState = this.zoomPending;
        // DOWN and MOVE leave this block; UP, CANCEL and OUTSIDE restore the edited view
        downOrMove: {
            if (actionMasked != 0) {
                if (actionMasked != 1) {
                    if (actionMasked == 2) {
                        break downOrMove;
                    }
                    if (actionMasked != 3) {
                        if (actionMasked != 4) {
                            return Boolean.TRUE;
                        }
                    }
                }
                // Setting zoomPending back to TRUE here lets the next press decode again.
                // Visibility 8 hides the photo view, and 0 shows the result view.
                dragState.setValue(Boolean.FALSE);
                pendingState.setValue(Boolean.TRUE);
                ImageOperationView operationView = resultActivity.operationView;
                if (operationView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("operationView");
                    throw null;
                }
                ImageOperationBinding binding = operationView.binding;
                binding.photoView.setVisibility(8);
                binding.resultView.setVisibility(0);
                // overlayVisible is the value captured on the last press, so the overlay returns
                // only if it was showing before the photo replaced it.
                if (operationView.overlayVisible) {
                    binding.placeholderView.setVisibility(8);
                    binding.overlayView.setVisibility(0);
                }
                return Boolean.TRUE;
            }
        }
        dragState.setValue(Boolean.TRUE);
        // Only the first DOWN or MOVE after a release gets past this check; later MOVE events only
        // set dragEnabled again.
        if ((Boolean) pendingState.getValue()) {
            ImageOperationView operationView = resultActivity.operationView;
            if (operationView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("operationView");
                throw null;
            }
            Stack<String> imagePaths = operationView.imagePaths;
            ImageOperationBinding binding = operationView.binding;
            View overlayView = binding.overlayView;
            PhotoView photoView = binding.photoView;
            // The overlay's visibility is recorded before hideOverlay runs, because the release
            // branch reads this value to decide whether to show it again.
            operationView.overlayVisible = overlayView.getVisibility() == 0;
            operationView.hideOverlay();
            String path;
            // With one path the last and first entries are the same. With several, first() returns
            // index 0 of the Stack, which is the earliest pushed. For example, a stack of [a, b,
            // c] decodes a. An empty stack gives an empty path.
            if (imagePaths.size() == 1) {
                Object last = CollectionsKt.last(imagePaths);
                Intrinsics.checkNotNullExpressionValue(last, "last(...)");
                path = (String) last;
            } else if (imagePaths.size() > 1) {
                Object first = CollectionsKt.first(imagePaths);
                Intrinsics.checkNotNullExpressionValue(first, "first(...)");
                path = (String) first;
            } else {
                path = "";
            }
            Bitmap bitmap = ImageFileUtils.decodeBitmap(operationView.getImageWidth(), operationView.getImageHeight(), path);
            // If decoding fails, the result view stays visible, but zoomPending is still cleared,
            // so MOVE events during this press do not retry.
            if (bitmap != null) {
                photoView.setImageBitmap(bitmap);
                photoView.setVisibility(0);
                binding.resultView.setVisibility(8);
            }
            pendingState.setValue(Boolean.FALSE);
        }
        return Boolean.TRUE;
    }
}
