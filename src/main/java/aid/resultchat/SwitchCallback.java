/*
 * For kind 0, forwards a local path, paired with the stored ChatSnapshot, to
 * Callbacks.onLocalPath. For any other kind, hands a picked UserCustomPhoto to the picker's
 * onPhotoSelected and then runs the stored onDone.
 */
package aid.resultchat;

import app.selectphoto.UserCustomPhoto;
import app.ui.compose.GalleryPickerClick;
import chat.result.ChatSnapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Shared callback for two lambdas; kind selects which one runs.
public final class SwitchCallback implements Function1 {
    public final Object receiver;
    public final Object argument;
    public final int kind;

    /**
     * receiver and argument are untyped, so their types must match kind: Callbacks and
     * ChatSnapshot for 0, GalleryPickerClick and Function0 otherwise. A mismatch throws in invoke.
     */
    public SwitchCallback(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                AidResultChatPresenter.Callbacks callbacks = (AidResultChatPresenter.Callbacks) this.receiver;
                ChatSnapshot snapshot = (ChatSnapshot) this.argument;
                String localPath = (String) object;
                Intrinsics.checkNotNullParameter(localPath, "localPath");
                callbacks.onLocalPath.invoke(snapshot, localPath);
                return Unit.INSTANCE;
            }
            default: {
                GalleryPickerClick picker = (GalleryPickerClick) this.receiver;
                Function0 onDone = (Function0) this.argument;
                UserCustomPhoto photo = (UserCustomPhoto) object;
                Intrinsics.checkNotNullParameter(photo, "it");
                // onDone runs only after onPhotoSelected returns; if that call throws, onDone is
                // skipped.
                picker.onPhotoSelected.invoke(photo);
                onDone.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
