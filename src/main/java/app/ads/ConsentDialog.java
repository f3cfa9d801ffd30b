/*
 * Shows a GDPR consent dialog that cannot be cancelled. Its checkbox reflects the stored
 * gdpr_status, its policy note can link to SdkConfig.policyUrl, and it lists the strings of the
 * prilaren_consent_demand_links array as underlined links. The back and save buttons, and taps on
 * list rows, are handled by separate listener classes. saveGdprStatus logs a yes or no event and
 * writes the status into AdPrefs.preferences, the same store that GdprPrefsListener reads.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.union.core.R;

public final class ConsentDialog extends Dialog {
    public final CheckBox consentCheckBox;

    public ConsentDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        requestWindowFeature(1);
        setContentView(R.layout.prilaren_consent_fragment);
        // Together these calls keep the dialog open when the user touches outside it or presses
        // back.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // A missing status is read as 1, so the box starts checked; a stored -1 also checks it,
        // while 0 or any other value leaves it unchecked.
        int consentStatus = AdPrefs.preferences.getInt("gdpr_status", 1);
        boolean isConsentAccepted = consentStatus == 1 || consentStatus == -1;

        consentCheckBox = (CheckBox) findViewById(R.id.prilaren_consent_cb);
        consentCheckBox.setChecked(isConsentAccepted);

        TextView policyTextView = (TextView) findViewById(R.id.prilaren_consent_note);
        String policyNote = context.getString(R.string.prilaren_consent_consent_note);
        String policyUrl = SdkConfig.policyUrl;
        SpannableString policySpannable;
        // With a null or empty policy URL, the note is shown as plain text with no link.
        if (TextUtils.isEmpty(policyUrl)) {
            policySpannable = new SpannableString(policyNote);
        } else {
            policySpannable = new SpannableString(policyNote);
            // Turn the policy label inside the note into a link
            String policyLabel = context.getString(R.string.prilaren_consent_consent_policy);
            int spanStart = policyNote.indexOf(policyLabel);
            int spanEnd = spanStart + policyLabel.length();
            // If the label text does not occur in the note, indexOf gives -1 and no spans are
            // added.
            if (spanStart != -1) {
                policySpannable.setSpan(new UnderlineSpan(), spanStart, spanEnd, 33);
                policySpannable.setSpan(new PolicyLinkSpan(policyUrl, context), spanStart, spanEnd, 33);
                policySpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.prilaren_consent_link_color)), spanStart, spanEnd, 33);
            }
        }
        policyTextView.setText(policySpannable);
        // LinkMovementMethod lets clickable spans in this text respond to taps.
        policyTextView.setMovementMethod(LinkMovementMethod.getInstance());

        ListView demandLinksView = (ListView) findViewById(R.id.prilaren_consent_demand_links);
        ConsentLinksAdapter adapter = new ConsentLinksAdapter(context, R.layout.prilaren_consent_links_item, context.getResources().getStringArray(R.array.prilaren_consent_demand_links));
        demandLinksView.setAdapter(adapter);
        // The consent-option event is logged every time a dialog is constructed.
        AdEvents.logEvent("show_sdk_consent_option", null);
        demandLinksView.setOnItemClickListener(new DemandLinkClickListener(adapter, context));

        findViewById(R.id.prilaren_consent_back).setOnClickListener(new ConsentBackClickListener(0, this, context));
        findViewById(R.id.prilaren_consent_save).setOnClickListener(new ConsentSaveClickListener(this, 0));
    }

    /**
     * Logs consent_gdpr_yes only for status 1; 0, -1 and any other value log consent_gdpr_no. The
     * final put runs in every case, so the stored value always ends up equal to status.
     */
    public static void saveGdprStatus(int status) {
        if (status == 1) {
            AdEvents.logEvent("consent_gdpr_yes", null);
        } else {
            AdEvents.logEvent("consent_gdpr_no", null);
        }
        SharedPreferences prefs = AdPrefs.preferences;
        // Here the stored value defaults to -1, unlike the 1 used by the dialog, so an absent key
        // counts as unknown.
        if (prefs.getInt("gdpr_status", -1) == -1 && status == -1) {
            prefs.edit().remove("gdpr_status").apply();
        }
        prefs.edit().putInt("gdpr_status", status).apply();
    }

    /**
     * Array adapter for the demand link strings; it underlines the full text of each row.
     */
    public static final class ConsentLinksAdapter extends ArrayAdapter {
        public ConsentLinksAdapter(Context context, int resource, Object[] objects) {
            super(context, resource, objects);
        }

        @Override // android.widget.ArrayAdapter, android.widget.Adapter
        public final View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            // The item layout's root view must be an AppCompatTextView, or this cast throws.
            AppCompatTextView textView = (AppCompatTextView) view;
            // The row's string from the resource array is wrapped so the underline can span its
            // whole length.
            SpannableString spannable = new SpannableString((CharSequence) getItem(position));
            spannable.setSpan(new UnderlineSpan(), 0, spannable.length(), 17);
            textView.setText(spannable);
            return view;
        }
    }
}
