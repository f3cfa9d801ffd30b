/*
 * One Function1 that carries three unrelated callbacks, chosen by which, and casts target and the
 * argument to the types each needs. Case 0 handles a returned activity result and passes a picked
 * media resource to a callback held in state. Case 1 opens a YouTube URL bottom dialog on
 * ChatPopularAllActivity. Any other value deletes a chat message from AidResultChatActivity,
 * either as a task deletion run through the view model or as a plain message deletion.
 */
package app.tellavia;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.YouTubeUrlBottomDialog;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import com.lansalix.ai.chat.ui.image.resultchat.DeleteAnswerCoroutine;
import com.lansalix.ai.chat.ui.image.resultchat.ResultChatViewModel;
import com.lansalix.ai.chat.ui.selectphoto.NewSelectPhotoBottomDialog;

import aid.resultchat.AidResultChatUiState;
import aid.resultchat.DeleteMessageLambda;
import app.chat.support.AnalyticsUtils;
import chat.result.ChatSnapshot;
import chat.result.MessageRole;
import content.catalog.MediaResource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.app.Activity;

public final class ChatActionHandler implements Function1 {
    /**
     * Owner object for the chosen case: the callback state, ChatPopularAllActivity or
     * AidResultChatActivity.
     */
    public final Object target;
    public final int which;

    public ChatActionHandler(Object obj, int i) {
        this.which = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.which;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                androidx.compose.runtime.State callbackState = (androidx.compose.runtime.MutableState) obj2;
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                Intent data = activityResult.getData();
                // Cancelled or failed results are ignored.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    String stringExtra = null;
                    if (data != null) {
                        stringExtra = data.getStringExtra("key_data");
                    }
                    // A missing intent, a missing "key_data" extra or a blank one all end here
                    // with no callback, so the stored callback only ever receives a non-blank
                    // resource string.
                    if (stringExtra != null && !StringsKt.isBlank(stringExtra)) {
                        NewSelectPhotoBottomDialog.Companion companion = NewSelectPhotoBottomDialog.companion;
                        // Reporting happens before the callback runs, reading from the same
                        // intent.
                        NewSelectPhotoBottomDialog.Companion.reportFromIntent(data);
                        ((Function1) callbackState.getValue()).invoke(kotlin.collections.CollectionsKt.listOf(MediaResource.ResourceFactory.create(stringExtra, null)));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                ChatPopularAllActivity chatPopularAllActivity = (ChatPopularAllActivity) obj2;
                int i2 = ChatPopularAllActivity.$stable;
                Intrinsics.checkNotNullParameter(str, "it");
                YouTubeUrlBottomDialog youTubeUrlBottomDialog = new YouTubeUrlBottomDialog();
                Bundle bundle = new Bundle();
                // The dialog reads the URL from its arguments under "key_url"; it is shown with no
                // fragment tag.
                bundle.putString("key_url", str);
                youTubeUrlBottomDialog.setArguments(bundle);
                youTubeUrlBottomDialog.show(chatPopularAllActivity.getSupportFragmentManager(), (String) null);
                return Unit.INSTANCE;
            default:
                ChatSnapshot chatSnapshot = (ChatSnapshot) obj;
                AidResultChatActivity aidResultChatActivity = (AidResultChatActivity) obj2;
                int i3 = AidResultChatActivity.$stable;
                Intrinsics.checkNotNullParameter(chatSnapshot, "it");
                AnalyticsUtils.logEventWithCommonParams(null, "ac_recents_history_delete");
                ResultChatViewModel resultChatViewModel = aidResultChatActivity.getResultChatViewModel();
                String q = chatSnapshot.getTaskId();
                // A blank task id counts as no id, so such a message takes the plain delete path
                // below.
                if (q != null && StringsKt.isBlank(q)) {
                    q = null;
                }
                // Only answers that carry a task id go through the task deletion; questions and
                // answers without an id fall to the plain message delete.
                if (chatSnapshot.getRole() == MessageRole.ANSWER && q != null) {
                    kotlinx.coroutines.flow.MutableStateFlow uiState = resultChatViewModel.getMutableUiState();
                    // While a task deletion is already flagged, a further delete request for an
                    // answer does nothing, so the same task is not deleted twice at once.
                    if (!((AidResultChatUiState) uiState.getValue()).isDeletingTask()) {
                        // flag the running deletion in the UI state
                        Object value;
                        // Reads the current state on each pass and retries until the update call
                        // returns true, so a state change made in between is not overwritten.
                        while (!uiState.compareAndSet(value = uiState.getValue(), AidResultChatUiState.copy$default((AidResultChatUiState) value, null, null, null, null, null, null, null, null, false, true, false, false, false, false, null, 15871))) {
                        }
                        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(resultChatViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteAnswerCoroutine(resultChatViewModel, q, chatSnapshot, null));
                        break;
                    }
                } else {
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(resultChatViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteMessageLambda(resultChatViewModel, chatSnapshot, null));
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
