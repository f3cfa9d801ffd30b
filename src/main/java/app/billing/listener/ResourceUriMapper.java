/*
 * Casts the input to a String and builds a Uri with the android.resource scheme and that string as
 * its path; a non-String input fails the cast with ClassCastException.
 */
package app.billing.listener;

import android.net.Uri;

import com.lansalix.ai.chat.ui.billing.aid.BillingAidTrialActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceUriMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        int i = BillingAidTrialActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(str, "it");
        return new Uri.Builder().scheme("android.resource").path(str).build();
    }

    /** The android.resource URI whose path is the given raw resource id, as invoke builds it. */
    public final Uri toUri(String path) {
        return (Uri) invoke(path);
    }
}
