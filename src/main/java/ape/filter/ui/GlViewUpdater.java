/*
 * Brings an existing preview view up to date with a new filter, size, bitmap and transform. Each
 * of the first three is applied only when it differs from what its holder last recorded. Every
 * holder is written before the view, so the next call compares against the value just applied. The
 * transform is copied from matrix on every call.
 */
package ape.filter.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import c2.v1_2;

import kotlin.Unit;

public final class GlViewUpdater implements kotlin.jvm.functions.Function1 {
    public final FilterSelection filterState;

    public final int[] sizeValues;

    public final Bitmap bitmap;

    public final Matrix matrix;

    public final v1_2 filterHolder;

    public final v1_2 sizeHolder;

    public final v1_2 bitmapHolder;

    public GlViewUpdater(FilterSelection filterSelection, int[] iArr, Bitmap bitmap, Matrix matrix, v1_2 filterState, v1_2 sizeState, v1_2 bitmapState) {
        this.filterState = filterSelection;
        this.sizeValues = iArr;
        this.bitmap = bitmap;
        this.matrix = matrix;
        this.filterHolder = filterState;
        this.sizeHolder = sizeState;
        this.bitmapHolder = bitmapState;
    }

    @Override
    public final Object invoke(Object obj) {
        jp.co.cyberagent.android.gpuimage.GPUImageView it = (jp.co.cyberagent.android.gpuimage.GPUImageView) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // A new FilterSelection is stored and applied only when `kotlin.jvm.internal.Intrinsics.areEqual` does not match it
        // against the held one, so repeated calls with the same selection leave the view alone.
        if (!kotlin.jvm.internal.Intrinsics.areEqual((FilterSelection) this.filterHolder.getValue(), this.filterState)) {
            this.filterHolder.setValue(this.filterState);
            it.setFilter(this.filterState.filter);
        }
        // The size changes only when a dimension differs and both are positive. For example,
        // stored {1080, 700} with new {1080, 720} resizes to 1080×720, while a new {0, 720} is
        // ignored. The holder then keeps this very array.
        if ((((int[]) this.sizeHolder.getValue())[0] != this.sizeValues[0] || ((int[]) this.sizeHolder.getValue())[1] != this.sizeValues[1]) && this.sizeValues[0] > 0 && this.sizeValues[1] > 0) {
            this.sizeHolder.setValue(this.sizeValues);
            it.getLayoutParams().width = this.sizeValues[0];
            it.getLayoutParams().height = this.sizeValues[1];
        }
        // A different bitmap is stored, set as the image and followed by `it.requestRender()`; the image is
        // read back from the holder, so the view gets exactly what was stored.
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Bitmap) this.bitmapHolder.getValue(), this.bitmap)) {
            this.bitmapHolder.setValue(this.bitmap);
            it.setImage((Bitmap) this.bitmapHolder.getValue());
            it.requestRender();
        }
        Matrix matrix = this.matrix;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(matrix, "matrix");
        float[] m = new float[9];
        // Android's Matrix stores scale X at index 0, translate X at 2, scale Y at 4 and translate
        // Y at 5; only these four entries are read.
        matrix.getValues(m);
        float scaleX = m[0];
        float scaleY = m[4];
        float transX = m[2];
        float transY = m[5];
        // With the pivot at the top-left, the view is scaled about its origin and then shifted.
        // For example, scale 2 and translate (100, 50) doubles the view from its corner and moves
        // it 100 px right and 50 px down.
        it.setPivotX(0.0f);
        it.setPivotY(0.0f);
        it.setScaleX(scaleX);
        it.setScaleY(scaleY);
        it.setTranslationX(transX);
        it.setTranslationY(transY);
        return Unit.INSTANCE;
    }
}
