/*
 * Kind 1 of ChatTitleBindCallback, kept here as it stood, out of the build (see README): it writes
 * the text into businessCard.content.input, a text input of another app version's business-card
 * form. This version's SignatureDetailsViewModel.businessCard (StepDetails.BusinessCardDetails)
 * holds cardFields of StateHolder values (fullName, jobTitle, companyName, phoneNumber,
 * emailAddress, tagline) and no content or input. No file builds the callback with kind 1.
 */
package app.removeobject;

import com.lansalix.ai.chat.ui.dorratra.screen.SignatureDetailsViewModel;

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
        }
        return Unit.INSTANCE;
    }
}
