/*
 * Static helpers for image files and bitmaps: writing a JPEG, re-encoding a file until it fits a
 * size limit, baking the EXIF rotation into a file, saving a bitmap to the device gallery, and
 * rendering every item of a RecyclerView's adapter into one tall bitmap. rotateImageFile gets its
 * angle from readRotation, and saveToGallery uses getAlbumPath both for its legacy folder and for
 * its MediaStore relative path. Write failures are caught and printed rather than thrown, so
 * callers see them only as a false or null result, or not at all.
 */
package app.chat.support;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.util.LruCache;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.R;
import com.tencent.mmkv.MMKV;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class BitmapUtils {

    /**
     * Encodes at JPEG quality 100 into target, replacing its contents; the boolean from compress
     * is ignored, so the caller gets no sign of a failed encode or write.
     */
    public static void saveJpeg(Bitmap source, File target) {
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(target))) {
            source.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-encodes the file in place as JPEG, starting at quality 80 and lowering it by 10 until the
     * output is at most 2048 KiB by integer division: a 2,098,175-byte result passes, while
     * 2,098,176 bytes (2049 KiB) triggers another pass at the next lower quality.
     */
    public static void compressToSizeLimit(File file) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Decoding and the quality loop run outside the try, so only failures while writing the
        // file are caught here.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        // 质量值 0-100
        int quality = 80;
        // 将 bitmap 存放到 stream 中
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
        // 根据 stream 中的大小循环调整图片质量
        while (byteArrayOutputStream.toByteArray().length / 1024 > 2 * 1024) {
            // 重置 stream
            byteArrayOutputStream.reset();
            // 调整图片质量
            quality -= 10;
            // 将 bitmap 存放到 stream 中
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
        }
        // The file is opened for writing only after the loop, because opening it truncates it; an
        // exception before this point leaves the original file untouched.
        FileOutputStream fileOutputStream;
        try {
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(byteArrayOutputStream.toByteArray());
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取图片 EXIF 方向
     *
     * @return 需顺时针旋转角度
     */
    public static int readRotation(String path) {
        // Stays 0 when the file cannot be read or when the tag holds a mirrored or transposed
        // orientation, because only the four plain rotation values are mapped.
        int rotation = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);

            // A missing orientation tag is read as ORIENTATION_NORMAL and so gives 0.
            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_NORMAL:
                    rotation = 0;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotation;
    }

    /**
     * Below Android Q this returns an absolute path under the external storage root; from Q on it
     * returns a relative path such as Pictures/<app name>, which only makes sense as the
     * MediaStore RELATIVE_PATH that saveToGallery puts it in.
     */
    public static String getAlbumPath(Context context) {
        String dir;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            dir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + context.getString(R.string.app_name);
        } else {
            dir = Environment.DIRECTORY_PICTURES + File.separator + context.getString(R.string.app_name);
        }
        return dir;
    }

    /**
     * Rewrites the file as JPEG quality 100 with its pixels turned by the EXIF angle from
     * readRotation; any failure is printed and the file may be left as it was.
     */
    public static void rotateImageFile(File file) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            int rotation = readRotation(file.getAbsolutePath());

            // 先把圖片做旋转
            Matrix matrix = new Matrix();
            // For 90 or 270 the new bitmap swaps width and height, e.g. 4000x3000 becomes
            // 3000x4000; the true argument below turns on filtering for the resampling.
            matrix.postRotate(rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            // 將 bitmap 存放到 stream 中
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

            // Encoding into memory finishes before the file is opened, since opening it truncates
            // the file; a failed encode therefore does not wipe the original.
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                fileOutputStream.write(byteArrayOutputStream.toByteArray());
                fileOutputStream.flush();
                fileOutputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false for a null bitmap or a caught failure. Below Android Q it writes a JPEG named
     * after the current millis into the app folder and asks the media scanner to index it; from Q
     * on it inserts a pending PNG row into MediaStore, streams the pixels into it, then publishes
     * the row.
     */
    public static boolean saveToGallery(Context context, Bitmap bitmap) {
        if (bitmap == null) return false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            String appDir = getAlbumPath(context);
            File appDirFile = new File(appDir);
            if (!appDirFile.exists()) {
                // mkdir creates only the last path segment and its result is ignored; a missing
                // folder then surfaces as an IOException from createNewFile, which returns false.
                appDirFile.mkdir();
            }
            String fileName = System.currentTimeMillis() + ".jpg";
            File file = new File(appDirFile, fileName);
            try {
                file.createNewFile();
                boolean result;
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    result = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                }
                // The scan runs asynchronously and is not awaited; the returned value reflects
                // only the compress call.
                MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
                return result;
            } catch (IOException e) {
                e.printStackTrace();
            }
            return false;
        } else {
            long currentTime = System.currentTimeMillis();
            String fileName = System.currentTimeMillis() + ".png";
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, getAlbumPath(context));
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            // MediaStore dates are stored in seconds, hence the division, e.g. 12,345 ms becomes
            // 12.
            values.put(MediaStore.MediaColumns.DATE_ADDED, currentTime / 1000);
            values.put(MediaStore.MediaColumns.DATE_MODIFIED, currentTime / 1000);
            // While pending, the row carries an expiry one day ahead: DAY_IN_MILLIS (86,400,000)
            // is added before converting to seconds.
            values.put(MediaStore.MediaColumns.DATE_EXPIRES, (currentTime + DateUtils.DAY_IN_MILLIS) / 1000);
            // The pending flag keeps the item hidden from other apps until the update below clears
            // it.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);

            ContentResolver resolver = context.getContentResolver();
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try {
                boolean result;
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    result = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                // On a failed encode the row stays pending, with its one-day expiry, and false is
                // returned.
                if (!result) {
                    return false;
                }
                // Clearing the pending flag and nulling the expiry publishes the item permanently.
                values.clear();
                values.put(MediaStore.Files.FileColumns.IS_PENDING, 0);
                values.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
                resolver.update(uri, values, null, null);
            } catch (Exception e) {
                // ContentResolver.delete(Uri, Bundle) exists only from Android R, hence the guard;
                // on Q the pending row is left in place.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    resolver.delete(uri, null);
                }
                return false;
            }

        }
        return true;
    }

    /**
     * Renders every adapter position, not only the visible ones: each item gets a fresh ViewHolder
     * that is bound, measured at the RecyclerView's width with unbounded height, laid out and
     * drawn to its own bitmap, and the bitmaps are then stacked top to bottom. Returns null with
     * no adapter or if anything throws, including out-of-memory errors, since Throwable is caught.
     */
    public static Bitmap captureRecyclerView(RecyclerView recyclerView) {
        try {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                int itemCount = adapter.getItemCount();
                int height = 0;
                Paint paint = new Paint();
                // The cache size is one eighth of the heap limit in KiB, e.g. 256 MiB gives
                // 32,768; LruCache without a sizeOf override counts entries, so this caps the
                // number of item bitmaps, not their bytes.
                int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;
                LruCache<String, Bitmap> bitmaCache = new LruCache<>(cacheSize);
                // Ends as the number of items actually drawn; it has to equal cacheIndex so the
                // keys 0 to drawnCount-1 read in the second loop all exist.
                int drawnCount = itemCount;
                int cacheIndex = 0;
                for (int i = 0; i < itemCount; i++) {
                    // 获取viewHolder
                    int viewType = adapter.getItemViewType(i);
                    RecyclerView.ViewHolder viewHolder = adapter.createViewHolder(recyclerView, viewType);
                    adapter.onBindViewHolder(viewHolder, i);
                    try {
                        // Only the last item shows the regenerate layout, and its text only while
                        // the stored flag is false; an item whose layout lacks these views throws
                        // on the null lookup, and the empty catch skips it.
                        if (i < itemCount - 1) {
                            viewHolder.itemView.findViewById(R.id.regenerate_message_layout).setVisibility(View.GONE);
                            viewHolder.itemView.findViewById(R.id.regenerate_message_tv).setVisibility(View.GONE);
                        } else if (i == itemCount - 1) {
                            viewHolder.itemView.findViewById(R.id.regenerate_message_layout).setVisibility(View.VISIBLE);
                            if (!MMKV.i().getBoolean("is_regenerate_clicked", false)) {
                                viewHolder.itemView.findViewById(R.id.regenerate_message_tv).setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.itemView.findViewById(R.id.regenerate_message_tv).setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception ignored) {}
                    // 测量 view 宽高
                    viewHolder.itemView.measure(
                            View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    // An item measuring zero in either dimension is not drawn and adds no height.
                    if (viewHolder.itemView.getMeasuredHeight() != 0 && viewHolder.itemView.getMeasuredWidth() != 0) {
                        viewHolder.itemView.layout(0, 0, viewHolder.itemView.getMeasuredWidth(), viewHolder.itemView.getMeasuredHeight());
                        Bitmap bitmap = Bitmap.createBitmap(viewHolder.itemView.getMeasuredWidth(), viewHolder.itemView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                        Canvas bmpCanvas = new Canvas(bitmap);
                        viewHolder.itemView.draw(bmpCanvas);
                        if (bitmap != null) {
                            bitmaCache.put(String.valueOf(cacheIndex), bitmap);
                            cacheIndex++;
                        }
                        height += viewHolder.itemView.getMeasuredHeight();
                    } else {
                        drawnCount--;
                    }
                }
                // The result uses the RecyclerView's measured width and the summed item heights,
                // e.g. items of 120, 300 and 80 px give 500; a sum of 0 makes createBitmap throw,
                // and null is returned.
                Bitmap bitmap = Bitmap.createBitmap(recyclerView.getMeasuredWidth(), height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                Drawable lBackground = recyclerView.getBackground();
                // Only a solid ColorDrawable background is painted; any other background leaves
                // the gaps transparent.
                if (lBackground instanceof ColorDrawable) {
                    ColorDrawable lColorDrawable = (ColorDrawable) lBackground;
                    int lColor = lColorDrawable.getColor();
                    canvas.drawColor(lColor);
                }
                height = 0;
                for (int ii = 0; ii < drawnCount; ii++) {
                    Bitmap tmpBitmap = bitmaCache.get(String.valueOf(ii));
                    canvas.drawBitmap(tmpBitmap, 0f, height, paint);
                    height += tmpBitmap.getHeight();
                    // Each item bitmap is recycled as soon as it has been copied, which frees its
                    // pixels before the combined bitmap is returned.
                    tmpBitmap.recycle();
                }
                return bitmap;
            }
        } catch (Throwable ignored) {
        }
        return null;
    }
}
