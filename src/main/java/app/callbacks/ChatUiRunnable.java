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
                g0.i0_2 owner = (g0.i0_2) obj;
                Bitmap bitmap = (Bitmap) this.value;
                g0.k0_2 state = owner.g;
                i0.o_2.a();
                // Work is queued only when state.g is false; otherwise the bitmap is not passed
                // on.
                if (!state.g) {
                    g0.q0_2 queue = state.a;
                    queue.a().execute(new b6.g_2(queue, bitmap));
                    return;
                }
                return;
            default:
                q0.j_2 processor = (q0.j_2) obj;
                e0.r1_2 request = (e0.r1_2) this.value;
                // The counter e on the processor rises by one for every request handled here.
                processor.e++;
                q0.c_2 renderer = processor.a;
                boolean isPrimary = request.e;
                Size size = request.b;
                r0.e_2.d(renderer.a, true);
                r0.e_2.c(renderer.c);
                // request.e chooses which of the renderer's two texture names backs the
                // SurfaceTexture, and the buffer is sized from request.b.
                SurfaceTexture surfaceTexture = new SurfaceTexture(isPrimary ? renderer.n : renderer.o);
                surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface = new Surface(surfaceTexture);
                request.a(surface, processor.c, new q0.i_2(processor, surfaceTexture, surface));
                // Only the non-primary texture gets a frame-available listener, delivered through
                // processor.d; the primary one is stored in field i with no listener set here.
                if (isPrimary) {
                    processor.i = surfaceTexture;
                    return;
                } else {
                    processor.j = surfaceTexture;
                    surfaceTexture.setOnFrameAvailableListener(processor, processor.d);
                    return;
                }
        }
    }
}
