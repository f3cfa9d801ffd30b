/*
 * Passes each saved local path, with the captured item, to task.onLocalSaved; unlike
 * RemoteDownloadHandler it checks no active snapshot id, so every call is forwarded.
 */
package aid.resultchat;

public final class LocalPathSaver implements kotlin.jvm.functions.Function1 {
    public final chat.result.ChatSnapshot item;
    public final AidResultChatPresenter.ChatActionState task;


    public LocalPathSaver(AidResultChatPresenter.ChatActionState chatActionState, chat.result.ChatSnapshot chatSnapshot) {
        this.task = chatActionState;
        this.item = chatSnapshot;
    }


    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "localPath");
        this.task.onLocalSaved.invoke(this.item, str);

        return kotlin.Unit.INSTANCE;
    }
}
