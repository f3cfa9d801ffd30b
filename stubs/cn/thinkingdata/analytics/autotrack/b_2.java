/*
 * Stand-in for a ThinkingAnalytics auto-track utility under its minified name
 * (cn.thinkingdata.android, not served here). The app calls b_2.c(context, uri) for the MIME type of
 * a picked media item and checks it for "video"; the stand-in asks the content resolver and gives
 * "" when it has no type.
 */
package cn.thinkingdata.analytics.autotrack;

import android.content.Context;
import android.net.Uri;

public class b_2 {
    public static String c(Context context, Uri uri) {
        String type = context.getContentResolver().getType(uri);
        return type == null ? "" : type;
    }
}
