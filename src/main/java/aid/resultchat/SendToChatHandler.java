/*
 * Puts a chat message into the input area of the result-chat screen, and chooses the path by the
 * ordinal of the message role. Ordinal 1 copies the text, the attachments and any sourced
 * reference image into the UI state. Ordinals 0 and 2 only set the reference image, and only when
 * the view model allows an input image to be picked. Every path that returns logs "send_to_chat"
 * and increases sendCounter by one.
 */
package aid.resultchat;

import content.catalog.MediaResource;

import chat.result.ChatSnapshot;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import com.lansalix.ai.chat.ui.image.resultchat.ResultChatViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

import app.chat.support.ChatTurnHelper;
import app.chat.support.EventTracker;
import app.chat.support.ThinkingInteractionContext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SendToChatHandler implements Function1 {
	public final AidResultChatActivity activity;

	public SendToChatHandler(AidResultChatActivity aidResultChatActivity) {
		this.activity = aidResultChatActivity;
	}

	@Override
	public final Object invoke(Object messageArg) {
		AidResultChatActivity chatActivity = activity;
		c2.u3_2 sendCounter = chatActivity.sendCounter;
		ChatSnapshot message = (ChatSnapshot) messageArg;
		int marker = AidResultChatActivity.STATIC_MARKER;
		Intrinsics.checkNotNullParameter(message, "message");
		ResultChatViewModel vm = chatActivity.getResultChatViewModel();
		MutableStateFlow stateFlow = vm.uiState;
		int ordinal = message.getRole().ordinal();
		EmptyList emptyList = EmptyList.INSTANCE;
		String functionName = null;
		if (ordinal != 0) {
			if (ordinal == 1) {
				Object oldValue;
				AidResultChatUiState oldState;
				String content;
				ChatInputImage inputImage;
				List attachments;
				// The new state is always recomputed from a freshly read value, so a concurrent
				// change simply causes another pass. The attachment limit is a worked case: 12
				// attachments with a sourced reference keep 9, and without one they keep 10.
				do {
					Object value;
					oldValue = value = stateFlow.getValue();
					oldState = (AidResultChatUiState) value;
					content = message.getContent();
					MediaResource reference = message.getImageReference();
					// A reference without a source yields no ChatInputImage at all, so the image
					// slot is set to null.
					if (!reference.hasSource()) {
						reference = null;
					}
					inputImage = reference != null
							? new ChatInputImage(reference, message.getTaskRequestId(), message.getReferImage())
							: null;
					attachments = message.getAttachments();
					// Null attachments are treated as an empty list, so take always receives a
					// list.
					if (attachments == null) {
						attachments = emptyList;
					}
					// At most 10 images in total, the reference image included
				} while (!stateFlow.compareAndSet(oldValue,
						AidResultChatUiState.copy$default(oldState, content,
						CollectionsKt.take((Iterable) attachments, 10 - (message.getImageReference().hasSource() ? 1 : 0)),
						inputImage, null, null, null, null, null, false, false, false, false, false, false, null, 32760)));
				chatActivity.logMessageEvent(message, "send_to_chat");
				sendCounter.g(sendCounter.s() + 1);
				return Unit.INSTANCE;
			}
			// Ordinals above 2 throw, so a new role value must be handled here explicitly.
			if (ordinal != 2) {
				throw new NoWhenBranchMatchedException();
			}
		}
		// Roles 0 and 2 reach this point. If the image has no source or picking is not allowed,
		// only the log and the counter update happen.
		if (message.getImageReference().hasSource() && vm.canSelectInputImage()) {
			AidResultChatArgs taskParams = vm.taskParams;
			// functionName stays null when there are no task parameters, and the event is still
			// reported.
			if (taskParams != null) {
				String funcKey = taskParams.aidFunc.key;
				ChatTurnHelper.INSTANCE.getClass();
				functionName = ChatTurnHelper.resolveFunctionName(funcKey);
			}
			EventTracker tracker = EventTracker.INSTANCE;
			ThinkingInteractionContext ctx;
			ctx = new ThinkingInteractionContext("feature_task", null, null, functionName, null, null, null, null, null,
					1014);
			EventTracker.reportFileEventWithDefaults(tracker, ctx, "image", "context", 0,
					message.getImageReference().getLocalFile(), 24);
			vm.trackReferenceCount(1);
			Object value;
			// Here attachments are reset to the empty list, and the image is built with referImage
			// set to false no matter what the message holds.
			while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
					AidResultChatUiState.copy$default((AidResultChatUiState) value, null, emptyList,
					new ChatInputImage(message.getImageReference(), message.getTaskRequestId(), false), null, null, null,
					null, null, false, false, false, false, false, false, null, 32761))) {}
		}
		chatActivity.logMessageEvent(message, "send_to_chat");
		sendCounter.g(sendCounter.s() + 1);
		return Unit.INSTANCE;
	}
}
