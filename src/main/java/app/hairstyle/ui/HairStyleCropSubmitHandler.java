/*
 * Handles a String input: b builds a HairStyleCropActivity.CropCompleteCoroutine from that string,
 * the activity and the bitmap captured at construction, and passes it with kotlinx.coroutines.Dispatchers.getIO() to kotlinx.coroutines.BuildersKt.b on
 * the scope that androidx.lifecycle.LifecycleOwnerKt.a gives for the activity, then returns unit right away.
 */
package app.hairstyle.ui;

import android.graphics.Bitmap;

import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleCropActivity;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

public final class HairStyleCropSubmitHandler implements kotlin.jvm.functions.Function1 {
    public final HairStyleCropActivity activity;
    public final Bitmap bitmap;

    public HairStyleCropSubmitHandler(HairStyleCropActivity hairStyleCropActivity, Bitmap bitmap) {
        this.activity = hairStyleCropActivity;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object arg) {
        String input = (String) arg;
        HairStyleCropActivity hairStyleCropActivity = this.activity;
        androidx.lifecycle.LifecycleCoroutineScope coroutineScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(hairStyleCropActivity);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new HairStyleCropActivity.CropCompleteCoroutine(input, hairStyleCropActivity, bitmap, null));
        return Unit.INSTANCE;
    }
}
