/*
 * Comparator that ranks session output configs by the class each one reports through d().h, so
 * that a sort puts preview outputs first and video outputs last.
 */
package androidx.camera.core.internal.compat.workaround;

import android.media.MediaCodec;

import androidx.camera.core.Preview;
import androidx.camera.core.VideoCapture;
import androidx.camera.core.impl.SessionConfig;

import java.util.Comparator;

public final class OutputConfigComparator implements Comparator {
    public final SurfaceSorter sorter;

    public OutputConfigComparator(SurfaceSorter surfaceSorter) {
        this.sorter = surfaceSorter;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        SessionConfig.OutputConfig outputConfig = (SessionConfig.OutputConfig) obj;
        SessionConfig.OutputConfig outputConfig2 = (SessionConfig.OutputConfig) obj2;
        // The sorter is only null-checked; the ranking below does not consult it.
        this.sorter.getClass();
        // video outputs rank 2, preview 0, everything else 1
        Class surfaceClass = outputConfig.d().h;
        int secondPriority = 0;
        int firstPriority = surfaceClass != MediaCodec.class && surfaceClass != VideoCapture.class ? surfaceClass == Preview.class ? 0 : 1 : 2;
        Class surfaceClass2 = outputConfig2.d().h;
        if (surfaceClass2 != MediaCodec.class && surfaceClass2 != VideoCapture.class) {
            if (surfaceClass2 != Preview.class) {
                secondPriority = 1;
            }
        } else {
            secondPriority = 2;
        }
        // Returns the difference of the two ranks: preview against MediaCodec gives 0 - 2 = -2, so
        // preview sorts first, while two outputs of equal rank give 0 and keep their relative
        // order under a stable sort.
        return firstPriority - secondPriority;
    }
}
