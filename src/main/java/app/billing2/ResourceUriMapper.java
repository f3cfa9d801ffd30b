/*
 * Turns a string into a Uri with the android.resource scheme and the string as its path; b casts
 * its argument to String, so any other type throws ClassCastException.
 */
package app.billing2;

import android.net.Uri;

import com.lansalix.ai.chat.ui.billing.BillingVideoBaseActivity;

/**
 * Maps a resource path to an android.resource Uri.
 */
public final class ResourceUriMapper implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object o) {
        String resourceId = (String) o;
        int i = BillingVideoBaseActivity.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourceId, "it");
        return new Uri.Builder().scheme("android.resource").path(resourceId).build();
    }
}
