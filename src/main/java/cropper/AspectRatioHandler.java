/*
 * Handles a click on a ratio item. It logs the change, makes the chosen SizeSubBean the only
 * selection across all modes, and, when the item carries two positive sizes, locks the crop
 * overlay to that ratio. The previous selection is read from ratioState before it is replaced, and
 * the tracking call depends on that order.
 */
package cropper;

import choice.Option;
import com.canhub.cropper.CropImageView;
import com.canhub.cropper.CropOverlayView;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.ape.crop.BaseCropActivity;
import com.lansalix.ai.chat.ui.ape.crop.CropViewModel;
import java.util.Iterator;
import java.util.Map;
import app.chat.support.ChatTurnHelper;
import app.chat.support.EventTracker;
import app.chat.support.ThinkingInteractionContext;

public final class AspectRatioHandler implements kotlin.jvm.functions.Function1 {
    public final BaseCropActivity activity;
    public final c2.v1_2 ratioState;
    public final m2.x_2 stateMap;

    public AspectRatioHandler(BaseCropActivity baseCropActivity, c2.v1_2 ratioState, m2.x_2 stateMap) {
        this.activity = baseCropActivity;
        this.ratioState = ratioState;
        this.stateMap = stateMap;
    }

    @Override
    public final Object invoke(Object item) {
        SizeSubBean sizeSubBean = (SizeSubBean) item;
        int[] sizes = sizeSubBean.sizes;
        BaseCropActivity activity = this.activity;
        String sessionId = ((CropViewModel) activity.viewModel.getValue()).sessionId;
        // The function name stays null when the intent has no "key_func" extra.
        String stringExtra = activity.getIntent().getStringExtra("key_func");
        String resolveFunctionName;
        if (stringExtra != null) {
            resolveFunctionName = ChatTurnHelper.resolveFunctionName(stringExtra);
        } else {
            resolveFunctionName = null;
        }
        ThinkingInteractionContext thinkingInteractionContext = new ThinkingInteractionContext("feature_task", sessionId,
                null, resolveFunctionName, null, null, null, null, null, 1012);
        // The slot is "ratio" in STANDARD mode and "resolution" in every other mode.
        String slot = activity.getModeState().value == CropMode.STANDARD ? "ratio" : "resolution";
        String previousRatio = "free";
        String newRatio;
        // newRatio falls back to "free" when sizes is null or joinToString returns null.
        if (sizes == null || (newRatio = kotlin.collections.ArraysKt.joinToString(sizes, ", ", "", "", -1, "...", null)) == null) {
            newRatio = "free";
        }
        c2.v1_2 ratioState = this.ratioState;
        // Runs before the ratioState write further down; moving that write above this read would
        // report the new ratio as the previous one.
        SizeSubBean previous = (SizeSubBean) ((Option) ratioState.getValue()).value;
        if (previous != null) {
            int[] previousSizes = previous.sizes;
            if (previousSizes != null) {
                String formatted = kotlin.collections.ArraysKt.joinToString(previousSizes, ", ", "", "", -1, "...", null);
                if (formatted != null) {
                    previousRatio = formatted;
                }
            }
        }
        EventTracker.trackRatioChange(thinkingInteractionContext, slot, newRatio, previousRatio);

        // Clear the selection kept for every other mode
        Iterator iterator = this.stateMap.b.iterator();
        while (((m2.i0_2) iterator).hasNext()) {
            Map.Entry entry = (Map.Entry) ((m2.h0_2) iterator).next();
            if (entry.getKey() != activity.getModeState().value) {
                // Each map value is a kotlin.Pair whose second value holds that mode's state.
                c2.v1_2 otherState = (c2.v1_2) ((kotlin.Pair) entry.getValue()).getSecond();
                otherState.setValue(Option.withValue((Option) otherState.getValue(), null));
            }
        }
        ratioState.setValue(Option.withValue((Option) ratioState.getValue(), sizeSubBean));
        Integer titleId = sizeSubBean.titleId;
        int freeTitle = R.string.crop_free;
        // fixedRatio is false only when titleId equals R.string.crop_free; a null titleId counts
        // as fixed.
        boolean fixedRatio = titleId == null || titleId.intValue() != freeTitle;

        // Only arrays with at least two entries, both positive, reach the view. For example, {16,
        // 9} sets X to 16 and Y to 9, while {0, 9}, a single entry or null leaves the view
        // untouched.
        if (sizes != null && sizes.length >= 2) {
            int ratioX = sizes[0];
            if (ratioX > 0) {
                int ratioY = sizes[1];
                if (ratioY > 0) {
                    CropImageView cropView = activity.cropImageView;
                    // cropImageView is re-read before each use, each time with its own null check
                    // that calls kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException and then throws.
                    if (cropView == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cropImageView");
                        throw null;
                    }
                    CropOverlayView cropImageOverlayView = cropView.b;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(cropImageOverlayView);
                    cropImageOverlayView.setAspectRatioX(ratioX);
                    cropImageOverlayView.setAspectRatioY(ratioY);
                    cropImageOverlayView.setFixedAspectRatio(true);

                    CropImageView ratioView = activity.cropImageView;
                    if (ratioView == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cropImageView");
                        throw null;
                    }
                    // The overlay was set to fixed above; this call on the view passes fixedRatio,
                    // which is false for the free item.
                    ratioView.setFixedAspectRatio(fixedRatio);

                    CropImageView refreshView = activity.cropImageView;
                    if (refreshView == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cropImageView");
                        throw null;
                    }
                    refreshView.g();
                }
            }
        }

        Object currentMode = activity.getModeState().value;
        CropMode mediaMode = CropMode.MEDIA;
        return kotlin.Unit.INSTANCE;
    }
}
