/*
 * Kind 1 of ChatTitleBindCallback, kept here as it stood, out of the build (see README): it writes
 * the text into businessCard.content.input, a text input of another app version's business-card
 * form. This version's SignatureDetailsViewModel.businessCard (StepDetails.BusinessCardDetails)
 * holds cardFields of StateHolder values (fullName, jobTitle, companyName, phoneNumber,
 * emailAddress, tagline) and no content or input. No file builds the callback with kind 1.
 *
 * Kind 3 writes the first value of a pair into a text field of another app version's
 * SettingsActivity; this version's SettingsActivity has no text field and observes no such pair.
 * No file builds the callback with kind 3.
 */
package app.removeobject;

import com.lansalix.ai.chat.ui.activity.SettingsActivity;
import com.lansalix.ai.chat.ui.dorratra.screen.SignatureDetailsViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class ChatTitleBindCallbackOtherVersionKinds {
    static Object invoke(int branch, Object wrapped, Object obj) {
        switch (branch) {
            case 1:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ((SignatureDetailsViewModel) wrapped).businessCard.content.input.setText(it);
                return Unit.INSTANCE;
            case 3:
                Pair params = (Pair) obj;
                SettingsActivity this_$receiver2 = (SettingsActivity) wrapped;
                int i2 = SettingsActivity.defaultValue;
                // Only the pair's first element is kept; it becomes the activity's text.
                this_$receiver2.text = (String) params.getFirst();
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
