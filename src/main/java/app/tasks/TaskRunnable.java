/*
 * One Runnable that carries two untyped payloads and picks its work by type, so a single class can
 * be posted for several deferred actions. What first and second must hold depends on type: 0 needs
 * a listener list and a ChatState, 1 needs a ChatFragment and a ChatMessageEntity, and any other
 * value needs a DtbOmSdkSessionManager and a WebView. A mismatch throws ClassCastException only
 * when run executes, not at construction.
 */
package app.tasks;

import android.webkit.WebView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.callbacks.ChatHistoryLoader;
import app.constraints.ChatListener;

import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.lansalix.ai.chat.local.entity.ChatMessageEntity;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import kotlinx.coroutines.BuildersKt;

import java.util.List;

public final class TaskRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int type;

    public TaskRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        switch(this.type) {
            case 0: {
                // Notify every listener of the current state.
                List listeners = (List<ChatListener>)this.first;
                ChatState chatState = (ChatState)this.second;
                for(Object listener: listeners) {
                    ((ChatListener)listener).onChanged(chatState.currentContent);
                }
                return;
            }
            case 1: {
                ChatFragment chatFragment = (ChatFragment)this.first;
                ChatMessageEntity chatMessageEntity = (ChatMessageEntity)this.second;
                // The row id is set before the launch, so it is already in place when the
                // coroutine begins.
                chatFragment.getViewModel().rowId = chatMessageEntity.rowId;
                // The coroutine is bound to the fragment's lifecycle scope, so it is cancelled
                // when that lifecycle is destroyed.
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(chatFragment);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChatHistoryLoader(chatMessageEntity, chatFragment, null));
                return;
            }
            default: {
                // Every type other than 0 and 1 ends up here.
                DtbOmSdkSessionManager.i((DtbOmSdkSessionManager)this.first, (WebView)this.second);
            }
        }
    }
}
