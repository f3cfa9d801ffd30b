/*
 * The clickable part of ConsentDialog's note: the policy phrase, built with the policy address
 * (Ads.pendingMessage) and the dialog's context. A tap opens that address in a browser; when no
 * app can open it, the tap does nothing. Underline and color come from the spans set beside it.
 */
package ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

public final class MessageType extends ClickableSpan {
    public final String url;
    public final Context context;

    public MessageType(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // A context that is not an activity needs a new task to start one.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
