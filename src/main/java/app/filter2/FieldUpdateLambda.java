/*
 * A one-argument callback whose kind decides its job: kind 0 stores a reported float as a
 * controller's position, and any other kind returns a copy of an AidRequestConfig carrying the
 * captured string.
 * The string goes to the config's object photo (the settings screen's onObjectPhotoDelete passes "").
 */
package app.filter2;

import kotlin.jvm.internal.Intrinsics;

import com.lansalix.ai.chat.ui.avg.filter.Filter2ImageActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.jaltaren.AidRequestConfig;


public final class FieldUpdateLambda implements Function1 {
    public final int kind;
    public final Object target;

    public FieldUpdateLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        if (this.kind != 0) {
            String prompt = (String) this.target;
            AidRequestConfig it = (AidRequestConfig) o;
            Intrinsics.checkNotNullParameter(it, "it");
            return it.copy(it.aidFunction, it.file, it.roomId, it.styleId, it.hueId, it.model, it.prompt, it.maskFile, prompt, it.color, it.floorPlanOriginalFile, it.referenceImages, it.floorPlanRefinedPrompt, it.floorPlanRegenerate);
        }
        androidx.compose.runtime.MutableFloatState pagerController = (androidx.compose.runtime.MutableFloatState) this.target;
        // Unboxing fails with a NullPointerException if a null is passed in.
        float pos = (Float) o;
        Filter2ImageActivity.Companion companion = Filter2ImageActivity.Companion;
        // FilterScreenContent uses this stored value as the preview's aspect ratio only when it is
        // greater than zero.
        pagerController.setFloatValue(pos);
        return Unit.INSTANCE;
    }
}
