/*
 * Renders the main body of the multi-tab logo activity by switching on the ordinal of the selected
 * tab. Ordinal 0 shows the template list, 1 the logo maker content, 2 the tattoo screen and 3 the
 * signature step screen; any other value throws kotlin.NoWhenBranchMatchedException. Each branch takes its view models from the
 * activity and gets a full-width modifier, and the overlay padding it receives is zeroed while the
 * keyboard is hidden. Callbacks are kept between passes, and the three resetState references all
 * target the generation view model's reset, so every screen except the template list can clear
 * generation state.
 */
package app.logo.ui;

import androidx.lifecycle.ViewModelLazy;

import app.callbacks.ProviderSupplier;
import app.callbacks.WidgetIdCheck;


import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity.LogoResetStateReference;
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity.SignatureResetStateReference;
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity.TattooResetStateReference;
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraScreenKt;
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraScreenUiState;
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraStyleViewModel;
import com.lansalix.ai.chat.ui.dorratra.screen.DorraTraViewModel;
import com.lansalix.ai.chat.ui.dorratra.screen.SignatureDetailsViewModel;
import com.lansalix.ai.chat.ui.dorratra.screen.SignatureStepScreensKt;
import com.lansalix.ai.chat.ui.dorratra.screen.TattooScreenKt;

import kotlin.Unit;


import java.util.LinkedHashMap;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import app.ui.callbacks2.SplashAgreementAction;
import app.ui.callbacks2.SplashLogoAction;
import app.ui.callbacks2.SplashViewModelFactory;

import androidx.compose.runtime.Composer;

import app.dorratra.template.DorraTraTemplateComposablesKt;
import app.dorratra.template.DorraTraTemplateViewModel;

public final class ModeScreenContent implements kotlin.jvm.functions.Function3 {
    public final DorraTraMultiTabActivity this$0;
    /**
     * Only the ordinal 1 branch uses it, passing it to DorraTraContent.
     */
    public final LazyGridState $signatureFont;
    /**
     * Combined with the current tattooMode through kotlin.collections.MapsKt.getValue to pick the font for TattooScreen.
     */
    public final LinkedHashMap $tattooFonts;
    /**
     * Wrapped once per branch; the logo and tattoo screens each get their own wrapper around it.
     */
    public final androidx.compose.runtime.MutableState $onPrimaryAction;
    public final androidx.compose.runtime.MutableState $onReferenceDrawerRequest$delegate;
    /**
     * Read only for its tattooMode.
     */
    public final androidx.compose.runtime.State $screenStateHolder;

    public ModeScreenContent(DorraTraMultiTabActivity tabActivity, LazyGridState fontfamilyheap, LinkedHashMap map, androidx.compose.runtime.MutableState onPrimaryAction, androidx.compose.runtime.MutableState referenceDrawerRequest, androidx.compose.runtime.State screenStateHolder) {
        this.this$0 = tabActivity;
        this.$signatureFont = fontfamilyheap;
        this.$tattooFonts = map;
        this.$onPrimaryAction = onPrimaryAction;
        this.$onReferenceDrawerRequest$delegate = referenceDrawerRequest;
        this.$screenStateHolder = screenStateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DorraTraMultiTabActivity tabActivity = this.this$0;
        // A lazy holder whose value is read only on the logo and tattoo branches.
        ViewModelLazy styleViewModelLazy = tabActivity.styleViewModel$delegate;
        androidx.compose.foundation.layout.PaddingValues overlayPadding = (androidx.compose.foundation.layout.PaddingValues) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changedFlags = (Integer) obj3;
        // The padding's flag bits are filled in only when the caller left bits 2 and 4 both clear,
        // with 4 or 2 chosen by N(overlayPadding).
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changedInstance(overlayPadding) ? 4 : 2;
        }
        // The body is skipped (skipToGroupEnd below) unless composer.shouldExecute accepts the low bit and the check of the
        // masked bits against 18.
        if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
            // While the keyboard is hidden, the incoming padding is replaced by four zero edges,
            // so screens get the real padding only while it is shown.
            if (!tabActivity.keyboardVisibleState.getValue()) {
                float zero = 0;
                overlayPadding = app.ui.compose.JvmCompose.paddingValues(zero, zero, zero, zero);
            }
            // For example, a tab with ordinal 2 passes the 0 and 1 checks and lands in the tattoo
            // branch.
            int ordinal = tabActivity.getSelectedTab().ordinal();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            if (ordinal != 0) {
                androidx.compose.runtime.MutableState onPrimaryAction = this.$onPrimaryAction;
                androidx.compose.runtime.MutableState referenceDrawerRequest = this.$onReferenceDrawerRequest$delegate;
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // An unmapped ordinal opens and closes its group and then throws
                            // kotlin.NoWhenBranchMatchedException, so nothing is drawn.
                            composer.startReplaceGroup(-374342822);
                            composer.endReplaceGroup();
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        composer.startReplaceGroup(-374226687);
                        SignatureDetailsViewModel signatureViewModel = tabActivity.getSignatureViewModel();
                        androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F);
                        app.logo.generate.DorraTraViewModel generationViewModel = tabActivity.getGenerationViewModel();
                        // The reset reference is rebuilt only when C reports a change in the
                        // generation view model or the slot is empty; otherwise the stored one is
                        // reused.
                        boolean changed = composer.changed(generationViewModel);
                        Object resetState = composer.rememberedValue();
                        if (changed || resetState == empty) {
                            // A reference to resetState() on generationViewModel; the class, name
                            // and signature strings describe that target.
                            SignatureResetStateReference resetStateReference = new SignatureResetStateReference(0, generationViewModel, app.logo.generate.DorraTraViewModel.class,
                                    "resetState", "resetState()V", 0);
                            composer.updateRememberedValue(resetStateReference);
                            resetState = resetStateReference;
                        }
                        // Unlike the logo and tattoo screens, the signature screen gets no
                        // pick-image, primary or drawer callbacks, only the reset.
                        SignatureStepScreensKt.SignatureStepScreen(signatureViewModel, overlayPadding, fillMaxWidth, (kotlin.jvm.functions.Function0) (kotlin.reflect.KFunction) resetState, composer, 392);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-374282323);
                        DorraTraViewModel screenViewModel = tabActivity.getScreenViewModel();
                        DorraTraStyleViewModel dorraTraStyleViewModel = (DorraTraStyleViewModel) styleViewModelLazy.getValue();
                        // This font replaces the $signatureFont used on the logo branch.
                        LazyGridState tattooFont = (LazyGridState) kotlin.collections.MapsKt.getValue(this.$tattooFonts,
                                ((DorraTraScreenUiState) this.$screenStateHolder.getValue()).tattooMode);
                        androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F);
                        boolean changedActivity = composer.changed(tabActivity);
                        Object pickImage = composer.rememberedValue();
                        // The tattoo branch uses WidgetIdCheck for picking images rather than
                        // OpenPhotoPickerAction, and rebuilds it when the activity changes.
                        if (changedActivity || pickImage == empty) {
                            pickImage = new WidgetIdCheck(tabActivity, 1);
                            composer.updateRememberedValue(pickImage);
                        }
                        kotlin.jvm.functions.Function0 onPickImage = (kotlin.jvm.functions.Function0) pickImage;
                        Object primaryAction = composer.rememberedValue();
                        // Creation depends only on an empty slot, so the wrapper built on the
                        // first pass is kept on later passes.
                        if (primaryAction == empty) {
                            primaryAction = new ProviderSupplier(onPrimaryAction, 1);
                            composer.updateRememberedValue(primaryAction);
                        }
                        kotlin.jvm.functions.Function0 onPrimary = (kotlin.jvm.functions.Function0) primaryAction;
                        Object drawerRequest = composer.rememberedValue();
                        // The same once-only rule applies to the drawer-request wrapper.
                        if (drawerRequest == empty) {
                            drawerRequest = new SplashAgreementAction(referenceDrawerRequest, 1);
                            composer.updateRememberedValue(drawerRequest);
                        }
                        kotlin.jvm.functions.Function0 onReferenceDrawerRequest = (kotlin.jvm.functions.Function0) drawerRequest;
                        app.logo.generate.DorraTraViewModel generationViewModel = tabActivity.getGenerationViewModel();
                        boolean changedGeneration = composer.changed(generationViewModel);
                        Object resetState = composer.rememberedValue();
                        if (changedGeneration || resetState == empty) {
                            TattooResetStateReference resetStateReference = new TattooResetStateReference(0, generationViewModel, app.logo.generate.DorraTraViewModel.class,
                                    "resetState", "resetState()V", 0);
                            composer.updateRememberedValue(resetStateReference);
                            resetState = resetStateReference;
                        }
                        kotlin.jvm.functions.Function0 onResetState = (kotlin.jvm.functions.Function0) (kotlin.reflect.KFunction) resetState;
                        // Same argument order as the DorraTraContent call, with tattooFont in the
                        // font position.
                        TattooScreenKt.TattooScreen(screenViewModel, dorraTraStyleViewModel, tattooFont, overlayPadding, fillMaxWidth, onPickImage, onPrimary, onReferenceDrawerRequest, onResetState, composer, 14180424);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-374343157);
                    DorraTraViewModel screenViewModel = tabActivity.getScreenViewModel();
                    DorraTraStyleViewModel dorraTraStyleViewModel = (DorraTraStyleViewModel) styleViewModelLazy.getValue();
                    androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F);
                    boolean changedActivity = composer.changed(tabActivity);
                    Object pickImage = composer.rememberedValue();
                    if (changedActivity || pickImage == empty) {
                        // Rebuilt when the activity changes; it opens the photo selection dialog
                        // for the logo flow.
                        pickImage = new OpenPhotoPickerAction(tabActivity);
                        composer.updateRememberedValue(pickImage);
                    }
                    kotlin.jvm.functions.Function0 onPickImage = (kotlin.jvm.functions.Function0) pickImage;
                    Object primaryAction = composer.rememberedValue();
                    if (primaryAction == empty) {
                        // Created only for an empty slot, like the tattoo branch's wrappers.
                        primaryAction = new SplashViewModelFactory(onPrimaryAction, 1);
                        composer.updateRememberedValue(primaryAction);
                    }
                    kotlin.jvm.functions.Function0 onPrimary = (kotlin.jvm.functions.Function0) primaryAction;
                    Object drawerRequest = composer.rememberedValue();
                    if (drawerRequest == empty) {
                        drawerRequest = new SplashLogoAction(referenceDrawerRequest, 1);
                        composer.updateRememberedValue(drawerRequest);
                    }
                    kotlin.jvm.functions.Function0 onReferenceDrawerRequest = (kotlin.jvm.functions.Function0) drawerRequest;
                    app.logo.generate.DorraTraViewModel generationViewModel = tabActivity.getGenerationViewModel();
                    boolean changedGeneration = composer.changed(generationViewModel);
                    Object resetState = composer.rememberedValue();
                    if (changedGeneration || resetState == empty) {
                        LogoResetStateReference resetStateReference = new LogoResetStateReference(0, generationViewModel, app.logo.generate.DorraTraViewModel.class,
                                "resetState", "resetState()V", 0);
                        composer.updateRememberedValue(resetStateReference);
                        resetState = resetStateReference;
                    }
                    kotlin.jvm.functions.Function0 onResetState = (kotlin.jvm.functions.Function0) (kotlin.reflect.KFunction) resetState;
                    // The logo screen receives $signatureFont as its font.
                    DorraTraScreenKt.DorraTraContent(screenViewModel, dorraTraStyleViewModel, this.$signatureFont, overlayPadding, fillMaxWidth, onPickImage, onPrimary, onReferenceDrawerRequest, onResetState, composer, 14180424);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-374290737);
                // The template list needs only its view model and a full-width modifier, with no
                // padding or callbacks.
                DorraTraTemplateComposablesKt.TemplateListContent(tabActivity.templateViewModel$delegate.getValue(), androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F), composer, 56);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
