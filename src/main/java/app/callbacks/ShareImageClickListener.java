/*
 * A click listener that shares a chat message's image file through the system chooser. It builds
 * an ACTION_SEND intent with the file's URI as the stream extra and an image MIME type. It then
 * starts a chooser titled "Share to" from the fragment and records a share event for the message.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.safedk.android.utils.Logger;

import chat.ChatItem;
import app.chat.support.ExtensionsKt;

import java.io.File;

public final class ShareImageClickListener implements View.OnClickListener {
    public final String path;
    public final ChatFragment fragment;
    public final ChatItem message;

    public ShareImageClickListener(ChatFragment fragment, String path, ChatItem message) {
        this.path = path;
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        ChatFragment fragment = this.fragment;
        ChatItem message = this.message;
        String path = this.path;
        // A null or empty path makes the click do nothing: no chooser and no tracking.
        if (path != null && path.length() != 0) {
            // URI conversion and the chooser launch are both inside the try. An exception from
            // either is logged, and reportAnswerEvent is then not reached.
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                File file = new File(path);
                Uri parse = ExtensionsKt.getFileUri(file);
                intent.putExtra("android.intent.extra.STREAM", parse);
                // The wildcard image type lets any app that accepts images appear in the chooser.
                intent.setType("image/*");
                safedkStartActivity(fragment, Intent.createChooser(intent, "Share to"));
                // Tracking runs only after the chooser was started without throwing.
                fragment.reportAnswerEvent(message, "share");
            } catch (Exception e) {
                Log.e("ShareImageClickListener", "Could not share image", e);
            }
        }
    }

    // Instrumented startActivity: logs the call and ignores a null intent.
    public static void safedkStartActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
