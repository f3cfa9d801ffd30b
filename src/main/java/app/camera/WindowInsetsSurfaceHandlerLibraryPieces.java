/*
 * The other role of WindowInsetsSurfaceHandler, which ran CameraX's own surface provider for the
 * extra preview that the camera use-case adapter adds (an offscreen Surface over a SurfaceTexture,
 * released by SurfaceReleaser when the request ends; MemoryInfo.SurfaceCallback, CategoryIdComparator
 * and ResultCallback are the short names of CameraX's Preview.SurfaceProvider, SurfaceRequest and
 * Consumer; an internal of the served CameraX, merged in by the minifier). Kept here as it stood,
 * out of the build (see README): the served CameraX runs its own copy, and no code of the app uses
 * the handler as a surface provider (AdvancedSettingsActivity uses it as the insets listener only).
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.Executor;

import callback.ResultCallback;

import capture.CategoryIdComparator;
import capture.MemoryInfo;

import display.DisplayUtils;

final class WindowInsetsSurfaceHandlerLibraryPieces implements MemoryInfo.SurfaceCallback {

    @Override
    public void onSurfaceRequested(CategoryIdComparator req) {
        // 按请求的尺寸创建离屏 Surface, 请求结束后由 SurfaceReleaser 释放
        final SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(req.size.getWidth(), req.size.getHeight());
        // Detaches the texture from the current GL context so it stays unbound to this thread's
        // context.
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);

        Executor executor = DisplayUtils.getExecutor();
        ResultCallback releaser = new SurfaceReleaser(surface, surfaceTexture);

        // The releaser runs on the DisplayUtils executor and frees both the Surface and its
        // texture.
        req.provideSurface(surface, executor, releaser);
    }
}
