/*
 * Receives a tapped link string through LinkResolver. When the whole string looks like an http or https
 * URL, it opens the URL in WebViewActivity under the key_url extra, and any other string is
 * ignored. The activity is started through a static wrapper that logs a fixed trace message first.
 */
package app.chat.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lansalix.ai.chat.ui.activity.WebViewActivity;
import com.safedk.android.utils.Logger;

import java.util.regex.Pattern;

public final class LinkClickListener implements io.noties.markwon.LinkResolver {

    public final Context context;

    public LinkClickListener(Context context) {
        this.context = context;
    }

    // Opens http(s) links in the in-app web view.
    @Override
    public final void resolve(View view, String str) {
        NoopFactory extensions = ExtensionsKt.defaultInstance;
        Pattern compile = Pattern.compile("https?://(?:www\\.)?[^\\s/$.?#].[^\\s]*", 2);
        if (compile.matcher(str).matches()) {
            Context ctx = this.context;
            Intent putExtra = new Intent(ctx, WebViewActivity.class).putExtra("key_url", str);
            // Only a context that is not an Activity gets the extra flag before the start.
            if (!(ctx instanceof Activity)) {
                putExtra.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            safedk_Context_startActivity(ctx, putExtra);
        }
    }

    // Logs the call before starting the activity; a null intent is ignored.
    public static void safedk_Context_startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
