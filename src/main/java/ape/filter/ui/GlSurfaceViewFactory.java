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

public final class GlSurfaceViewFactory implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 innerFactory;

    public final v1_2 bitmapHolder;

    public final v1_2 filterHolder;

    public GlSurfaceViewFactory(kotlin.jvm.functions.Function1 function1, v1_2 bitmapState, v1_2 filterState) {
        this.innerFactory = function1;
        this.bitmapHolder = bitmapState;
        this.filterHolder = filterState;
    }

    @Override
    public final Object invoke(Object obj) {
        Context it = (Context) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The view's constructor makes the GPUImage, picks the GLSurfaceView (surface type 0), sets up
        // GL ES 2.0 with 8-bit RGBA and a 16-bit depth buffer, renders only when asked and adds the surface.
        jp.co.cyberagent.android.gpuimage.GPUImageView filterGlView = new jp.co.cyberagent.android.gpuimage.GPUImageView(it);
        // -1 for both width and height is `MATCH_PARENT`, so the view fills its container.
        filterGlView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        filterGlView.setScaleType(jp.co.cyberagent.android.gpuimage.GPUImage.ScaleType.CENTER_INSIDE);
        filterGlView.setImage((Bitmap) this.bitmapHolder.getValue());
        // filterHolder must hold a FilterSelection, or the cast fails; its filter field is what
        // gets applied.
        filterGlView.setFilter(((FilterSelection) this.filterHolder.getValue()).filter);
        this.innerFactory.invoke(filterGlView);
        return filterGlView;
    }
}
