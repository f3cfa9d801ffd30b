/*
 * Shows an image chat item either by starting a download or by binding a local file. A path that
 * passes the "http" check switches the row into a loading state and launches
 * DownloadAagImageCoroutine on kotlinx.coroutines.Dispatchers.getIO() in the kotlinx.coroutines.GlobalScope.INSTANCE scope. Any other path is bound through
 * holder.bindLocalImage, and the picture description is shown at once.
 */
package app.chat;

import app.ui.binding.ChatOptions;

import chat.ChatItem;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.view.View;

public final class LoadImageTask implements Function0 {
    public final String localPath;
    public final ImageMessageViewHolder holder;
    public final ChatItem item;
    public final String prompt;
    public final String userToken;

    public LoadImageTask(String localPath, ImageMessageViewHolder holder, ChatItem item, String prompt, String userToken) {
        this.localPath = localPath;
        this.holder = holder;
        this.item = item;
        this.prompt = prompt;
        this.userToken = userToken;
    }

    @Override
    public final Object invoke() {
        ImageMessageViewHolder holder = this.holder;
        ChatOptions binding = holder.binding;
        String localPath = this.localPath;
        boolean isRemote = kotlin.text.StringsKt.startsWith(localPath, "http", false);
        ChatItem item = this.item;
        String prompt = this.prompt;
        // Remote images are downloaded first, local ones are shown directly.
        if (isRemote) {
            // Save is greyed and made unclickable, export and download are set GONE, and the
            // progress bar is set VISIBLE.
            binding.saveIcon.setImageResource(R.drawable.ic_aag_save_grey);
            binding.saveButton.setClickable(false);
            binding.exportIcon.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.downloadButton.setVisibility(View.GONE);
            GetAnswerResponse response = item.getContent();
            // With no response, no download starts and the row stays in the loading state set
            // above.
            if (response != null) {
                // Whole seconds since the epoch, for example 5500 ms divided by 1000 gives 5.
                long timestampInSec = System.currentTimeMillis() / 1000L;
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
                DownloadAagImageCoroutine downloadAagImageCoroutine = new DownloadAagImageCoroutine(holder, localPath, response, prompt, item, this.userToken, timestampInSec, null);
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, ioDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, downloadAagImageCoroutine);
            }
        } else {
            // While containerWidth is still null, binding is posted to imageView's message queue
            // and runs later; otherwise it runs right away.
            if (holder.containerWidth == null) {
                binding.imageView.post(() -> holder.bindLocalImage(item, prompt, localPath));
            } else {
                holder.bindLocalImage(item, prompt, localPath);
            }
            // Runs at once, even when the image binding was deferred.
            holder.showPicDesc(item);
        }
        return Unit.INSTANCE;
    }
}
