/*
 * Two-argument callback. It forwards a remote URL and a local path to downloader.handler.download,
 * together with the ChatSnapshot given at construction. Each download request is therefore tied to
 * the snapshot the handler was created for.
 */
package aid.resultchat;

public final class ImageDownloadHandler implements kotlin.jvm.functions.Function2 {
    public final AidResultChatPresenter.Downloader downloader;
    public final chat.result.ChatSnapshot callback;

    public ImageDownloadHandler(AidResultChatPresenter.Downloader downloader, chat.result.ChatSnapshot callback) {
        this.downloader = downloader;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        String remoteUrl = (String) o;
        String localPath = (String) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteUrl, "remoteUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localPath, "localPath");
        downloader.handler.download(callback, remoteUrl, localPath);
        return kotlin.Unit.INSTANCE;
    }
}
