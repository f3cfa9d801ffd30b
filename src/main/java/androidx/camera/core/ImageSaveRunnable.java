/*
 * Runs one of two follow-up jobs chosen by an integer mode. Mode 0 moves a temporary capture file
 * to the destination described by the saver's OutputFileOptions, trying a collection URI first,
 * then an output stream, then a target file, and deletes the temporary file on every route. It
 * then reports failure through the saver's d, or posts CameraTaskRunnable mode 2 on the saver's
 * executor g. Every other mode calls d on a ProcessingImageReader and then completes an optional
 * completer with null.
 */
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.RejectedExecutionException;

public final class ImageSaveRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final Object extra;

    public ImageSaveRunnable(int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ContentValues contentValues;
        int taskMode = this.mode;
        Object targetObject = this.target;
        // Mode 0 saves a captured temporary file; any other mode finishes a ProcessingImageReader.
        switch (taskMode) {
            case 0:
                ImageSaver imageSaver = (ImageSaver) targetObject;
                File file = (File) this.extra;
                // saveErrorType starts as FILE_IO_FAILED and only a successful branch sets it to
                // null, so any path that leaves it set counts as a failure.
                ImageSaver.SaveError saveErrorType = ImageSaver.SaveError.FILE_IO_FAILED;
                String saveError = null;
                Exception e = null;
                ImageCapture.OutputFileOptions outputFileOptions = imageSaver.f;
                // getClass() forces a NullPointerException before any work when the temporary file
                // is null.
                file.getClass();
                Uri savedUri = null;
                try {
                    Uri collectionUri = outputFileOptions.c;
                    ContentResolver contentResolver = outputFileOptions.b;
                    ContentValues initialValues = outputFileOptions.d;
                    boolean hasCollectionUri = collectionUri != null;
                    boolean missingResolverOrValues = (contentResolver == null) | (initialValues == null);
                    // Both operands of & are evaluated. The URI route needs a collection URI plus
                    // both a resolver and values; for example, a URI with a null resolver falls
                    // through to the stream or file route.
                    if (hasCollectionUri & (!missingResolverOrValues)) {
                        if (initialValues != null) {
                            // The caller's values are copied, so the is_pending entry added next
                            // does not end up in the options object.
                            contentValues = new ContentValues(initialValues);
                        } else {
                            contentValues = new ContentValues();
                        }
                        // On API 29 and later the row is inserted with is_pending set to 1.
                        if (Build.VERSION.SDK_INT >= 29) {
                            contentValues.put("is_pending", (Integer) 1);
                        }
                        Uri insertedUri = contentResolver.insert(outputFileOptions.c, contentValues);
                        savedUri = insertedUri;
                        // A null insert result means no row was created; savedUri stays null and
                        // the failure is reported below.
                        if (insertedUri == null) {
                            saveError = "Failed to insert URI.";
                        } else {
                            // The boolean from b decides success, and e is called with the new URI
                            // whether or not that copy succeeded.
                            if (imageSaver.b(file, insertedUri)) {
                                saveErrorType = null;
                            } else {
                                saveError = "Failed to save to URI.";
                            }
                            imageSaver.e(insertedUri);
                        }
                    } else {
                        OutputStream outputStream = outputFileOptions.e;
                        boolean hasOutputStream = outputStream != null;
                        // With a stream, ImageSaver.a receives the temporary file and the stream,
                        // and the save counts as successful unless a caught exception is thrown.
                        if (hasOutputStream) {
                            ImageSaver.a(file, outputStream);
                            saveErrorType = null;
                        } else {
                            // When none of URI, stream or file is set, the save counts as
                            // successful and savedUri stays null.
                            boolean hasOutputFile = imageSaver.f.a != null;
                            if (!hasOutputFile) {
                                saveErrorType = null;
                            } else {
                                File outputFile = outputFileOptions.a;
                                // An existing target is deleted first because renameTo may fail
                                // when the destination exists; renameTo can also fail across file
                                // systems, which gives "Failed to rename file.".
                                if (outputFile.exists()) {
                                    outputFile.delete();
                                }
                                if (!file.renameTo(outputFile)) {
                                    saveError = "Failed to rename file.";
                                } else {
                                    saveErrorType = null;
                                }
                                // savedUri is set from the target path even when the rename
                                // failed.
                                savedUri = Uri.fromFile(outputFile);
                            }
                        }
                    }
                } catch (IOException | IllegalArgumentException writeException) {
                    // An IOException or IllegalArgumentException from any route overrides the
                    // state with FILE_IO_FAILED and keeps the cause; other exceptions propagate
                    // after the finally block.
                    saveErrorType = ImageSaver.SaveError.FILE_IO_FAILED;
                    saveError = "Failed to write destination file.";
                    e = writeException;
                } finally {
                    // The temporary file is deleted on every outcome. After a successful rename
                    // its old path no longer exists, so delete just returns false.
                    file.delete();
                }
                // Failures that did not come from an exception reach d with a null cause.
                if (saveErrorType != null) {
                    imageSaver.d(saveErrorType, saveError, e);
                    return;
                }
                try {
                    // Success is handed to the saver's executor g as CameraTaskRunnable mode 2. A
                    // RejectedExecutionException is caught, a message is passed to Logger.c, and
                    // the callback is dropped.
                    imageSaver.g.execute(new CameraTaskRunnable(2, imageSaver, savedUri));
                    return;
                } catch (RejectedExecutionException rejected) {
                    Logger.c("ImageSaver", "Application executor rejected executing OnImageSavedCallback.onImageSaved callback. Skipping.");
                    return;
                }
            default:
                // This branch serves every mode except 0: d() runs on the reader first, then the
                // completer, when present, is completed with null.
                ProcessingImageReader processingImageReader = (ProcessingImageReader) this.target;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.extra;
                processingImageReader.d();
                if (completer != null) {
                    completer.a(null);
                    return;
                }
                return;
        }
    }
}
