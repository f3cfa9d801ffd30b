/*
 * Holds one long-lived instance of each details step, so their fields survive switching between
 * steps. It also keeps flows for the current step, the chosen details and whether the user may
 * continue.
 */
package com.lansalix.ai.chat.ui.dorratra.screen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class SignatureDetailsViewModel : ViewModel() {

    @JvmField
    val standardSignature = StepDetails.StandardSignatureDetails()
    @JvmField
    val artisticSignature = StepDetails.ArtisticSignatureDetails()
    @JvmField
    val businessCard = StepDetails.BusinessCardDetails()
    @JvmField
    val invitationCard = StepDetails.InvitationCardDetails()
    @JvmField
    val stepState = MutableStateFlow(DorraTraStep.SignatureStyle)
    @JvmField
    val detailsState = MutableStateFlow<StepDetails?>(null)
    val canContinue = MutableStateFlow(false)
    @JvmField
    var currentDetails: StepDetails? = null

    fun refreshCanContinue() {
        val current = detailsState.value
        canContinue.value = current?.isComplete == true
    }

    /**
     * Blanks every field of all four details objects but leaves the selected details and the flows
     * as they are.
     */
    fun resetInputs() {
        standardSignature.signatureFields.apply {
            name.set("")
            title.set("")
        }
        artisticSignature.signatureFields.apply {
            name.set("")
            title.set("")
        }
        businessCard.cardFields.apply {
            fullName.set("")
            jobTitle.set("")
            companyName.set("")
            phoneNumber.set("")
            emailAddress.set("")
            tagline.set("")
        }
        invitationCard.invitationFields.apply {
            title.set("")
        }
    }

    /**
     * Sets canContinue to true without checking isComplete; refreshCanContinue is the method that
     * derives it from the selected details.
     */
    fun selectDetails(type: StepDetails) {
        detailsState.value = type
        canContinue.value = true
    }
}
