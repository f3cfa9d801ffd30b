/*
 * Responds to a session error for a Preview using the camera id, config and resolution captured at
 * construction. When a() runs, the preview's i check on the camera id gates the work. If i passes,
 * y is called with the three captured values, k() is called on that result, the outcome goes to w,
 * and finally the preview's own k() is called. If i fails, nothing happens.
 */
package androidx.camera.core;

import android.util.Size;

import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.SessionConfig;

public final class PreviewErrorListener implements SessionConfig.ErrorListener {
    public final Preview preview;
    public final String cameraId;
    public final PreviewConfig config;
    public final Size resolution;

    public PreviewErrorListener(Preview preview, String str, PreviewConfig previewConfig, Size size) {
        this.preview = preview;
        this.cameraId = str;
        this.config = previewConfig;
        this.resolution = size;
    }

    @Override // androidx.camera.core.impl.SessionConfig.ErrorListener
    public final void a() {
        Preview.Defaults defaults = Preview.t;
        Preview preview = this.preview;
        String str = this.cameraId;
        if (preview.i(str)) {
            preview.w(preview.y(str, this.config, this.resolution).k());
            preview.k();
        }
    }
}
