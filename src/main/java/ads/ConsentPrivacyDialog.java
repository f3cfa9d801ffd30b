/*
 * The short GDPR privacy dialog, the first consent step. ConsentManager3 shows it while no
 * "gdpr_status" is stored, and ConsentDialog's back button shows it when the consent manager is
 * not enabled. Its accept button grants consent (ConsentAcceptListener) and its more button opens
 * the full ConsentDialog (ConsentMoreListener); both dismiss this dialog. Like ConsentDialog it
 * closes only through its own buttons. Building it logs "show_sdk_consent_privacy".
 */
package ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.union.core.R;

public final class ConsentPrivacyDialog extends Dialog {

    public ConsentPrivacyDialog(final Context context) {
        super(context, R.style.MyDialogStyle);

        // Feature 1 is Window.FEATURE_NO_TITLE, requested before setContentView as the platform
        // requires.
        requestWindowFeature(1);
        setContentView(R.layout.prilaren_consent_privacy);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        AdEventLogger.logEvent("show_sdk_consent_privacy", null);

        View acceptBtn = findViewById(R.id.prilaren_consent_accept);
        acceptBtn.setOnClickListener(new ConsentAcceptListener(this));

        View moreBtn = findViewById(R.id.prilaren_consent_more);
        moreBtn.setOnClickListener(new ConsentMoreListener(this));
    }
}
