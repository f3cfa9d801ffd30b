/*
 * Acts as three separate callbacks that share one owner field, cast to a different type in each
 * method. As an activity-result callback the owner must be an AidDesignerSettingActivity. As a
 * CallbackToFutureAdapter.Resolver it must be a SurfaceEdge.SettableSurface. As a SynchronizationGuard.CriticalSection it must be a WorkInitializer. Calling a method that does not
 * match how the instance was built throws a ClassCastException.
 */
package aid.generate;

import android.content.Intent;

import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity;
import com.lansalix.ai.chat.ui.selectphoto.NewSelectPhotoBottomDialog;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Iterator;

import com.google.android.datatransport.runtime.TransportContext;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class MessageType implements ActivityResultCallback, CallbackToFutureAdapter.Resolver, SynchronizationGuard.CriticalSection {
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
        androidx.camera.core.processing.SurfaceEdge.SettableSurface target = (androidx.camera.core.processing.SurfaceEdge.SettableSurface) this.owner;
        // The completer is stored on the target so it can be completed later. The returned string
        // is only a label built from the target's hash code.
        target.mCompleter = completer;
        return "SettableFuture hashCode: " + target.hashCode();
    }

    @Override
    public Object execute() {
        WorkInitializer initializer = (WorkInitializer) this.owner;
        // Each item from initializer.store.loadActiveContexts() is handed to initializer.scheduler.schedule with the argument 1, one
        // at a time in iteration order. The method then returns null.
        Iterator<TransportContext> it = initializer.store.loadActiveContexts().iterator();
        while (it.hasNext()) {
            initializer.scheduler.schedule(it.next(), 1);
        }
        return null;
    }
}
