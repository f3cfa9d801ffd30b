/*
 * No-argument callback whose branch is chosen by kind, with each branch casting value to the type
 * it needs. The branches crop the current image, read a float
 * state, open a named function, save a logo as an image or a PDF, or show the hair style dialog.
 */
package app.crop.screen;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;



import com.canhub.cropper.CropImageView;
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;
import com.lansalix.ai.chat.ui.apg.crop.BaseAPGCropActivity;
import com.lansalix.ai.chat.ui.dorratra.result.LogoSignatureSaveActivity;
import com.lansalix.ai.chat.ui.dorratra.result.SaveImageTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


import app.chat.support.EventTracker;
import app.chat.support.ThinkingInteractionContext;

public final class ActionDispatcher implements Function0 {

    public final int kind;
    public final Object value;

    public ActionDispatcher(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final BaseAPGCropActivity s = (BaseAPGCropActivity)this.value;
                final CropImageView view = s.cropImageView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cropImageView");
                    throw null;
                }
                // Crops with RESIZE_INSIDE and hands the result to onCropped. An unset
                // cropImageView throws before any crop is made.
                s.onCropped(view.getCroppedImage(0, 0, CropImageView.RequestSizeOptions.RESIZE_INSIDE));
                return Unit.INSTANCE;
            }
            // Kind 1 (a language picker's selection state of another version:
            // LanguageSelectionState.select and languages.LanguageOption) stands in
            // ActionDispatcherOtherVersionKinds.java, out of the build; no file builds it.
            case 2: {
                final androidx.compose.runtime.State floatState = (com.airbnb.lottie.compose.LottieAnimationState)this.value;
                // Returns the state's current value as a Float rather than Unit.
                return ((Number)floatState.getValue()).floatValue();
            }
            case 3: {
                final ChatPopularAllActivity c = (ChatPopularAllActivity)this.value;
                c.openFunction("func_furniture_replace");
                return Unit.INSTANCE;
            }
            case 4: {
                final LogoSignatureSaveActivity activity = (LogoSignatureSaveActivity)this.value;
                final String saveType = activity.contentType;
                // "type_photo" tracks a save event, then launches SaveImageTask in the activity's
                // lifecycle scope on kotlinx.coroutines.Dispatchers.getIO(). "type_pdf" starts the PDF launcher. Any other
                // saveType does nothing.
                if (Intrinsics.areEqual(saveType, "type_photo")) {
                    final ThinkingInteractionContext params = activity.createFeatureTask();
                    EventTracker.reportEvent(params, "save", "image");
                    final LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveImageTask(activity, null));
                } else if (Intrinsics.areEqual(saveType, "type_pdf")) {
                    // The file name is the current time in milliseconds plus ".pdf", for example
                    // 12345.pdf.
                    activity.createPdfLauncher.launch(System.currentTimeMillis() + ".pdf");
                }
                return Unit.INSTANCE;
            }
            default: {
                final HairStyleActivity activity = (HairStyleActivity)this.value;
                // This branch only shows the dialog. Nothing here sets the value back to false.
                activity.dialogVisible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }
}
