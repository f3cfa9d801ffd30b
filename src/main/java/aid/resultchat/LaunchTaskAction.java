/*
 * When invoked, it reads the preview's localPath and passes a new ShareChatImageJob for that path
 * to fu.h_2.b, together with a scope taken from the activity. It then returns at once.
 */
package aid.resultchat;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;

import et.Unit;

import tt.Function0;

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
		fu.h_2.b(androidx.lifecycle.u_2.a(chatActivity), null, new ShareChatImageJob(chatActivity, localPath, null), 3);
		return Unit.INSTANCE;
	}
}
