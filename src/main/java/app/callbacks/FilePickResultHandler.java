package app.callbacks;

import android.content.Context;
import android.net.Uri;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import java.io.File;

import app.chat.support.EventTracker;
import app.chat.support.ThinkingInteractionContext;
import app.chat.support.ToastUtils;
import documents.DocumentImporter;

/**
 * Handles the result of a document pick. It takes a local copy of the picked URI, rejects files
 * over the size limit with a toast and an analytics report, and otherwise reports the upload and
 * attaches the file to the chat. Any failure along the way is caught, passed to
 * kotlin.ResultKt.createFailure, logged and reported.
 */
public final class FilePickResultHandler implements androidx.activity.result.ActivityResultCallback {
    public final ChatFragment chatFragment;

    public FilePickResultHandler(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final void onActivityResult(Object o) {

        Uri u = (Uri) o;
        ChatFragment chatFragment = this.chatFragment;
        // A null result returns without doing anything.
        if (u == null) {
            return;
        } else {
            try {
                Context requireContext = chatFragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

                File docFile = DocumentImporter.getOrCopyDocument(requireContext, u);

                // Integer division truncates to whole MiB, so a 20.9 MiB file counts as 20 and
                // passes, while a 21 MiB file counts as 21 and is rejected.
                long docSize = docFile.length() / (1024 * 1024);
                if (docSize > 20L) {
                    // getContext may return null here, which skips the toast but still reports the
                    // event.
                    Context requireContext2 = chatFragment.getContext();
                    if (requireContext2 != null) {
                        ToastUtils.showToastResource(requireContext2, R.string.file_size_langer_than_20_mb, 0);
                    }
                    EventTracker eventTracker = EventTracker.INSTANCE;
                    ThinkingInteractionContext meta = chatFragment.buildAnalyticsEvent();
                    eventTracker.getClass();
                    // A rejected file is still reported, with the boolean argument true; the
                    // method then returns without attaching the file.
                    EventTracker.reportFileEvent(meta, "file", "upload", 0, true, docFile);
                    return;
                }
                // Only a copy that exists on disk is reported and attached.
                if (docFile.exists()) {
                    EventTracker.INSTANCE.reportFileEventWithDefaults(chatFragment.buildAnalyticsEvent(), "file", "upload", 1, false, docFile);
                    chatFragment.attachFile(docFile, true);
                }
            } catch (Throwable th) {
                kotlin.ResultKt.createFailure(th);
                android.util.Log.e("FilePickResultHandler", "Could not open the picked document", th);
                Context context = chatFragment.getContext();
                if (context != null) {
                    ToastUtils.showToastInternal(context, 0, "Could not open the document");
                }
            }
        }

    }
}
