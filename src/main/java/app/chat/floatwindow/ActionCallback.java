/*
 * Callback whose kind selects between two actions on its first and second objects. Kind 0 launches
 * a document picker for the MIME types listed in FileTypeUtils, and any other kind forwards a chat
 * item to an answer view holder's action listener. Both paths return the same kotlin.Unit.INSTANCE value.
 */
package app.chat.floatwindow;

import android.content.ActivityNotFoundException;
import android.content.Context;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.view.ChatSceneInputLayout;

import app.adapter.ChatAdapter;
import app.chat.AnswerViewHolder;
import app.chat.support.FileTypeUtils;
import app.chat.support.ToastUtils;
import chat.ChatItem;

public final class ActionCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = kind;
        Object obj = second;
        Object obj2 = first;
        switch (i) {
            case 0:
                androidx.activity.result.ActivityResultLauncher launcher = (androidx.activity.result.ActivityResultLauncher) obj2;
                ChatSceneInputLayout chatSceneInputLayout = (ChatSceneInputLayout) obj;
                // When no activity can handle the picker request, the exception is caught and a
                // short toast says the picker is unavailable, so the call does not crash.
                try {
                    launcher.launch(FileTypeUtils.supportedMimeTypes);
                } catch (ActivityNotFoundException unused) {
                    Context context = chatSceneInputLayout.getContext();
                    String message = chatSceneInputLayout.getContext().getString(R.string.document_picker_unavailable);
                    ToastUtils.showToastInternal(context, 0, message);
                }
                return kotlin.Unit.INSTANCE;
            default:
                AnswerViewHolder answerViewHolder = (AnswerViewHolder) obj2;
                ChatItem chatItem = (ChatItem) obj;
                ChatAdapter.ChatActions actionListener = answerViewHolder.actionListener;
                // With no listener set, the action is dropped silently.
                if (actionListener != null) {
                    actionListener.onAction(chatItem);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
