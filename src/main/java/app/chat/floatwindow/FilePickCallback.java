/*
 * Receives the Uri chosen by a document picker. If it resolves to an existing file with a
 * supported extension, that file is attached to the scene input layout's file input view. An
 * unsupported type produces a toast. A null Uri or a missing file ends quietly with no feedback;
 * an exception during import is logged and reported with a toast.
 */
package app.chat.floatwindow;

import android.content.Context;
import android.net.Uri;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.view.ChatSceneInputLayout;

import java.io.File;

import app.chat.support.FileTypeUtils;
import app.chat.support.ToastUtils;
import androidx.activity.result.ActivityResultCallback;
import documents.DocumentImporter;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class FilePickCallback
implements ActivityResultCallback<Uri> {
    public final ChatSceneInputLayout layout;

    public FilePickCallback(ChatSceneInputLayout chatSceneInputLayout) {
        this.layout = chatSceneInputLayout;
    }

    @Override
    public final void onActivityResult(Uri object) {
        FilePickCallback.handlePickedFile(this.layout, object);
    }

    private static void handlePickedFile(ChatSceneInputLayout chatSceneInputLayout, Uri uri) {
        if (uri == null) {
            return;
        }
        try {
            Context context = chatSceneInputLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // The Uri is resolved to a local File by DocumentImporter. If that file does not
            // exist, the pick is dropped.
            File file = DocumentImporter.getOrCopyDocument(context, uri);
            if (!file.exists()) {
                return;
            }
            FileTypeUtils fileTypeUtils = FileTypeUtils.instance;
            String name = file.getName();
            fileTypeUtils.getClass();
            // A null result means the file name has no supported extension, which leads to the
            // unsupported-type toast below.
            if (FileTypeUtils.findSupportedExtension(name, null) != null) {
                chatSceneInputLayout.getBinding().fileChatInput.setChooseFile(file);
                return;
            }
            Lazy lazyToast = ToastUtils.lazyToast;
            Context toastContext = chatSceneInputLayout.getContext();
            Intrinsics.checkNotNullExpressionValue(toastContext, "getContext(...)");
            String message = chatSceneInputLayout.getContext().getString(R.string.document_type_unsupported);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            ToastUtils.showToastInternal(toastContext, 0, message);
            return;
        }
        catch (Exception exception) {
            // a file that cannot be read is logged and reported
            android.util.Log.e("FilePickCallback", "Could not open the picked document", exception);
            ToastUtils.showToastInternal(chatSceneInputLayout.getContext(), 0, "Could not open the document");
        }
    }
}
