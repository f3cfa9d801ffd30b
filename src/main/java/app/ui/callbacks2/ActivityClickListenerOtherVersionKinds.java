/*
 * Kind 0 of app.ui.callbacks2.ActivityClickListener, kept here as it stood, out of the build (see
 * README): it opens the photo picker of another app version's MathMasterActivity, with a lazy
 * keyboard helper (binding3) and a nested PhotoListener. This version's MathMasterActivity has
 * neither; it opens the picker from its own click listener in onCreate (PhotoSelectedListener).
 * No file builds the listener with kind 0.
 */
package app.ui.callbacks2;

import android.os.Bundle;
import android.view.View;

import app.chat.support.KeyboardHelper;
import bindings.MathMasterBinding;
import com.lansalix.ai.chat.ui.activity.BaseActivity;
import com.lansalix.ai.chat.ui.activity.MathMasterActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.SelectPhotoBottomDialog;
import com.lansalix.ai.chat.ui.image.jaltaren.JaltaRenCropActivity;

final class ActivityClickListenerOtherVersionKinds {
    static void onClick(int kind, BaseActivity baseActivity) {
        switch (kind) {
            case 0:
                MathMasterActivity mathMasterActivity = (MathMasterActivity) baseActivity;
                ((KeyboardHelper) mathMasterActivity.binding3.getValue()).showKeyboard(((MathMasterBinding) mathMasterActivity.getBinding()).inputField);
                SelectPhotoBottomDialog selectPhotoBottomDialog = new SelectPhotoBottomDialog();
                Bundle bundle = new Bundle();
                bundle.putString("key_use", "use_to_recognize");
                selectPhotoBottomDialog.setArguments(bundle);
                selectPhotoBottomDialog.setListener(new MathMasterActivity.PhotoListener(mathMasterActivity));
                mathMasterActivity.photoDialog = selectPhotoBottomDialog;
                selectPhotoBottomDialog.show(mathMasterActivity.getSupportFragmentManager(), "");
                return;
        }
    }
}
