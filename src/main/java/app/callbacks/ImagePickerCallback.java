/*
 * Serves as two callbacks over one untyped target. As an activity-result listener it passes picked
 * image URIs to the chat fragment. As a media-picker listener it pushes the session's current
 * value to the picker target.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import kotlin.jvm.internal.Intrinsics;
import media.MediaPicker;
import picker.PickerHost;
import androidx.activity.result.ActivityResultCallback;
import session.ChatImageSession;

import java.util.List;

public final class ImagePickerCallback implements ActivityResultCallback, MediaPicker.MediaPickerListener {

    public final Object target;

    public ImagePickerCallback(Object target) {
        this.target = target;
    }

    /**
     * Each entry point casts target to its own type, so an instance must be created with the
     * fragment or the session that matches how it is registered.
     */
    @Override
    public void onActivityResult(Object obj) {
        ChatFragment fragment = (ChatFragment) this.target;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "uris");
        fragment.handlePickedImages(list);
    }

    @Override
    public void invoke(Object obj) {
        ChatImageSession session = (ChatImageSession) this.target;
        ((PickerHost.ImagePickerTarget) obj).update(session.current);
    }
}
