/*
 * Sets the outConfig field of the caller's BitmapFactory.Options to null, changing that object in
 * place.
 */
package androidx.camera.camera2.internal.compat.params;

import android.graphics.BitmapFactory;

public final class BitmapOptionsCompat {
    public static void setOutConfigNull(BitmapFactory.Options options) {
        options.outConfig = null;
    }
}
