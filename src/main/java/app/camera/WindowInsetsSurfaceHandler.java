/*
 * Serves two callbacks: it answers surface requests with an offscreen Surface backed by a
 * SurfaceTexture, and it turns applied window insets into view padding. Two static helpers read
 * the left edge of an Insets and join three strings onto a StringBuilder. The class holds no
 * state, so each surface request builds and hands off its own Surface and texture.
 */
package app.camera;

import android.graphics.Insets;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import com.alvatra.keyboard.app.setting.AdvancedSettingsActivity;

import java.util.concurrent.Executor;

import callback.ResultCallback;

import capture.CategoryIdComparator;
import capture.MemoryInfo;

import graphics.InsetValues;

import display.DisplayUtils;

import viewcompat.Analytics;
import viewcompat.WindowInsetsWrapper;

public final class WindowInsetsSurfaceHandler implements MemoryInfo.SurfaceCallback, Analytics {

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

    public static int getInsetLeft(Insets insets) {
        return insets.left;
    }

    /**
     * Appends to the caller's builder, so that builder is changed as well as read.
     */
    public static String concatenate(StringBuilder arg0, String arg1, String arg2, String arg3) {
        return arg0.append(arg1)
                .append(arg2)
                .append(arg3)
                .toString();
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper windowInsets) {
        int defaultValue = AdvancedSettingsActivity.DEFAULT_VALUE;

        // Padding comes from the insets of the types selected by 519, and the insets object is
        // returned as received.
        InsetValues insets = windowInsets.impl.getInsets(519);
        v.setPadding(insets.left, insets.top, insets.right, insets.bottom);

        return windowInsets;
    }

}
