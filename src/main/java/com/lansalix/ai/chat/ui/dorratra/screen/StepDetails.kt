/*
 * Models the details steps of the signature and card flows as a sealed hierarchy, in which each
 * subclass pairs a fixed numeric id and step with its own input fields held in StateHolder
 * instances. On every read, each subclass derives from its fields a preview text, a payload string
 * and whether the step is complete. The business card serializes its fields to JSON with Gson.
 */
package com.lansalix.ai.chat.ui.dorratra.screen

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import app.state.StateHolder

sealed class StepDetails(
    val id: Int,
    val step: DorraTraStep,
) {
    /**
     * These are getters computed from the current field values, so they never go stale, but
     * nothing is cached.
     */
    abstract val getPreviewText: String

    abstract val getPayload: String

    abstract val isComplete: Boolean

    class StandardSignatureDetails : StepDetails(1001, DorraTraStep.StandardSignatureDetails) {
        val signatureFields = SignatureFields()
        override val getPreviewText: String get() = signatureFields.title.value
        override val getPayload: String get() = signatureFields.name.value
        /**
         * Only the name is required; an empty title still counts as complete.
         */
        override val isComplete: Boolean get() = signatureFields.name.value.isNotEmpty()
    }

    class ArtisticSignatureDetails : StepDetails(1002, DorraTraStep.ArtisticSignatureDetails) {
        val signatureFields = SignatureFields()
        override val getPreviewText: String get() = signatureFields.title.value
        override val getPayload: String get() = signatureFields.name.value
        override val isComplete: Boolean get() = signatureFields.name.value.isNotEmpty()
    }

    class BusinessCardDetails : StepDetails(1003, DorraTraStep.BusinessCardDetails) {
        val cardFields = BusinessCardFields()
        private val gson = Gson()
        override val getPreviewText: String get() = cardFields.tagline.value
        /**
         * For example, fullName and jobTitle appear under the keys full_name and job_title;
         * tagline is never in the payload and serves only as preview text.
         */
        override val getPayload: String
            get() = gson.toJson(
                BusinessCardData(
                    fullName = cardFields.fullName.value,
                    jobTitle = cardFields.jobTitle.value,
                    companyName = cardFields.companyName.value,
                    phoneNumber = cardFields.phoneNumber.value,
                    emailAddress = cardFields.emailAddress.value,
                ),
            )
        /**
         * All five payload fields must be non-empty; tagline is not required.
         */
        override val isComplete: Boolean
            get() {
                val fields = cardFields
                return fields.fullName.value.isNotEmpty() &&
                    fields.jobTitle.value.isNotEmpty() &&
                    fields.companyName.value.isNotEmpty() &&
                    fields.phoneNumber.value.isNotEmpty() &&
                    fields.emailAddress.value.isNotEmpty()
            }
    }

    class InvitationCardDetails : StepDetails(1004, DorraTraStep.InvitationCardDetails) {
        val invitationFields = InvitationCardFields()
        private val text = ""

        override val getPreviewText: String get() = invitationFields.title.value
        override val getPayload: String get() = text
        /**
         * Completeness depends only on the title.
         */
        override val isComplete: Boolean get() = invitationFields.title.value.isNotEmpty()
    }

    class SignatureFields {
        val name = StateHolder("")
        val title = StateHolder("")
    }

    /**
     * Private fields are still serialized because Gson reads fields by reflection; the annotations
     * set the snake_case JSON keys.
     */
    private data class BusinessCardData(
        @SerializedName("full_name") private val fullName: String,
        @SerializedName("job_title") private val jobTitle: String,
        @SerializedName("company_name") private val companyName: String,
        @SerializedName("phone_number") private val phoneNumber: String,
        @SerializedName("email_address") private val emailAddress: String,
    )

    class InvitationCardFields {
        val title = StateHolder("")
    }

    class BusinessCardFields {
        val fullName = StateHolder("")
        val jobTitle = StateHolder("")
        val companyName = StateHolder("")
        val phoneNumber = StateHolder("")
        val emailAddress = StateHolder("")
        val tagline = StateHolder("")
    }
}
