/*
 * The default kind of ActivityActionTask, kept here as it stood, out of the build (see README): it
 * clears a loading flag (loadingState) of a hair style crop screen of another app version. This
 * version's HairStyleCropActivity (and its BaseCropActivity) holds no loading state: its only
 * states are the two face-detection dialog flags, the original size and the crop mode. This
 * version builds ActivityActionTask only with kind 0 (DiscoverTabFragment) and kind 1
 * (JalvoFenHandler); no file builds another kind.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleCropActivity;

import kotlin.Unit;

final class ActivityActionTaskOtherVersionKinds {
    static Object invoke(int kind, Object obj) {
        switch (kind) {
            default:
                HairStyleCropActivity hairStyleCropActivity = (HairStyleCropActivity) obj;
                // Only the loading flag changes here; unlike case 1, the activity stays open.
                hairStyleCropActivity.loadingState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
