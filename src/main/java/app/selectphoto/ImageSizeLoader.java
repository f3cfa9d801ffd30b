/*
 * Turns a captured image file into a SelectPhoto. It first applies the EXIF rotation to the file,
 * then decodes only the bounds to get width and height, and returns the absolute path with those
 * sizes.
 */
package app.selectphoto;

import android.graphics.BitmapFactory;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.chat.support.ImageFileUtils;

public final class ImageSizeLoader implements Function0 {
    public final File file;

    /**
     * The CameraAction argument is not kept; only the file is used.
     */
    public ImageSizeLoader(CameraAction ignored, File file) {
        this.file = file;
    }

    @Override
    public final Object invoke() {
        final File f = this.file;
        // Rotation runs before the bounds are read, so the size comes from the file as left by
        // rotateByExif.
        ImageFileUtils.rotateByExif(f);
        final String absolutePath = f.getAbsolutePath();
        int[] array = null;
        if (absolutePath != null) {
            try {
                // Read only the image bounds, without decoding the pixels.
                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(absolutePath, options);
                final int w = options.outWidth;
                final int h = options.outHeight;
                // Zero or negative sizes leave the array null.
                if (w > 0 && h > 0) {
                    array = new int[] { w, h };
                }
            }
            catch (Exception obj) {
                obj.printStackTrace();
            }
        }
        int[] array2;
        // A decode failure or non-positive size falls back to 0 x 0, so a SelectPhoto is always
        // returned, for example (path, 0, 0) for an unreadable file.
        if ((array2 = array) == null) {
            array2 = new int[] { 0, 0 };
        }
        final String absolutePath2 = f.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
        return new SelectPhoto(absolutePath2, array2[0], array2[1]);
    }
}
