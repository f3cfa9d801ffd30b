/*
 * The instance method of ImageHelper that ran a served library's own internals: the bitmap decode
 * step of Media3's BitmapFactoryImageDecoder (its failures wrapped as the decoder's exception, under
 * minified names imageload.ImageLoadException, mediacommon.ImageFormatException and
 * bitmap.BitmapDecoder), which the minifier had merged into the app's helper. It is kept here as it
 * stood, out of the build (see README): the served Media3 decodes with its own copy, and no code of
 * the app calls it.
 */
package app.util;

import android.graphics.Bitmap;

import imageload.ImageLoadException;

import java.io.IOException;

import mediacommon.ImageFormatException;

import bitmap.BitmapDecoder;

final class ImageHelperLibraryPieces {

    /**
     * Both decoder failure kinds become ImageLoadException with the cause kept; the format
     * failure's message records the array length and the requested length.
     */
    public Bitmap decodeBitmap(int length, byte[] data) throws ImageLoadException {
        try {
            return BitmapDecoder.decode(length, data);
        } catch (ImageFormatException e) {
            throw new ImageLoadException(
                    "Could not decode image data with BitmapFactory. (data.length = "
                            + data.length
                            + ", input length = "
                            + length
                            + ")",
                    e);
        } catch (IOException e) {
            throw new ImageLoadException(e);
        }
    }
}
