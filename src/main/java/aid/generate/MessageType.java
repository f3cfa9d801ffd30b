/*
 * Acts as three separate callbacks that share one owner field, cast to a different type in each
 * method. As an activity-result callback the owner must be an AidDesignerSettingActivity. As a
 * CallbackToFutureAdapter.Resolver it must be a p0.u_2.a_2. As a b_2.a_2 it must be an r_2. Calling a method that does not
 * match how the instance was built throws a ClassCastException.
 */
package aid.generate;

import android.content.Intent;

import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity;
import com.lansalix.ai.chat.ui.selectphoto.NewSelectPhotoBottomDialog;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Iterator;

import ng.s_2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import tg.r_2;

import vg.b_2;

public final class MessageType implements ActivityResultCallback, CallbackToFutureAdapter.Resolver, b_2.a_2 {
    public final Object owner;

    public MessageType(Object owner) {
        this.owner = owner;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        AidDesignerSettingActivity settingActivity = (AidDesignerSettingActivity) this.owner;
        ActivityResult result = (ActivityResult) obj;
        int i = AidDesignerSettingActivity.defaultStep;
        Intent data = result.getData();
        // Only an OK result (-1) is handled. Cancelled results are ignored even when they carry
        // data.
        if (result.getResultCode() == -1) {
            String selectedPath;
            if (data != null) {
                selectedPath = data.getStringExtra("key_data");
            } else {
                selectedPath = null;
            }
            // A missing or empty "key_data" path is ignored, so neither the report nor the
            // activity callback runs.
            if (selectedPath != null && selectedPath.length() != 0) {
                NewSelectPhotoBottomDialog.Companion companion = NewSelectPhotoBottomDialog.companion;
                // The source is reported from the full intent before the activity receives the
                // path.
                NewSelectPhotoBottomDialog.Companion.reportFromIntent(data);
                settingActivity.onPathSelected(selectedPath);
            }
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        p0.u_2.a_2 target = (p0.u_2.a_2) this.owner;
        // The completer is stored on the target so it can be completed later. The returned string
        // is only a label built from the target's hash code.
        target.p = completer;
        return "SettableFuture hashCode: " + target.hashCode();
    }

    @Override
    public Object execute() {
        r_2 initializer = (r_2) this.owner;
        // Each item from initializer.b.F() is handed to initializer.c.a with the argument 1, one
        // at a time in iteration order. The method then returns null.
        Iterator<s_2> it = initializer.b.F().iterator();
        while (it.hasNext()) {
            initializer.c.a(it.next(), 1);
        }
        return null;
    }
}
