/*
 * Save handler for the crop screen. It takes the cropped bitmap from the CropImageView, turns off
 * the save button, and starts SaveCroppedImageCoroutine in the activity's lifecycle scope on the
 * IO dispatcher, with a CropErrorHandler added to the coroutine context.
 */
package app.jaltaren;

import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import databinding.ActivitySpaceDesignerCropBinding;

import com.canhub.cropper.CropImageView;
import com.lansalix.ai.chat.ui.image.jaltaren.JaltaRenCropActivity;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * JaltaRenCropActivity 裁剪页保存按钮的点击监听器：
 * 取得裁剪后的位图，禁用按钮，并在 IO 线程上启动保存协程。
 */
public final class CropButtonClickListener implements View.OnClickListener {
    public final ActivitySpaceDesignerCropBinding binding;
    public final JaltaRenCropActivity activity;

    public CropButtonClickListener(ActivitySpaceDesignerCropBinding binding, JaltaRenCropActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivitySpaceDesignerCropBinding binding = this.binding;
        // RequestSizeOptions.NONE asks for the crop without resizing. A null result returns early
        // and leaves the button clickable.
        Bitmap bitmap = binding.cropImageView.getCroppedImage(0, 0, CropImageView.RequestSizeOptions.NONE);
        if (bitmap == null) {
            return;
        }
        // The button is disabled before the launch, so repeated taps cannot start a second save
        // while one is running.
        binding.tvRecognize.setClickable(false);
        JaltaRenCropActivity activity = this.activity;
        CropErrorHandler handler = new CropErrorHandler(activity);
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
        CoroutineContext context = CoroutineContext.Element.DefaultImpls.plus(Dispatchers.getIO(), handler);
        // The lifecycle scope cancels the coroutine if the activity is destroyed.
        BuildersKt.launch(scope, context, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, continuation) -> { new SaveCroppedImageCoroutine(activity, bitmap).invoke(); return kotlin.Unit.INSTANCE; });
    }
}
