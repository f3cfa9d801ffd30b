/*
 * One-argument callback that hands a local path to downloader.saver.save, together with the
 * ChatSnapshot captured at construction. It works like ImageDownloadHandler, which additionally
 * takes the remote URL.
 */
package aid.resultchat;

public final class LocalPathHandler implements kotlin.jvm.functions.Function1 {
    public final AidResultChatPresenter.Downloader downloader;
    public final chat.result.ChatSnapshot callback;

    public LocalPathHandler(AidResultChatPresenter.Downloader downloader, chat.result.ChatSnapshot callback) {
        this.downloader = downloader;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        String localPath = (String) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localPath, "localPath");
        downloader.saver.save(callback, localPath);
        return kotlin.Unit.INSTANCE;
    }
}
