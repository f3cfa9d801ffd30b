/*
 * Carries one save failure (its kind, message and cause) and, when run, delivers all three to the
 * saver's h.b. CameraTaskRunnable mode 2 reaches h.a on the same h after a success.
 */
package androidx.camera.core;

public final class ImageSaveErrorRunnable implements Runnable {
    public final ImageSaver saver;
    public final ImageSaver.SaveError error;
    public final String message;
    public final Throwable exception;

    /**
     * The cause arrives as an Exception and is stored in a field typed Throwable.
     */
    public ImageSaveErrorRunnable(ImageSaver imageSaver, ImageSaver.SaveError saveError, String str, Exception th) {
        this.saver = imageSaver;
        this.error = saveError;
        this.message = str;
        this.exception = th;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.saver.h.b(this.error, this.message, this.exception);
    }
}
