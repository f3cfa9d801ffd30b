/*
 * A Runnable with two modes chosen by type. Code 0, posted by ClickHandler after the loading state
 * is shown, builds a GlideImageTask for the ImageFunctionResultActivity and passes it to kotlinx.coroutines.BuildersKt.b.
 * Any other code calls refresh(true) on HistoryChatActivity's chat fragment. The activity given to
 * the constructor must be the class that matches the code.
 */
package app.image;

import com.lansalix.ai.chat.ui.activity.BaseActivity;
import com.lansalix.ai.chat.ui.activity.HistoryChatActivity;
import com.lansalix.ai.chat.ui.image.ImageFunctionResultActivity;

public final class ActivityRunnable implements Runnable {
    public final int type;
    public final BaseActivity activity;

    public ActivityRunnable(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ImageFunctionResultActivity imageFunctionResultActivity = (ImageFunctionResultActivity) this.activity;
                int i = ImageFunctionResultActivity.REVISION;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(imageFunctionResultActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GlideImageTask(imageFunctionResultActivity, null));
                return;
            default:
                ((HistoryChatActivity) this.activity).getChatFragment().reloadChat(true);
                return;
        }
    }
}
