/*
 * A Runnable with four actions, each reading the target and value given at construction. Case 0
 * puts a string into the chat layout's text field, and case 1 passes the value and target to
 * ActivityHandler.o. Case 2 queues a bitmap on an executor unless a state flag is set. The default
 * builds a Surface backed by a new SurfaceTexture for a request and records that texture on the
 * processor.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import android.widget.EditText;

import app.ui.binding.ChatFragmentBinding;

import com.adjust.sdk.ActivityHandler;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ChatUiRunnable implements Runnable {
    public final int caseId;
    public final Object target;
    public final Object value;

    public ChatUiRunnable(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.target = obj;
        this.value = obj2;
    }

    @Override
    public final void run() {
        int i = this.caseId;
        Object obj = this.target;
        switch (i) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) obj;
                String str = (String) this.value;
                ViewBinding binding = chatFragment.binding;
                Intrinsics.checkNotNull(binding);
                EditText editText = (EditText) ((ChatFragmentBinding) binding).aagChatLayout.findViewById(R.id.et_aag_chat);
                // findViewById returns null when the layout holds no et_aag_chat view, and the
                // text is then dropped without error.
                if (editText != null) {
                    editText.setText(str);
                    return;
                }
                return;
            case 1:
                ActivityHandler.o((String) this.value, (ActivityHandler) obj);
                return;
            case 2:
                androidx.camera.core.imagecapture.ProcessingRequest owner = (androidx.camera.core.imagecapture.ProcessingRequest) obj;
                Bitmap bitmap = (Bitmap) this.value;
                androidx.camera.core.imagecapture.RequestWithCallback state = (androidx.camera.core.imagecapture.RequestWithCallback) owner.mCallback;
                androidx.camera.core.impl.utils.Threads.checkMainThread();
                // Work is queued only when state.mIsAborted is false; otherwise the bitmap is not passed
                // on.
                if (!state.mIsAborted) {
                    androidx.camera.core.imagecapture.TakePictureRequest queue = state.mTakePictureRequest;
                    queue.getAppExecutor().execute(() -> { if (queue.getOnDiskCallback() != null) { queue.getOnDiskCallback().onPostviewBitmapAvailable(bitmap); } else if (queue.getInMemoryCallback() != null) { queue.getInMemoryCallback().onPostviewBitmapAvailable(bitmap); } });
                    return;
                }
                return;
            default:
                androidx.camera.core.processing.concurrent.DualSurfaceProcessor processor = (androidx.camera.core.processing.concurrent.DualSurfaceProcessor) obj;
                androidx.camera.core.SurfaceRequest request = (androidx.camera.core.SurfaceRequest) this.value;
                // The counter mInputSurfaceCount on the processor rises by one for every request handled here.
                processor.mInputSurfaceCount++;
                androidx.camera.core.processing.concurrent.DualOpenGlRenderer renderer = processor.mGlRenderer;
                boolean isPrimary = request.isPrimary();
                Size size = request.getResolution();
                androidx.camera.core.processing.util.GLUtils.checkInitializedOrThrow(renderer.mInitialized, true);
                androidx.camera.core.processing.util.GLUtils.checkGlThreadOrThrow(renderer.mGlThread);
                // request.isPrimary() chooses which of the renderer's two texture names backs the
                // SurfaceTexture, and the buffer is sized from request.getResolution().
                SurfaceTexture surfaceTexture = new SurfaceTexture(isPrimary ? renderer.mPrimaryExternalTextureId : renderer.mSecondaryExternalTextureId);
                surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface = new Surface(surfaceTexture);
                request.provideSurface(surface, processor.mGlExecutor, result -> { surfaceTexture.setOnFrameAvailableListener(null); surfaceTexture.release(); surface.release(); processor.mInputSurfaceCount--; processor.checkReadyToRelease(); });
                // Only the non-primary texture gets a frame-available listener, delivered through
                // processor.mGlHandler; the primary one is stored in mPrimarySurfaceTexture with no listener set here.
                if (isPrimary) {
                    processor.mPrimarySurfaceTexture = surfaceTexture;
                    return;
                } else {
                    processor.mSecondarySurfaceTexture = surfaceTexture;
                    surfaceTexture.setOnFrameAvailableListener(processor, processor.mGlHandler);
                    return;
                }
        }
    }
}
