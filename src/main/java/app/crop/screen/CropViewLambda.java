/*
 * Function1 that dispatches on kind. Kind 0 is the view factory that creates or returns the crop
 * activity's CropImageView. Kind 1 writes the low 32 bits of a packed androidx.compose.ui.unit.IntSize into a t1_2 state.
 * Any other kind handles a Boolean permission result for audio recording.
 */
package app.crop.screen;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;


import com.canhub.cropper.CropImageView;
import com.lansalix.ai.chat.ui.apg.crop.BaseAPGCropActivity;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CropViewLambda implements Function1 {

    public final int kind;
    public final Object value;

    public CropViewLambda(final Object value, final int n) {
        this.kind = n;
        this.value = value;
    }

    @Override
    public final Object invoke(final Object paddingValues) {
        switch (this.kind) {
            case 0: {
                final BaseAPGCropActivity activity = (BaseAPGCropActivity)value;
                final Context context = (Context)paddingValues;
                Intrinsics.checkNotNullParameter(context, "it");
                // The view is created only when the field is empty and is then kept on the
                // activity, so later factory calls return the same instance. A bitmap that is
                // already present is loaded into the new view at once.
                if (activity.cropImageView == null) {
                    (activity.cropImageView = new CropImageView(activity, null))
                            .setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    final Bitmap l = activity.bitmap;
                    if (l != null) {
                        activity.loadBitmap(l);
                    }
                }
                final CropImageView view = activity.cropImageView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cropImageView");
                    throw null;
                }
                return view;
            }
            // Masking with 0xFFFFFFFF keeps the low half. For a packed value of
            // 0x0000006400000032, it stores 50.
            case 1: {
                ((androidx.compose.runtime.MutableIntState)value).setIntValue((int)(((androidx.compose.ui.unit.IntSize)paddingValues).getPackedValue() & 0xFFFFFFFFL));
               return Unit.INSTANCE;
            }
            default: {
                final AidResultChatActivity activity = (AidResultChatActivity)value;
                // true starts recording at once. false sets recordRequested and asks the
                // permission launcher for RECORD_AUDIO.
                if ((Boolean)paddingValues) {
                    activity.startRecording();
                }
                else {
                    activity.recordRequested = true;
                    activity.permissionLauncher.a("android.permission.RECORD_AUDIO");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
