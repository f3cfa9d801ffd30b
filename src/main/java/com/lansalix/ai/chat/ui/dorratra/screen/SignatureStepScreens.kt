/*
 * Renders the signature and card section of the logo maker as Compose forms. SignatureInputField
 * reads viewModel.stepState and shows either the style chooser or, for the four details steps, one
 * form per style through SignatureDetailsStep. Each form collects the text flows of the chosen
 * style's fields with collectAsState, so the shown text always comes back from the view model
 * rather than from local state. Edits go to callback objects built from viewModel and onDone and
 * kept across recompositions with remember. The chooser marks a card as selected by comparing
 * viewModel.detailsState by reference with each style instance the view model holds.
 */
package com.lansalix.ai.chat.ui.dorratra.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lansalix.ai.chat.assistant.robot.R
import app.callbacks.ChatSceneActions
import app.ui.border.activeBorder as ClickableCard
import theme.boldTextStyle
import app.chat.support.getEnglishString
import errors.ErrorReporter.reportException
import androidx.compose.foundation.layout.Spacer

/**
 * Form for the artistic style: a signature text field and a taller free-form request field, both
 * backed by viewModel.artisticSignature.fields, with edits routed through handler objects that
 * also receive onDone.
 */
@Composable
internal fun ArtisticSignatureStep(
    viewModel: SignatureDetailsViewModel,
    onDone: () -> Unit
) {
    // Each collected flow recomposes this step when it emits, so a value set in the view model
    // shows up here even if it did not come from typing.
    val detailsState by viewModel.artisticSignature.signatureFields.name.state.collectAsState()
    val value by viewModel.artisticSignature.signatureFields.title.state.collectAsState()
    val translationTarget = LocalContext.current
    // The style string is resolved with getEnglishString rather than stringResource, so it stays
    // the same whatever the device locale is; both fields get this one value.
    val style = getEnglishString(R.string.artistic_signature, translationTarget)

    // The handler is remembered with viewModel and onDone as keys, so it is built again only when
    // one of them changes, not on every keystroke.
    LabeledInputField(
        label = stringResource(R.string.signature_text),
        modifier = Modifier,
        placeholder = stringResource(R.string.enter_your_signature_text),
        detailsText = detailsState,
        style = style,
        modifyText = remember(viewModel, onDone) { StyleSelectedHandler(viewModel, onDone) as (String) -> Unit }
    )
    // ResultBottomBar appears here with only a height modifier, so it takes up 30 dp of vertical
    // space between the two fields.
    Spacer(Modifier.height(30.dp))

    LabeledInputField(
        label = stringResource(R.string.other_request),
        modifier = Modifier.height(146.dp),
        placeholder = stringResource(R.string.artistic_signature_hint),
        detailsText = value,
        enabled = false,
        style = style,
        modifyText = remember(viewModel, onDone) { NameChangeHandler(viewModel, onDone) as (String) -> Unit }
    )
}

/**
 * Wraps LabeledTextField with a label taken from a string resource id, and joins the caller's
 * onValueChange, viewModel and onDone into one SubmitTextCallback, remembered on all three.
 */
@Composable
internal fun SignatureFormField(
    labelResId: Int,
    value: String,
    viewModel: SignatureDetailsViewModel,
    enabled: Boolean,
    onDone: () -> Unit,
    onValueChange: (String) -> Unit
) {
    val label = stringResource(labelResId)
    LabeledTextField(
        title = label,
        value = value,
        enabled = enabled,
        onValueChanged = remember(onValueChange, viewModel, onDone) {
            SubmitTextCallback(onValueChange, viewModel, onDone) as (String) -> Unit
        }
    )
}

/**
 * Business card form: a bold heading, five one-line fields spaced 12 dp apart, then a taller
 * request field. All six values come from viewModel.businessCard.cardFields, each collected on its
 * own.
 */
@Composable
internal fun BusinessCardStep(
    viewModel: SignatureDetailsViewModel,
    onDone: () -> Unit
) {
    val state = viewModel.businessCard
    val nameState by state.cardFields.fullName.state.collectAsState()
    val titleState by state.cardFields.jobTitle.state.collectAsState()
    val companyState by state.cardFields.companyName.state.collectAsState()
    val phoneState by state.cardFields.phoneNumber.state.collectAsState()
    val emailState by state.cardFields.emailAddress.state.collectAsState()
    val taglineState by state.cardFields.tagline.state.collectAsState()

    Text(
        text = stringResource(R.string.card_detail),
        style = boldTextStyle(fontSize = 16.sp)
    )
    Spacer(Modifier.height(10.dp))
    
    // These handlers are remembered on viewModel alone, so a new onDone does not rebuild them. The
    // lambdas each write one field of the card; SubmitTextCallback then refreshes canContinue.
    SignatureFormField(
        R.string.full_name,
        nameState,
        viewModel,
        enabled = true,
        onDone,
        remember(viewModel) { { text: String -> viewModel.businessCard.cardFields.fullName.set(text) } }
    )
    
    Spacer(Modifier.height(12.dp))
    SignatureFormField(
        R.string.job_title,
        titleState,
        viewModel,
        enabled = true,
        onDone,
        remember(viewModel) { { text: String -> viewModel.businessCard.cardFields.jobTitle.set(text) } }
    )
    
    Spacer(Modifier.height(12.dp))
    SignatureFormField(
        R.string.company_name,
        companyState,
        viewModel,
        enabled = true,
        onDone,
        remember(viewModel) { { text: String -> viewModel.businessCard.cardFields.companyName.set(text) } }
    )
    
    Spacer(Modifier.height(12.dp))
    // The phone value is shown under R.string.photo_number, and its edits go to
    // the card's phoneNumber field.
    SignatureFormField(
        R.string.photo_number,
        phoneState,
        viewModel,
        enabled = true,
        onDone,
        remember(viewModel) { { text: String -> viewModel.businessCard.cardFields.phoneNumber.set(text) } }
    )
    
    Spacer(Modifier.height(12.dp))
    // This is the only field here given enabled = false. SignatureFormField passes that flag
    // straight on to LabeledTextField.
    SignatureFormField(
        R.string.email_address,
        emailState,
        viewModel,
        enabled = false,
        onDone,
        remember(viewModel) { { text: String -> viewModel.businessCard.cardFields.emailAddress.set(text) } }
    )
    
    Spacer(Modifier.height(30.dp))
    
    val label = stringResource(R.string.other_request)
    val modifier = Modifier.height(146.dp)
    val placeholder = stringResource(R.string.business_signature_hint)
    // As in the other forms, the style label is fetched in English from the current context.
    val styleLabel = getEnglishString(R.string.business_card, LocalContext.current)
    
    LabeledInputField(
        label = label,
        modifier = modifier,
        placeholder = placeholder,
        detailsText = taglineState,
        enabled = false,
        style = styleLabel,
        modifyText = remember(viewModel, onDone) { { text: String -> viewModel.businessCard.cardFields.tagline.set(text); onDone() } }
    )
}

/**
 * Invitation cards have a single free-form description field, 146 dp tall, backed by
 * viewModel.invitationCard.fields.description.
 */
@Composable
internal fun InvitationCardStep(
    viewModel: SignatureDetailsViewModel,
    onDone: () -> Unit
) {
    val invitationState by viewModel.invitationCard.invitationFields.title.state.collectAsState()
    val label = stringResource(R.string.card_description)
    val modifier = Modifier.height(146.dp)
    val placeholder = stringResource(R.string.card_signature_hint)
    val style = getEnglishString(R.string.invitation_card, LocalContext.current)
    
    LabeledInputField(
        label = label,
        modifier = modifier,
        placeholder = placeholder,
        detailsText = invitationState,
        enabled = false,
        style = style,
        modifyText = remember(viewModel, onDone) { { text: String -> viewModel.invitationCard.invitationFields.title.set(text); viewModel.refreshCanContinue(); onDone() } }
    )
}

/**
 * Top-level entry for the section. It collects viewModel.stepState, wraps the content in
 * StepHeader and picks the body from the current step.
 */
// The signature tab's screen: ModeScreenContent calls it as SignatureStepScreen.
@JvmName("SignatureStepScreen")
@Composable
internal fun SignatureInputField(
    viewModel: SignatureDetailsViewModel,
    contentPadding: PaddingValues,
    modifier: Modifier,
    onInputChanged: () -> Unit
) {
    val signatureActive by viewModel.stepState.collectAsState()
    
    StepHeader(
        step = signatureActive,
        modifier = modifier
    ) {
        when (signatureActive) {
            // Only these four steps open a details form. Every other value falls to the chooser,
            // including steps that have nothing to do with signatures.
            DorraTraStep.StandardSignatureDetails,
            DorraTraStep.ArtisticSignatureDetails,
            DorraTraStep.BusinessCardDetails,
            DorraTraStep.InvitationCardDetails ->
                SignatureDetailsStep(signatureActive, viewModel, contentPadding, Modifier, onInputChanged)

            else -> ChooseSignatureStyle(viewModel, contentPadding, Modifier, onInputChanged)
        }
    }
}

/**
 * Shared scroll container for the four detail forms. It dispatches on step, so callers must pass
 * one of the details steps.
 */
@Composable
internal fun SignatureDetailsStep(
    step: DorraTraStep,
    viewModel: SignatureDetailsViewModel,
    contentPadding: PaddingValues,
    modifier: Modifier,
    onDone: () -> Unit
) {
    // imePadding comes before verticalScroll so the scrolling area shrinks above the soft
    // keyboard. The bottom padding from contentPadding keeps the last field clear of whatever the
    // caller places along the bottom edge.
    Column(
        modifier = modifier
            .imePadding()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp)
            .padding(bottom = contentPadding.calculateBottomPadding())
    ) {
        // The else branch renders no field at all. It only hands reportException a message naming
        // the unexpected step.
        when (step) {
            DorraTraStep.StandardSignatureDetails ->
                StandardSignatureStep(viewModel, onDone)

            DorraTraStep.ArtisticSignatureDetails ->
                ArtisticSignatureStep(viewModel, onDone)

            DorraTraStep.BusinessCardDetails ->
                BusinessCardStep(viewModel, onDone)

            DorraTraStep.InvitationCardDetails ->
                InvitationCardStep(viewModel, onDone)

            else -> reportException("$step is not a Signature details step")
        }

    }
}

/**
 * One selectable card in the style chooser: a bold title and a description, both from resources,
 * wrapped in ClickableCard, which receives the selected flag.
 */
@Composable
internal fun SignatureStyleOption(
    labelResId: Int,
    descriptionResId: Int,
    selected: Boolean,
    onNext: () -> Unit
) {
    val context = LocalContext.current
    val label = getEnglishString(labelResId, context)
    val shape = RoundedCornerShape(16.dp)

    // The click action is a ChatSceneActions built from 1, the English label and onNext. It is
    // remembered on label and onNext, so a locale change does not alter it.
    val onClick = remember(label, onNext) { ChatSceneActions(1, label, onNext) }

    // clip comes before clickable so the press feedback follows the 16 dp rounded shape. padding
    // comes after it, so the padded area is also a touch target.
    ClickableCard(selected) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .clickable(onClick = onClick)
                .padding(16.dp)
        ) {
            Text(
                text = stringResource(labelResId),
                style = boldTextStyle(fontSize = 16.sp)
            )
            Text(text = stringResource(descriptionResId))
        }
    }
}

/**
 * Lists the four styles as cards. The whole list scrolls while the heading stays fixed above it.
 */
@Composable
internal fun ChooseSignatureStyle(
    viewModel: SignatureDetailsViewModel,
    contentPadding: PaddingValues,
    modifier: Modifier,
    onNext: () -> Unit
) {
    // detailsState holds the style object currently chosen. A card is highlighted only when this
    // is the very same instance as the matching view model property, and an equal copy would not
    // count.
    val selectedStyle by viewModel.detailsState.collectAsState()

    Column(modifier = modifier.padding(horizontal = 16.dp)) {
        Text(
            text = stringResource(R.string.choose_signature_style),
            style = boldTextStyle(fontSize = 16.sp)
        )
        Column(
            modifier = Modifier.fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(top = 10.dp, bottom = contentPadding.calculateBottomPadding()),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Styles are matched by identity against the view model's instances
            SignatureStyleOption(
                R.string.standard_signature,
                R.string.standard_signature_desc,
                selectedStyle === viewModel.standardSignature,
                remember(viewModel, onNext) { { viewModel.selectDetails(viewModel.standardSignature); onNext() } }
            )
            SignatureStyleOption(
                R.string.artistic_signature,
                R.string.artistic_signature_desc,
                selectedStyle === viewModel.artisticSignature,
                remember(viewModel, onNext) { { viewModel.selectDetails(viewModel.artisticSignature); onNext() } }
            )
            SignatureStyleOption(
                R.string.business_card,
                R.string.business_card_desc,
                selectedStyle === viewModel.businessCard,
                remember(viewModel, onNext) { { viewModel.selectDetails(viewModel.businessCard); onNext() } }
            )
            SignatureStyleOption(
                R.string.invitation_card,
                R.string.invitation_card_desc,
                selectedStyle === viewModel.invitationCard,
                remember(viewModel, onNext) { { viewModel.selectDetails(viewModel.invitationCard); onNext() } }
            )

            // Adds a 12 dp trailer after the last card, on top of the 12 dp spacedBy gaps, before
            // the contentPadding bottom inset.
            Spacer(Modifier.height(12.dp))
        }
    }
}

/**
 * Form for the standard style. Its layout matches the artistic form, but it reads
 * viewModel.standardSignature and uses its own hint and handler classes.
 */
@Composable
internal fun StandardSignatureStep(
    viewModel: SignatureDetailsViewModel,
    onDone: () -> Unit
) {
    val signatureState by viewModel.standardSignature.signatureFields.name.state.collectAsState()
    val value by viewModel.standardSignature.signatureFields.title.state.collectAsState()
    val translationTarget = LocalContext.current
    val style = getEnglishString(R.string.standard_signature, translationTarget)

    // Edits to the signature text go to TextChangeHandler, remembered on viewModel and onDone
    // like the other handlers.
    LabeledInputField(
        label = stringResource(R.string.signature_text),
        modifier = Modifier,
        placeholder = stringResource(R.string.enter_your_signature_text),
        detailsText = signatureState,
        style = style,
        modifyText = remember(viewModel, onDone) { TextChangeHandler(viewModel, onDone) as (String) -> Unit }
    )
    Spacer(Modifier.height(30.dp))

    // The request field uses the standard-style hint and TextChangeHandler2. It shares
    // the English style string with the field above.
    LabeledInputField(
        label = stringResource(R.string.other_request),
        modifier = Modifier.height(146.dp),
        placeholder = stringResource(R.string.standard_signature_hint),
        detailsText = value,
        enabled = false,
        style = style,
        modifyText = remember(viewModel, onDone) { TextChangeHandler2(viewModel, onDone) as (String) -> Unit }
    )
}
