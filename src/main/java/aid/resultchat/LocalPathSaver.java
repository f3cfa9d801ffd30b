/*
 * Passes each saved local path, with the captured item, to task.onLocalSaved; unlike
 * RemoteDownloadHandler it checks no active snapshot id, so every call is forwarded.
 */
package aid.resultchat;

public final class LocalPathSaver implements tt.Function1 {
    public final chat.result.ChatSnapshot item;
    public final AidResultChatPresenter.ChatActionState task;


    public LocalPathSaver(AidResultChatPresenter.ChatActionState chatActionState, chat.result.ChatSnapshot chatSnapshot) {
        this.task = chatActionState;
        this.item = chatSnapshot;
    }


    @Override // tt.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        ut.Intrinsics.e(str, "localPath");
        this.task.onLocalSaved.invoke(this.item, str);

        return et.Unit.a;
    }
}
