/*
 * Three callbacks, chosen by kind. Kind 0 takes a picked PDF file for a ChatScene and reports it.
 * It then shows an upload error if the file is over the size limit, or uploads it through the
 * UploadViewModel. Kind 1 forwards a non-null string to a stored callback. Any other kind passes
 * the incoming value, with the current scope, token and read set, to the c0_2 object's scope map
 * under that object's lock. Those two kinds stand out of the build, in
 * FileUploadHandlerOtherVersionKinds.java and FileUploadHandlerLibraryPieces.java.
 */
package app.chat.upload;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.viewmodel.UploadViewModel;

import kotlin.Unit;

import java.io.File;

import app.chat.support.ThinkingInteractionContext;
import app.chat.support.EventTracker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FileUploadHandler implements Function1 {
    public final int kind;
    public final Object target;

    public FileUploadHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ChatScene scene = (ChatScene) target;
                File file = (File) obj;
                // A null file counts as length 0, so it skips the report and passes the size
                // check, then fails the non-null check before upload.
                long length = file != null ? file.length() : 0L;
                if (file != null) {
                    // The code and flag follow the size check: a 6000000-byte file reports 0 and
                    // true, and a 1000-byte file reports 1 and false.
                    EventTracker.reportFileEvent(new ThinkingInteractionContext("chat", null, null, "PDF", null, null, null, null, null, 1014), "file", "upload", length > 5242880 ? 0 : 1, length > 5242880, file);
                }
                if (length > 5242880) {
                    scene.showUploadError(-1);
                } else {
                    scene.isFirstLaunch = false;
                    UploadViewModel uploadViewModel = scene.viewModel;
                    AppCompatActivity appCompatActivity = scene.activity;
                    Intrinsics.checkNotNull(file);
                    uploadViewModel.uploadFile(appCompatActivity, file, true);
                }
                return Unit.INSTANCE;
            // Kind 1 (a string callback of another version's remove-object start screen,
            // StartRemoveObjectActivity) stands in FileUploadHandlerOtherVersionKinds.java, and the
            // default kind (the Compose runtime's snapshot state observer) in
            // FileUploadHandlerLibraryPieces.java, both out of the build; no file builds them.
        }
        return Unit.INSTANCE;
    }
}
