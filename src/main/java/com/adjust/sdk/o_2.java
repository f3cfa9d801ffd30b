/*
 * A Runnable with two constructors that fix its kind. Kind 0 passes a flag to ActivityHandler.p.
 * Kind 1 switches a float window view by its visibility flag. When the flag is false, the static
 * screen-capture resources are released and capture restarts. When it is true, the view's children
 * are replaced with an answer layout whose buttons get click listeners.
 */
package com.adjust.sdk;

import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.os.Handler;
import android.view.LayoutInflater;

import app.ui.binding.LayoutFloatWindowBlockAnswerBinding;

import app.callbacks.ChatClickListener;

import app.chat.floatwindow.ActionClickListener;
import app.chat.floatwindow.ConfirmClickListener;
import app.chat.floatwindow.CopyClickListener;
import app.chat.floatwindow.FloatWindowBlockView;

import app.chat.support.FloatIconManager;
import app.chat.support.ScreenCapture;

public final class o_2 implements Runnable {
    public final int a;
    public final Object c;
    /**
     * Holds the ActivityHandler flag for kind 0 and the visible flag for kind 1.
     */
    public final boolean b;

    public o_2(ActivityHandler activityHandler, boolean flag) {
        this.a = 0;
        this.c = activityHandler;
        this.b = flag;
    }

    public o_2(boolean visible, FloatWindowBlockView floatWindowBlockView) {
        this.a = 1;
        this.b = visible;
        this.c = floatWindowBlockView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ActivityHandler.p((ActivityHandler) this.c, this.b);
                return;
            default:
                FloatWindowBlockView floatWindowBlockView = (FloatWindowBlockView) this.c;
                if (!this.b) {
                    FloatIconManager.INSTANCE.getClass();
                    // The media projection reference is dropped before the capture resources are
                    // released.
                    FloatIconManager.mediaProjection = null;
                    try {
                        VirtualDisplay virtualDisplay = ScreenCapture.virtualDisplay;
                        // Each resource is released and its static field set to null, so later
                        // code finds no stale display, reader or handler.
                        if (virtualDisplay != null) {
                            virtualDisplay.release();
                            ScreenCapture.virtualDisplay = null;
                        }
                        ImageReader imageReader = ScreenCapture.imageReader;
                        if (imageReader != null) {
                            imageReader.close();
                            ScreenCapture.imageReader = null;
                        }
                        Handler handler = ScreenCapture.handler;
                        if (handler != null) {
                            // Passing null removes every pending callback and message on the
                            // handler, not one specific token.
                            handler.removeCallbacksAndMessages(null);
                            ScreenCapture.handler = null;
                        }
                        Handler secondaryHandler = ScreenCapture.handler2;
                        if (secondaryHandler != null) {
                            secondaryHandler.removeCallbacksAndMessages(null);
                            ScreenCapture.handler2 = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    floatWindowBlockView.startScreenCapture();
                } else {
                    FloatIconManager.INSTANCE.getClass();
                    FloatIconManager.refreshFloatView();
                    // Old children are removed first, so only the freshly inflated answer layout
                    // remains after addView.
                    floatWindowBlockView.removeAllViews();
                    LayoutFloatWindowBlockAnswerBinding answerBinding = LayoutFloatWindowBlockAnswerBinding.inflate(LayoutInflater.from(floatWindowBlockView.getContext()), floatWindowBlockView);
                    // Each button gets its own listener over the same view, with kind 0 for
                    // confirm, copy and action and kind 1 for chat; copy also receives the
                    // binding.
                    answerBinding.confirmButton.setOnClickListener(new ConfirmClickListener(floatWindowBlockView, 0));
                    answerBinding.copyButton.setOnClickListener(new CopyClickListener(0, floatWindowBlockView, answerBinding));
                    answerBinding.actionButton.setOnClickListener(new ActionClickListener(floatWindowBlockView, 0));
                    answerBinding.chatButton.setOnClickListener(new ChatClickListener(floatWindowBlockView, 1));
                    floatWindowBlockView.addView(answerBinding.root);
                }
                return;
        }
    }
}
