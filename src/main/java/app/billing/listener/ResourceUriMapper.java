/*
 * Casts the input to a String and builds a Uri with the android.resource scheme and that string as
 * its path; a non-String input fails the cast with ClassCastException.
 */
package app.billing.listener;

import android.net.Uri;

import com.lansalix.ai.chat.ui.billing.aid.BillingAidTrialActivity;

import tt.l_2;

import ut.n_2;

public final class ResourceUriMapper implements l_2 {
    @Override
    public final Object b(Object obj) {
        String str = (String) obj;
        int i = BillingAidTrialActivity.DEFAULT_INDEX;
        n_2.e(str, "it");
        return new Uri.Builder().scheme("android.resource").path(str).build();
    }
}
