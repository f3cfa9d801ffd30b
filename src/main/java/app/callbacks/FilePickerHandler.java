/*
 * Two Function1 actions picked by kind. Kind 0 ignores its argument and opens the document picker
 * from a DiscoverFragment. Any other kind wraps the argument String in a SheetAction.InputText and
 * passes it to the target Function1.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import app.chat.support.ExtensionsKt;
import app.ui.callbacks.SheetAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class FilePickerHandler implements Function1 {
    public final Object target;
    public final int kind;

    public FilePickerHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                DiscoverFragment fragment = (DiscoverFragment) this.target;
                List<Integer> imageIds = DiscoverFragment.IMAGE_IDS;
                // onPickFile runs before the picker is launched.
                fragment.onPickFile();
                // The launcher gets presentation, spreadsheet, plain-text, CSV, PDF and
                // word-processing MIME types. Both text/csv and text/comma-separated-values are
                // listed, so either CSV type matches.
                androidx.activity.result.ActivityResultLauncher launcher = fragment.documentPickerLauncher;
                // Document types offered by the file picker
                launcher.launch(new String[]{"application/vnd.openxmlformats-officedocument.presentationml.presentation",
                        "application/vnd.ms-excel",
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "text/plain",
                        "text/comma-separated-values", "text/csv", "application/pdf", "application/msword",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document"});
                return Unit.INSTANCE;
            }
            default: {
                Function1 callback = (Function1) this.target;
                // A null value passes the cast and is wrapped as it is.
                String text = (String) value;
                callback.invoke(new SheetAction.UpdatePrompt(text));
                return Unit.INSTANCE;
            }
        }
    }
}
