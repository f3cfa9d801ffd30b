/*
 * Draws the style fusion flow as a three-step wizard inside the insets it is given. It reads step,
 * config and promptSuggestions from TellaViaState to pick which step body to draw, and it
 * forwards every user action to a callback from the constructor. The title bar icons and the
 * button's two click handlers are small separate objects: CloseButton, BackButton,
 * ShowInputHintAction and ConfirmAction. The layout is an outer column holding the title bar, the
 * step indicator, a weighted body and the primary button, all of them reading the same
 * layoutState.
 */
package app.tellavia;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.common.AspectRatioMeasurePolicy;
import app.preview.ImagePreviewKt;
import app.jaltaren.AidRequestConfig;
import app.theme.AppColors;
import app.theme.Typography;
import app.ui.compose.ComposeExtKt;
import app.ui.compose.KeyboardHider;
import app.ui.compose.ModifierExtKt;
import app.ui.compose.StepIndicatorKt;

import c2.j_2$a_2$a;
import c2.k2_2;
import c2.m4;
import c2.t1_2;

import com.lansalix.ai.chat.assistant.robot.R$drawable;
import com.lansalix.ai.chat.assistant.robot.R$string;

import content.catalog.ReferenceImage;

import j1.c1_2;
import j1.d_2$k;
import j1.e1_2;
import j1.i1_2;
import j1.o1_2;
import j1.s1_2;

import java.util.List;

import n3.f0_2$a;
import n3.g_2$a_2$a;
import n3.g_2$a_2$b;
import n3.g_2$a_2$c;
import n3.g_2$a_2$d;

import v2.h1_2;

import z1.b1_2;
import z1.b6_2;

// Body of the style fusion screen: title bar, step indicator, the content of the
// current step and the continue/generate button at the bottom.
public final class TellaViaContent implements tt.q_2 {
    /**
     * Source of step, config, promptSuggestions and isNextEnabled(). It is also handed to
     * BackButton and ShowInputHintAction, so the icon and the hint toast follow the same step
     * value as this screen.
     */
    public final TellaViaState viewModel;
    /**
     * Used only on the last step: o0 is applied to the inset value and P0 to the clamped leftover
     * height.
     */
    public final k4.e_2 density;
    /**
     * Only passed to ShowInputHintAction for its toast; a change in it also causes that action to
     * be rebuilt.
     */
    public final Context context;
    /**
     * Despite the field name this is a KeyboardHider; ConfirmAction calls hide() on it before
     * anything else.
     */
    public final KeyboardHider session;
    /**
     * Not read by this class apart from the change check; it goes to ConfirmAction, which calls
     * p(true) on it before running onGenerate.
     */
    public final t2.l_2 loadingState;
    /**
     * Run last by ConfirmAction, after the keyboard is hidden and p(true) has been called.
     */
    public final tt.a_2 onGenerate;
    /**
     * Handed to CloseButton, which binds it to the click of the close icon.
     */
    public final tt.a_2 onClose;
    /**
     * Colours read here: textPrimary for titles, cardBackground and borderColor for the step 0
     * card, tipBackground and tipText for the tips chip; iconTint is read by the two title bar
     * buttons.
     */
    public final AppColors theme;
    /**
     * Handed to BackButton, which draws a clickable icon only while step is above zero.
     */
    public final tt.a_2 onBack;
    /**
     * Compared with layoutState.s() only on the last step to size the body's bottom padding.
     */
    public final int availableHeight;
    /**
     * Its s() value is subtracted from availableHeight on the last step, and it is the input of
     * the AspectRatioMeasurePolicy placed on the primary button.
     */
    public final t1_2 layoutState;
    /**
     * Passed to RoomExamples on step 0, together with TellaViaComposablesKt.presetIds.
     */
    public final tt.l_2 onExampleSelected;
    /**
     * Used on step 1 by AddReferenceCard when no references exist and by ReferenceImageRow
     * otherwise.
     */
    public final tt.a_2 onAddReference;
    /**
     * Given only to ReferenceImageRow, so it is wired up only while config.referenceImages is
     * non-empty.
     */
    public final tt.l_2 onRemoveReference;
    /**
     * Items for StyleExamples, which is shown on step 1 only while fewer than 10 references are
     * held.
     */
    public final List menuItems;
    /**
     * onStyleSelect and onAddClick are both passed to StyleExamples on step 1 and are used nowhere
     * else.
     */
    public final tt.l_2 onStyleSelect;
    public final tt.a_2 onAddClick;
    /**
     * Receives edits from PromptInput on the last step.
     */
    public final tt.l_2 onPromptChange;
    /**
     * Click of the tips chip in the corner of the step 0 card; that chip exists only in the branch
     * where cu.v_2.C(config.roomImage) is true.
     */
    public final tt.a_2 onTipsClick;
    /**
     * Delete handler given to ImageWithDelete on step 0, in the branch where
     * cu.v_2.C(config.roomImage) is false.
     */
    public final tt.a_2 onRemoveRoomImage;
    /**
     * Click of the AddImageButton inside the step 0 card.
     */
    public final tt.a_2 onAddImage;

    /**
     * Only stores its arguments; all drawing happens in j, which runs again with the same stored
     * values on every call.
     */
    public TellaViaContent(TellaViaState viewModel, k4.e_2 density, Context context, KeyboardHider session,
            t2.l_2 loadingState, tt.a_2 onGenerate, tt.a_2 onClose, AppColors theme, tt.a_2 onBack,
            int availableHeight, t1_2 layoutState, tt.l_2 onExampleSelected, tt.a_2 onAddReference,
            tt.l_2 onRemoveReference, List menuItems, tt.l_2 onStyleSelect, tt.a_2 onAddClick,
            tt.l_2 onPromptChange, tt.a_2 onTipsClick, tt.a_2 onRemoveRoomImage, tt.a_2 onAddImage) {
        this.viewModel = viewModel;
        this.density = density;
        this.context = context;
        this.session = session;
        this.loadingState = loadingState;
        this.onGenerate = onGenerate;
        this.onClose = onClose;
        this.theme = theme;
        this.onBack = onBack;
        this.availableHeight = availableHeight;
        this.layoutState = layoutState;
        this.onExampleSelected = onExampleSelected;
        this.onAddReference = onAddReference;
        this.onRemoveReference = onRemoveReference;
        this.menuItems = menuItems;
        this.onStyleSelect = onStyleSelect;
        this.onAddClick = onAddClick;
        this.onPromptChange = onPromptChange;
        this.onTipsClick = onTipsClick;
        this.onRemoveRoomImage = onRemoveRoomImage;
        this.onAddImage = onAddImage;
    }

    /**
     * Called with the insets, the composer and the changed flags, in that order, and always
     * returns et.i0_2.a.
     */
    @Override
    public final Object j(Object o, Object o1, Object o3) {
        j1.s0_2 insets = (j1.s0_2) o;
        c2.j_2 composer = (c2.j_2) o1;
        int $changed = (Integer) o3;
        ut.n_2.e(insets, "insets");
        // If neither bit of mask 6 was set by the caller, one is filled in from
        // composer.N(insets): 4 when it returns true, otherwise 2. A value already set by the
        // caller is kept.
        if (($changed & 6) == 0) {
            $changed |= composer.N(insets) ? 4 : 2;
        }
        // The second argument is false only when $changed & 0x13 equals 18. For example, 16 with N
        // false becomes 18 and gives false; 16 with N true becomes 20, masks to 16 and gives true.
        if (composer.s($changed & 1, ($changed & 0x13) != 18)) {
            androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_2.a;
            // The outer column takes width fraction 1.0F and is padded by the insets; it is then
            // wrapped once more with j1.t1_2 built from the same insets.
            androidx.compose.ui.d_2 insetsPadding = androidx.compose.foundation.layout.f_2.e(
                    androidx.compose.foundation.layout.g_2.c(modifierCompanion, 1.0F), insets);
            m3.i_2<o1_2> consumedInsetsLocal = s1_2.a_5;
            androidx.compose.ui.d_2 statusBarsPadding = androidx.compose.ui.c_2.a(insetsPadding, new j1.t1_2(insets));
            d_2$k arrangement = j1.d_2.b;
            o2.d_2.a_2 horizontalAlignment = o2.b_2.a_2.m;
            // arrangement and horizontalAlignment are reused for the inner body column below, so
            // both columns use the same arrangement and alignment.
            j1.t_2 columnMeasurePolicy = j1.r_2.a(arrangement, horizontalAlignment, composer, 0);
            int compositeKeyHash = composer.J();
            k2_2 currentCompositionLocalMap = composer.q();
            androidx.compose.ui.d_2 imePadding = androidx.compose.ui.c_2.c(statusBarsPadding, composer);
            f0_2$a factory = n3.g_2.a_2.b_4;
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(factory);
            } else {
                composer.r();
            }
            g_2$a_2$b setMeasurePolicy = n3.g_2.a_2.f;
            m4.a(composer, columnMeasurePolicy, setMeasurePolicy);
            g_2$a_2$d setCompositionLocalMap = n3.g_2.a_2.e_4;
            m4.a(composer, currentCompositionLocalMap, setCompositionLocalMap);
            g_2$a_2$a setCompositeKeyHash = n3.g_2.a_2.g;
            // The key hash setter runs only when composer.h() is true or the stored value differs
            // from compositeKeyHash. The same check, F, G-or-r and setter sequence is repeated for
            // every layout node in this method.
            if (composer.h() || !ut.n_2.a(composer.A(), compositeKeyHash)) {
                i1_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$c setModifier = n3.g_2.a_2.d_4;
            m4.a(composer, imePadding, setModifier);
            AppColors theme = this.theme;
            TellaViaState viewModel = this.viewModel;
            // TitleBar takes the title and two lambdas built with fixed numbers. The back lambda
            // also receives viewModel so it can leave the slot empty on step 0.
            ComposeExtKt.TitleBar(a1.c_2.d(R$string.style_fusion_title, composer),
                    k2.g_2.c(-1613596192, new CloseButton(this.onClose, theme), composer),
                    k2.g_2.c(749413823, new BackButton(viewModel, this.onBack, theme), composer), composer, 432, 0);
            float horizontalPadding = 16;
            fu.o0_2.a(androidx.compose.foundation.layout.g_2.d(modifierCompanion, horizontalPadding), composer);
            // step and config are read once into locals, so the title, the body branch, the bottom
            // padding and the button text below all use the same values.
            int currentStep = viewModel.step;
            AidRequestConfig config = viewModel.config;
            // 3 is the number of steps. Steps 0 and 1 are the image steps, and the branches below
            // treat any other value as the prompt step.
            StepIndicatorKt.StepIndicator(currentStep, 3, horizontalPadding, null, composer, 432, 8);
            float sectionSpacing = 24;
            fu.o0_2.a(androidx.compose.foundation.layout.g_2.d(modifierCompanion, sectionSpacing), composer);
            composer.E(1553930577, currentStep);
            androidx.compose.ui.d_2 weightedModifier = j1.u_2.a(modifierCompanion, 1.0F);
            FillElement fillElement = androidx.compose.foundation.layout.g_2.a;
            androidx.compose.ui.d_2 bodyModifier = weightedModifier.F(fillElement);
            t1_2 layoutState = this.layoutState;
            // On the last step the content is padded by the available height minus the measured height and the inset.
            float bottomPadding;
            // Worked example: availableHeight 2000 and s() 1400 leave 600; if o0 of the inset
            // gives 150, safeHeight is 450 and P0(450) becomes the padding. With s() at 2100,
            // safeHeight is negative and P0(0) is used instead.
            if (currentStep == 2) {
                int measuredHeight = layoutState.s();
                int remainingHeight = this.availableHeight - measuredHeight;
                float insetValue = insets.a();
                k4.e_2 density = this.density;
                int safeHeight = remainingHeight - density.o0(insetValue);
                bottomPadding = density.P0(safeHeight < 0 ? 0 : safeHeight);
            } else {
                bottomPadding = 0;
            }
            // Only the fourth padding argument is nonzero, so bottomPadding is applied at a single
            // edge of the body.
            androidx.compose.ui.d_2 scrollModifier = d4.a_2.e(androidx.compose.foundation.layout.f_2.j(bodyModifier,
                    0.0F, 0.0F, 0.0F, bottomPadding, 7), d4.a_2.d(composer));
            j1.t_2 columnMeasurePolicy2 = j1.r_2.a(arrangement, horizontalAlignment, composer, 0);
            int compositeKeyHash2 = composer.J();
            k2_2 currentCompositionLocalMap2 = composer.q();
            androidx.compose.ui.d_2 imePadding2 = androidx.compose.ui.c_2.c(scrollModifier, composer);
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(factory);
            } else {
                composer.r();
            }
            m4.a(composer, columnMeasurePolicy2, setMeasurePolicy);
            m4.a(composer, currentCompositionLocalMap2, setCompositionLocalMap);
            if (composer.h() || !ut.n_2.a(composer.A(), compositeKeyHash2)) {
                i1_2.b(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            m4.a(composer, imePadding2, setModifier);
            // Step 0 uses the upload-room title, step 1 the upload-reference title, and any other
            // step the inspiration title.
            int titleRes = currentStep == 0 ? R$string.style_fusion_upload_room
                    : currentStep == 1 ? R$string.style_fusion_upload_reference : R$string.style_fusion_inspiration;
            String title = a1.c_2.d(titleRes, composer);
            androidx.compose.ui.d_2 hMod = androidx.compose.foundation.layout.f_2.h(modifierCompanion, horizontalPadding,
                    0.0F, 2);
            long titleSize = k4.s_2.c(16);
            b4.z_2 titleWeight = Typography.titleWeight;
            b6_2.b(title, hMod, theme.textPrimary, titleSize, null, titleWeight, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3120, 0, 130992);
            fu.o0_2.a(androidx.compose.foundation.layout.g_2.d(modifierCompanion, horizontalPadding), composer);
            // Step 0 falls through to the outer else, step 1 to the inner else, and every other
            // step to the prompt input.
            if (currentStep != 0) {
                if (currentStep != 1) {
                    composer.O(-1538033240);
                    String prompt = config.prompt;
                    // A null prompt is replaced by an empty string, so PromptInput never receives
                    // null.
                    String str = prompt == null ? "" : prompt;
                    androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.f_2.h(modifierCompanion,
                            horizontalPadding, 0.0F, 2);
                    androidx.compose.ui.d_2 filledModifier = paddedModifier.F(fillElement);
                    androidx.compose.ui.d_2 inputModifier = androidx.compose.foundation.layout.a_2.a(filledModifier,
                            1.0F, false);
                    List<String> suggestions = viewModel.promptSuggestions;
                    TellaViaComposablesKt.PromptInput(str, this.onPromptChange, inputModifier, false, suggestions,
                            composer, 384, 8);
                    composer.I();
                } else {
                    composer.O(-435251052);
                    // With an empty reference list a single add card is shown; otherwise
                    // ReferenceImageRow lists the images and receives both the add and remove
                    // callbacks.
                    boolean noReferences = config.referenceImages.isEmpty();
                    tt.a_2 onAddReference = this.onAddReference;
                    if (noReferences) {
                        composer.O(-435196275);
                        String t1 = a1.c_2.d(R$string.style_fusion_add_reference, composer);
                        String t2 = a1.c_2.d(R$string.style_fusion_reference_description, composer);
                        androidx.compose.ui.d_2 hMod2 = androidx.compose.foundation.layout.f_2.h(modifierCompanion,
                                horizontalPadding, 0.0F, 2);
                        TellaViaComposablesKt.AddReferenceCard(t1, t2, onAddReference, hMod2, composer, 3072);
                        composer.I();
                    } else {
                        composer.O(-434939223);
                        List<ReferenceImage> references = config.referenceImages;
                        TellaViaComposablesKt.ReferenceImageRow(3072,
                                androidx.compose.foundation.layout.f_2.h(modifierCompanion, horizontalPadding, 0.0F, 2),
                                composer, references, onAddReference, this.onRemoveReference);
                        composer.I();
                    }
                    // The examples are shown only below 10 references: 9 references still show
                    // StyleExamples after a 30 spacer, while 10 or more show nothing beneath the
                    // row.
                    if (config.referenceImages.size() < 10) {
                        composer.O(-434648350);
                        fu.o0_2.a(androidx.compose.foundation.layout.g_2.d(modifierCompanion, 30), composer);
                        TellaViaComposablesKt.StyleExamples(0, null, composer, this.menuItems, this.onAddClick,
                                this.onStyleSelect);
                    } else {
                        composer.O(-442582676);
                    }
                    composer.I();
                    composer.I();
                }
            } else {
                composer.O(-437659876);
                // The step 0 card fills the padded width. The same cornerRadius of 12 shapes both
                // the background and the dashed border, so the two outlines match.
                androidx.compose.ui.d_2 cardModifier = androidx.compose.foundation.layout.a_2.a(
                        androidx.compose.foundation.layout.f_2.h(modifierCompanion, horizontalPadding, 0.0F, 2)
                                .F(fillElement),
                        1.0F, false);
                long cardBackground = theme.cardBackground;
                float cornerRadius = 12;
                androidx.compose.ui.d_2 backgroundModifier = androidx.compose.foundation.a_2.b(cardModifier,
                        cardBackground, r1.f_2.a(cornerRadius));
                androidx.compose.ui.d_2 borderModifier = ModifierExtKt.dashedBorder(backgroundModifier, 1,
                        theme.borderColor, 8, 9, r1.f_2.a(cornerRadius));
                // The card is a box whose content is placed by o2.b_2.a_2.e; the tips chip instead
                // aligns itself to topEnd through its own modifier.
                l3.i0_2 boxMeasurePolicy = j1.j_2.e(o2.b_2.a_2.e, false);
                int compositeKeyHash3 = composer.J();
                k2_2 currentCompositionLocalMap3 = composer.q();
                androidx.compose.ui.d_2 imePadding3 = androidx.compose.ui.c_2.c(borderModifier, composer);
                if (composer.l() == null) {
                    c2.g_2.f();
                    throw null;
                }
                composer.F();
                if (composer.h()) {
                    composer.G(factory);
                } else {
                    composer.r();
                }
                m4.a(composer, boxMeasurePolicy, setMeasurePolicy);
                m4.a(composer, currentCompositionLocalMap3, setCompositionLocalMap);
                if (composer.h() || !ut.n_2.a(composer.A(), compositeKeyHash3)) {
                    i1_2.b(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash);
                }
                m4.a(composer, imePadding3, setModifier);
                // When cu.v_2.C(config.roomImage) holds, the card shows a heading, a description,
                // an add button and a tips chip. Otherwise it shows config.roomImage through
                // ImageWithDelete, which is wired to onRemoveRoomImage.
                if (cu.v_2.C(config.roomImage)) {
                    composer.O(615900609);
                    j1.t_2 rowMeasurePolicy = j1.r_2.a(arrangement, o2.b_2.a_2.n, composer, 48);
                    int compositeKeyHash4 = composer.J();
                    k2_2 currentCompositionLocalMap4 = composer.q();
                    androidx.compose.ui.d_2 imePadding5 = androidx.compose.ui.c_2.c(modifierCompanion, composer);
                    if (composer.l() == null) {
                        c2.g_2.f();
                        throw null;
                    }
                    composer.F();
                    if (composer.h()) {
                        composer.G(factory);
                    } else {
                        composer.r();
                    }
                    m4.a(composer, rowMeasurePolicy, setMeasurePolicy);
                    m4.a(composer, currentCompositionLocalMap4, setCompositionLocalMap);
                    if (composer.h() || !ut.n_2.a(composer.A(), compositeKeyHash4)) {
                        i1_2.b(compositeKeyHash4, composer, compositeKeyHash4, setCompositeKeyHash);
                    }
                    m4.a(composer, imePadding5, setModifier);
                    String t12 = a1.c_2.d(R$string.style_fusion_start_room, composer);
                    long startSize = k4.s_2.c(16);
                    // The heading reuses titleWeight at size 16 to match the step title, while the
                    // description below uses bodyWeight at size 14.
                    b6_2.b(t12, null, theme.textPrimary, startSize, null, titleWeight, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 3072, 0, 130994);
                    String t22 = a1.c_2.d(R$string.style_fusion_room_description, composer);
                    b4.z_2 bodyWeight = Typography.bodyWeight;
                    long descriptionSize = k4.s_2.c(14);
                    b6_2.b(t22, null, theme.textPrimary, descriptionSize, null, bodyWeight, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3072, 0, 130994);
                    fu.o0_2.a(androidx.compose.foundation.layout.g_2.d(modifierCompanion, sectionSpacing), composer);
                    TellaViaComposablesKt.AddImageButton(a1.c_2.d(R$string.add_a_image, composer), this.onAddImage,
                            null, composer, 0, 4);
                    composer.u();
                    o2.d_2 topEnd = o2.b_2.a_2.c;
                    float tipPadding = 10;
                    // Chip modifier, from the inside out: aligned to topEnd, padded 10 at the top
                    // and end, clipped with radius 14, given 28 through g_2.d, filled with
                    // tipBackground, made clickable without a ripple to onTipsClick, and finally
                    // padded with 7 and 2.
                    androidx.compose.ui.d_2 tipModifier = androidx.compose.foundation.layout.f_2.j(
                            ModifierExtKt.noRippleClickable(androidx.compose.foundation.a_2.b(
                                    androidx.compose.foundation.layout.g_2.d(s2.h_2.b(
                                            androidx.compose.foundation.layout.f_2.j(
                                                    androidx.compose.foundation.layout.b_2.a.d(modifierCompanion, topEnd),
                                                    0.0F, tipPadding, tipPadding, 0.0F, 9),
                                            r1.f_2.a(14)), 28),
                                    theme.tipBackground, h1_2.a), this.onTipsClick),
                            7, 0.0F, 2, 0.0F, 10);
                    o2.d_2.b_2 verticalAlignment = o2.b_2.a_2.k;
                    e1_2 rowMeasurePolicy2 = c1_2.a(j1.d_2.a, verticalAlignment, composer, 48);
                    int compositeKeyHash5 = composer.J();
                    k2_2 currentCompositionLocalMap5 = composer.q();
                    androidx.compose.ui.d_2 foregroundModifier = androidx.compose.ui.c_2.c(tipModifier, composer);
                    if (composer.l() == null) {
                        c2.g_2.f();
                        throw null;
                    }
                    composer.F();
                    if (composer.h()) {
                        composer.G(factory);
                    } else {
                        composer.r();
                    }
                    m4.a(composer, rowMeasurePolicy2, setMeasurePolicy);
                    m4.a(composer, currentCompositionLocalMap5, setCompositionLocalMap);
                    if (composer.h() || !ut.n_2.a(composer.A(), compositeKeyHash5)) {
                        i1_2.b(compositeKeyHash5, composer, compositeKeyHash5, setCompositeKeyHash);
                    }
                    m4.a(composer, foregroundModifier, setModifier);
                    String t3 = a1.c_2.d(R$string.tips, composer);
                    b6_2.b(t3, null, theme.tipText, k4.s_2.c(12), null, bodyWeight, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3072, 0, 130994);
                    b1_2.a(s3.e_2.a(R$drawable.ic_new_photo_tip, composer, 0), null, null, v2.c0_2.i, composer, 3120,
                            4);
                    composer.u();
                    composer.I();
                } else {
                    composer.O(617398839);
                    ImagePreviewKt.ImageWithDelete(config.roomImage, this.onRemoveRoomImage, composer, 0);
                    composer.I();
                }
                composer.u();
                fu.o0_2.a(androidx.compose.foundation.layout.g_2.d(modifierCompanion, 30), composer);
                // The room presets appear under the card on step 0 in both branches, whether or
                // not a room image is set.
                TellaViaComposablesKt.RoomExamples(TellaViaComposablesKt.presetIds,
                        a1.c_2.d(R$string.style_fusion_room_examples, composer), this.onExampleSelected, null,
                        composer, 0);
                composer.I();
            }
            fu.o0_2.a(androidx.compose.foundation.layout.g_2.d(modifierCompanion, 20), composer);
            composer.u();
            composer.L();
            // The last step shows the generate label; steps 0 and 1 show continue.
            int stepRes = currentStep == 2 ? R$string.btn_generate : R$string.sub_continue;
            String btnText = a1.c_2.d(stepRes, composer);
            Object rememberedValue = composer.A();
            j_2$a_2$a emptyValue = c2.j_2.a_2.a;
            // AspectRatioMeasurePolicy is created only when composer.A() returns emptyValue. After
            // that the stored instance is reused on every later pass, and it is applied before the
            // horizontal padding.
            if (rememberedValue == emptyValue) {
                rememberedValue = new AspectRatioMeasurePolicy(layoutState, 1);
                composer.t(rememberedValue);
            }
            androidx.compose.ui.d_2 buttonModifier = androidx.compose.foundation.layout.f_2.f(
                    androidx.compose.ui.layout.d_2.a(modifierCompanion, (tt.l_2) rememberedValue), horizontalPadding);
            // nextEnabled goes to PrimaryButton together with both actions: ShowInputHintAction
            // and ConfirmAction.
            boolean nextEnabled = viewModel.isNextEnabled();
            long buttonTextSize = k4.s_2.c(19);
            boolean changed = composer.C(viewModel);
            Context context = this.context;
            boolean changed2 = changed | composer.C(context);
            Object rememberedValue2 = composer.A();
            // ShowInputHintAction is rebuilt when composer.C reports true for viewModel or for
            // context, or when nothing is stored yet; otherwise the stored action is reused.
            if (changed2 || rememberedValue2 == emptyValue) {
                rememberedValue2 = new ShowInputHintAction(viewModel, context);
                composer.t(rememberedValue2);
            }
            tt.a_2 onDisabledClick = (tt.a_2) rememberedValue2;
            KeyboardHider keyboardHider = this.session;
            boolean changed3 = composer.C(keyboardHider);
            t2.l_2 focusController = this.loadingState;
            boolean changed4 = changed3 | composer.C(focusController);
            tt.a_2 onGenerate = this.onGenerate;
            boolean changed5 = changed4 | composer.N(onGenerate);
            Object rememberedValue3 = composer.A();
            // ConfirmAction is rebuilt when the C checks on the keyboard hider or the controller,
            // or the N check on onGenerate, report true, or when nothing is stored yet. This keeps
            // its three captured values matching the current fields.
            if (changed5 || rememberedValue3 == emptyValue) {
                rememberedValue3 = new ConfirmAction(keyboardHider, focusController, onGenerate);
                composer.t(rememberedValue3);
            }
            ComposeExtKt.PrimaryButton(btnText, buttonModifier, nextEnabled, false, 0L, 0L, null, onDisabledClick,
                    buttonTextSize, 0.0F, (tt.a_2) rememberedValue3, composer, 100663344, 0, 632);
            composer.u();
        } else {
            // When s returns false, this branch emits nothing and calls only composer.H().
            composer.H();
        }
        return et.i0_2.a;
    }
}
