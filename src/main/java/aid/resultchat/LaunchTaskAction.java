/*
 * When invoked, it reads the preview's localPath and passes a new ShareChatImageJob for that path
 * to kotlinx.coroutines.BuildersKt.b, together with a scope taken from the activity. It then returns at once.
 */
package aid.resultchat;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class LaunchTaskAction implements Function0 {
	public final AidResultChatActivity activity;

	public final ChatImagePreview mediaResource;

	public LaunchTaskAction(AidResultChatActivity aidResultChatActivity, ChatImagePreview chatImagePreview) {
		this.activity = aidResultChatActivity;
		this.mediaResource = chatImagePreview;
	}

	@Override
	public final Object invoke() {
		int marker = AidResultChatActivity.STATIC_MARKER;
		String localPath = this.mediaResource.localPath;
		AidResultChatActivity chatActivity = activity;
		kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(chatActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShareChatImageJob(chatActivity, localPath, null));
		return Unit.INSTANCE;
	}
}
