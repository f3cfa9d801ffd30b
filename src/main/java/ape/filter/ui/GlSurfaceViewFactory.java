/*
 * Builds the view that shows the filtered preview. It makes a renderer and attaches a drawing
 * surface to it, fills the parent, and loads the bitmap and filter currently held in bitmapHolder
 * and filterHolder. The finished view goes to innerFactory before it is returned, so innerFactory
 * receives it already configured with surface, size, image and filter.
 */
package ape.filter.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.view.ViewGroup;

import c2.v1_2;

public final class GlSurfaceViewFactory implements tt.l_2 {
    public final tt.l_2 innerFactory;

    public final v1_2 bitmapHolder;

    public final v1_2 filterHolder;

    public GlSurfaceViewFactory(tt.l_2 function1, v1_2 bitmapState, v1_2 filterState) {
        this.innerFactory = function1;
        this.bitmapHolder = bitmapState;
        this.filterHolder = filterState;
    }

    @Override
    public final Object b(Object obj) {
        Context it = (Context) obj;
        ut.n_2.e(it, "it");
        bt.j_2 filterGlView = new bt.j_2(it);
        // a selects the surface kind tested just below, and e is reset to 0 before any surface is
        // attached.
        filterGlView.a = 0;
        filterGlView.e = 0.0F;
        filterGlView.c = new bt.c_2(it);
        // surface type 1 renders into a texture view, otherwise into a GLSurfaceView
        if (filterGlView.a != 1) {
            GLSurfaceView surfaceView = filterGlView.new a_2(it);
            filterGlView.b = surfaceView;
            bt.c_2 filterRenderer = filterGlView.c;
            // Setting c to 0 and d to the new surface tells filterRenderer which of its two
            // surface fields is in use; the other branch sets c to 1 and fills e.
            filterRenderer.c = 0;
            filterRenderer.d = surfaceView;
            // The GL context uses OpenGL ES 2.0, and the config asks for 8 bits per RGBA channel,
            // a 16-bit depth buffer and no stencil.
            surfaceView.setEGLContextClientVersion(2);
            filterRenderer.d.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
            filterRenderer.d.getHolder().setFormat(1);
            filterRenderer.d.setRenderer(filterRenderer.b);
            // Render mode 0 draws only when asked, so `requestRender()` is needed to produce the
            // first frame.
            filterRenderer.d.setRenderMode(0);
            filterRenderer.d.requestRender();
        } else {
            bt.a_2 textureView = filterGlView.new b_2(it);
            filterGlView.b = textureView;
            bt.c_2 filterRenderer = filterGlView.c;
            filterRenderer.c = 1;
            filterRenderer.e = textureView;
            textureView.setEGLContextClientVersion(2);
            bt.a_2 e = filterRenderer.e;
            e.setEGLConfigChooser(e.new b_2(8, 16));
            filterRenderer.e.setOpaque(false);
            filterRenderer.e.setRenderer(filterRenderer.b);
            filterRenderer.e.setRenderMode(0);
            filterRenderer.e.b();
        }
        // The surface is added as a child only after the branch chose and configured it, so
        // exactly one surface is attached.
        filterGlView.addView(filterGlView.b);
        // -1 for both width and height is `MATCH_PARENT`, so the view fills its container.
        filterGlView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        filterGlView.setScaleType(bt.c_2.d_2.CENTER_INSIDE);
        filterGlView.setImage((Bitmap) this.bitmapHolder.getValue());
        // filterHolder must hold a FilterSelection, or the cast fails; its filter field is what
        // gets applied.
        filterGlView.setFilter(((FilterSelection) this.filterHolder.getValue()).filter);
        this.innerFactory.b(filterGlView);
        return filterGlView;
    }
}
