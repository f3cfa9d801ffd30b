/*
 * The default kind of YouTubeLinkDetector, kept here as it stood, out of the build (see README): it
 * writes the string into businessCard.textInput.state of a SignatureDetailsViewModel, a business
 * card with one text input of another app version. This version's StepDetails.BusinessCardDetails
 * holds cardFields (fullName, jobTitle, companyName, phoneNumber, emailAddress, tagline), whose
 * setters SignatureStepScreens calls in its own lambdas, and has no textInput. No file builds the
 * detector with a kind other than 0 (ChatFragment builds kind 0).
 */
package app.chat.upload;

import com.lansalix.ai.chat.ui.dorratra.screen.SignatureDetailsViewModel;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

final class YouTubeLinkDetectorOtherVersionKinds {
    static Object invoke(int kind, Object target, Object obj) {
        switch (kind) {
            default:
                SignatureDetailsViewModel viewModel = (SignatureDetailsViewModel) target;
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                viewModel.businessCard.textInput.state.update(it);
                return Unit.INSTANCE;
        }
    }
}
