/*
 * Builds the full consent screen: a non-cancelable dialog with a consent checkbox, a note whose
 * policy phrase can be styled as a link, and a list of underlined demand links. The back and save
 * buttons get listeners that read consentCheckBox, store the choice through saveGdprStatus and
 * dismiss this dialog. Building the dialog logs "show_sdk_consent_option".
 */
package ads;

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

    /**
     * Read by ConsentBackListener and ConsentSaveListener to decide which status to store.
     */
    public final CheckBox consentCheckBox;

    public ConsentDialog(final Context context) {
        super(context, R.style.MyDialogStyle);

        // Feature 1 is Window.FEATURE_NO_TITLE, requested before setContentView as the platform
        // requires.
        requestWindowFeature(1);
        setContentView(R.layout.prilaren_consent_fragment);
        // Neither touches outside nor the back key close the dialog, so it closes only through its
        // own buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        SharedPreferences prefsActivity = CommonPrefs.prefs;
        // The box starts checked when this value is 1 (also the default when unset) or -1; any
        // other stored value, e.g. 0, starts it unchecked.
        int gdprStatus = prefsActivity.getInt("gdpr_status", 1);

        boolean gdpr;
        if (gdprStatus == 1) {
            gdpr = true;
        } else {
            gdpr = gdprStatus == -1;
        }

        CheckBox checkbox = (CheckBox) findViewById(R.id.prilaren_consent_cb);
        consentCheckBox = checkbox;
        checkbox.setChecked(gdpr);

        TextView consentNote = (TextView) findViewById(R.id.prilaren_consent_note);
        String consentNoteText = context.getString(R.string.prilaren_consent_consent_note);

        String message = Ads.pendingMessage;
        CharSequence spanned;
        // Without a pending message the note is plain text; with one, the policy phrase gets an
        // underline, a MessageType span built from the message, and the link color.
        if (TextUtils.isEmpty(message)) {
            spanned = new SpannableString(consentNoteText);
        } else {
            SpannableString span = new SpannableString(consentNoteText);
            String policyText = context.getString(R.string.prilaren_consent_consent_policy);
            int policyIndex = consentNoteText.indexOf(policyText);
            int policyEnd = policyIndex + policyText.length();
            // The spans are set only when the policy phrase occurs in the note; flag 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE.
            if (policyIndex != -1) {
                span.setSpan(new UnderlineSpan(), policyIndex, policyEnd, 33);
                span.setSpan(new MessageType(message, context), policyIndex, policyEnd, 33);
                int linkColor = context.getResources()
                        .getColor(R.color.prilaren_consent_link_color);
                span.setSpan(new ForegroundColorSpan(linkColor), policyIndex, policyEnd, 33);
            }
            spanned = span;
        }
        consentNote.setText(spanned);
        // LinkMovementMethod lets the note's clickable spans receive taps.
        consentNote.setMovementMethod(LinkMovementMethod.getInstance());

        ListView demandLinks = (ListView) findViewById(R.id.prilaren_consent_demand_links);
        String[] links = context.getResources()
                .getStringArray(R.array.prilaren_consent_demand_links);
        ConsentLinksAdapter adapter = new ConsentLinksAdapter(context,
                R.layout.prilaren_consent_links_item, links);
        demandLinks.setAdapter(adapter);

        AdEventLogger.logEvent("show_sdk_consent_option", null);

        // Taps on the links list go to an AppViewModel holding the adapter and context.
        demandLinks.setOnItemClickListener(new AppViewModel(adapter, context));

        View backBtn = findViewById(R.id.prilaren_consent_back);
        backBtn.setOnClickListener(new ConsentBackListener(this, context));

        View saveBtn = findViewById(R.id.prilaren_consent_save);
        saveBtn.setOnClickListener(new ConsentSaveListener(this));
    }

    /**
     * Logs consent_gdpr_yes only for 1 and consent_gdpr_no for any other value, then writes the
     * value under "gdpr_status", the key ConsentManager reacts to.
     */
    public static void saveGdprStatus(int status) {
        if (status == 1) {
            AdEventLogger.logEvent("consent_gdpr_yes", null);
        } else {
            AdEventLogger.logEvent("consent_gdpr_no", null);
        }

        SharedPreferences prefs = CommonPrefs.prefs;
        int existingStatus = prefs.getInt("gdpr_status", -1);

        if (existingStatus == -1 && status == -1) {
            prefs.edit().remove("gdpr_status").apply();
        }

        prefs.edit().putInt("gdpr_status", status).apply();
    }

    public static final class ConsentLinksAdapter extends ArrayAdapter {

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            AppCompatTextView textView = (AppCompatTextView) view;

            SpannableString spannable = new SpannableString((CharSequence) getItem(position));
            // Each link row is fully underlined; flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
            spannable.setSpan(new UnderlineSpan(), 0, spannable.length(), 17);
            textView.setText(spannable);

            return view;
        }

        public ConsentLinksAdapter(Context context, int resource, Object[] objects) {
            super(context, resource, objects);
        }
    }
}
