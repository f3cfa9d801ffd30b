/*
 * Handles a tap on an aspect-ratio option in the crop screen. It first reports an event with the
 * mode label, the newly chosen ratio and the previously selected one. It then clears every option
 * group except the current mode's and stores the tapped SizeSubBean as selected. Finally it pushes
 * a usable ratio into the CropImageView. The previous ratio must be read before selectedState is
 * overwritten, or the event would report the new value twice.
 */
package app.crop.screen;

import c2.v1_2;
import c2.w3_2;

import com.canhub.cropper.CropImageView;
import com.canhub.cropper.CropOverlayView;
import com.lansalix.ai.chat.assistant.robot.R$string;
import com.lansalix.ai.chat.ui.ape.crop.CropViewModel;
import com.lansalix.ai.chat.ui.apg.crop.BaseAPGCropActivity;

import cropper.CropMode;
import cropper.SizeSubBean;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import m2.h0_2;
import m2.i0_2;
import m2.x_2;

import options.OptionState;

import app.chat.support.ChatTurnHelper;
import app.chat.support.EventTracker;
import support.ThinkingBlock;

public final class CropRatioHandler implements Function1 {
    public final BaseAPGCropActivity activity;
    public final v1_2 selectedState;
    public final x_2 optionStates;

    public CropRatioHandler(BaseAPGCropActivity baseAPGCropActivity, v1_2 selectedState, x_2 optionStates) {
        this.activity = baseAPGCropActivity;
        this.selectedState = selectedState;
        this.optionStates = optionStates;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseAPGCropActivity activity = this.activity;
        w3_2 modeState = activity.modeState;
        SizeSubBean sizeSubBean2 = (SizeSubBean)obj;
        Intrinsics.checkNotNullParameter(sizeSubBean2, "it");
        final int[] e = sizeSubBean2.ratio;
        String obj2 = ((CropViewModel) activity.viewModel.getValue()).featureName;
        // key_func comes from the launching intent and is mapped through
        // ChatTurnHelper.resolveFunctionName. A missing extra leaves funcName null.
        String stringExtra = activity.getIntent().getStringExtra("key_func");
        String funcName;
        if (stringExtra != null) {
            funcName = ChatTurnHelper.resolveFunctionName(stringExtra);
        } else {
            funcName = null;
        }

        final ThinkingBlock k_3 = new ThinkingBlock("feature_task", obj2, null, funcName, null, null, null, null, null, 1012);
        String stdValue;
        // The event label is "ratio" for CropMode.STANDARD and "resolution" for any other mode.
        if (((OptionState) modeState.getValue()).value == CropMode.STANDARD) {
            stdValue = "ratio";
        } else {
            stdValue = "resolution";
        }
        String previousValue = "free";
        String modValue;
        // kotlin.collections.ArraysKt.joinToString turns the ratio array into event text. A null array or a null result falls back
        // to "free".
        if (e == null || (modValue = kotlin.collections.ArraysKt.joinToString(e, ", ", "", "", -1, "...", null)) == null) {
            modValue = "free";
        }
        final v1_2 stdLocked = this.selectedState;
        // Read before the new value is stored below, so the event carries the old ratio. A missing
        // option, ratio or text keeps "free".
        final SizeSubBean sizeSubBean = (SizeSubBean) ((OptionState) stdLocked.getValue()).value;
        if (sizeSubBean != null) {
            final int[] selectedRatio = sizeSubBean.ratio;
            if (selectedRatio != null) {
                final String spelling = kotlin.collections.ArraysKt.joinToString(selectedRatio, ", ", "", "", -1, "...", null);
                if (spelling != null) {
                    previousValue = spelling;
                }
            }
        }
        EventTracker.reportEventWithJson(k_3, stdValue, modValue, previousValue);
        // Clear the selection of every option group except the current mode
        final Iterator iterator = this.optionStates.b.iterator();
        while (((i0_2) iterator).hasNext()) {
            Map.Entry entry = (Map.Entry) ((h0_2) iterator).next();
            // Groups are keyed by mode. The group whose key equals the current mode keeps its
            // value, and every other group state is replaced with a null selection through
            // OptionState.withValue.
            if (entry.getKey() != ((OptionState) modeState.getValue()).value) {
                v1_2 groupState = (v1_2) ((kotlin.Pair) entry.getValue()).getSecond();
                groupState.setValue(OptionState.withValue((OptionState) groupState.getValue(), null));
            }
        }
        // Stored after the loop, so the tapped option ends up selected even if this state is among
        // the groups cleared above.
        stdLocked.setValue(OptionState.withValue((OptionState) stdLocked.getValue(), sizeSubBean2));
        final Integer d = sizeSubBean2.titleRes;
        final int crop_free = R$string.crop_free;
        // fixedRatio is false only for an option whose titleRes equals crop_free. A missing
        // titleRes counts as fixed.
        final boolean fixedRatio = d == null || d.intValue() != crop_free;
        // Only a ratio with at least two positive entries reaches the view, such as {16, 9}. An
        // array like {0, 0}, or one with a single element, leaves the view unchanged.
        if (e != null && e.length >= 2) {
            int ratioX = e[0];
            if (ratioX > 0) {
                int ratioY = e[1];
                if (ratioY > 0) {
                    CropImageView view = activity.cropImageView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cropImageView");
                        throw null;
                    }
                    final CropOverlayView cropOverlayView = view.b;
                    Intrinsics.checkNotNull(cropOverlayView);
                    cropOverlayView.setAspectRatioX(ratioX);
                    cropOverlayView.setAspectRatioY(ratioY);
                    // The overlay is always set to fixed here. The view-level flag then takes
                    // fixedRatio, which is false for the free option.
                    cropOverlayView.setFixedAspectRatio(true);
                    CropImageView view1 = activity.cropImageView;
                    if (view1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cropImageView");
                        throw null;
                    }
                    view1.setFixedAspectRatio(fixedRatio);
                    CropImageView view2 = activity.cropImageView;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cropImageView");
                        throw null;
                    }
                    // g() runs last, after both the ratio and the fixed flag have been set.
                    view2.g();
                }
            }
        }
        Object mode = ((OptionState) modeState.getValue()).value;
        CropMode media = CropMode.MEDIA;
        return Unit.INSTANCE;
    }
}
