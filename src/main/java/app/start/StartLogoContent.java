/*
 * Draws the intro screen body as a Compose content lambda that receives the scaffold padding, the
 * composer and change flags. It keeps the current page (0 to 2) in a remembered int state and
 * relaunches the activity's page effect whenever the page changes. For that page it takes the
 * title, description and video resources from the activity's provider. A weighted video box sits
 * above a bottom control, and the provider type decides whether that control is an animated
 * continue button or the legal-text footer; both use the same LogoNextAction.
 */
package app.start;



import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.start.StartLogoActivity;


import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


import app.theme.AppTypography;

import app.ui.compose.AnimationExtKt;
import app.ui.compose.BreathController;
import app.ui.compose.ComposeExtKt;
import app.ui.compose.ModifierExtKt;
import app.ui.compose.SlideController;

import androidx.compose.material3.TextKt;

/**
 * Holds only the activity. Each call rebuilds the tree, and page state lives in the composer's
 * slots rather than in fields.
 */
public final class StartLogoContent implements Function3 {
    public final StartLogoActivity activity;

    public StartLogoContent(StartLogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.PaddingValues paddingValues = (androidx.compose.foundation.layout.PaddingValues) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(paddingValues, "padding");
        // When the low two bits say nothing about the padding, the composer is asked whether the
        // padding instance changed: 4 marks changed, 2 unchanged. For example, flags 0 with a new
        // padding object become 4.
        if ((intValue & 6) == 0) {
            intValue |= composer.changedInstance(paddingValues) ? 4 : 2;
        }
        // Masking with 0x13 keeps the bits 1, 2 and 16. Only the result 18 (16 + 2, padding
        // unchanged, bit 1 clear) lets the composer skip to the group end; flags 20 mask to 16, so
        // the body runs.
        if (!composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Only the bottom inset is applied to the outer column; top, start and end padding are
            // 0.
            float paddingCalculateBottomPadding = app.ui.compose.JvmCompose.calculateBottomPadding(paddingValues);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier modifierPadding = app.ui.compose.JvmCompose.padding(companion, 0.0F, 0.0F, 0.0F, paddingCalculateBottomPadding);
            androidx.compose.foundation.layout.Arrangement.Vertical vertical = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal horizontal = androidx.compose.ui.Alignment.Companion.getStart();
            // The same top arrangement and start alignment are reused later for the inner text
            // column.
            androidx.compose.ui.layout.MeasurePolicy measurePolicyColumn = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(vertical, horizontal, composer, 0);
            // Every node here is emitted the same way. Read the key hash, the locals and the
            // materialized modifier. Start a reusable node, creating it on first insertion or
            // reusing it otherwise. Then set the measure policy, locals, key hash and modifier.
            // Each start is matched by an endNode further down.
            int iCompoundKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap slot = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierMaterialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierPadding);
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // invalidApplier throws, so the throw null is never reached; it only ends the path for
            // Java's flow checks.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.ui.compose.JvmCompose.set(composer, measurePolicyColumn, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setSlot = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.ui.compose.JvmCompose.set(composer, slot, setSlot);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iCompoundKeyHash)) {
                composer.updateRememberedValue(iCompoundKeyHash); composer.apply(iCompoundKeyHash, setCompositeKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.ui.compose.JvmCompose.set(composer, modifierMaterialize, setModifier);
            // Remembered values come from slots in call order, so each remember step here must run
            // in the same order on every pass. The empty sentinel means the slot was never filled.
            Object composerRememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (composerRememberedValue == empty) {
                // The page starts at 0 on first composition and keeps its value across
                // recompositions through this slot.
                composerRememberedValue = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(composerRememberedValue);
            }
            androidx.compose.runtime.MutableIntState intStateHolder = (androidx.compose.runtime.MutableIntState) composerRememberedValue;
            // The boxed page is the effect key, so the page effect restarts each time the page
            // changes, e.g. from 0 to 1.
            Integer page = intStateHolder.getIntValue();
            StartLogoActivity startLogoActivity = this.activity;
            // The effect lambda is rebuilt only when the activity instance changes or the slot is
            // empty; otherwise the remembered one is reused.
            boolean objChanged = composer.changed(startLogoActivity);
            Object composerRememberedValue3 = composer.rememberedValue();
            if (objChanged || composerRememberedValue3 == empty) {
                composerRememberedValue3 = new StartLogoActivity.LogoPageShowEffect(startLogoActivity, intStateHolder);
                composer.updateRememberedValue(composerRememberedValue3);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(page, (Function2) composerRememberedValue3, composer, 0);
            // Title, description and video of the current intro page
            boolean zChanged = composer.changed(intStateHolder.getIntValue());
            Object composerRememberedValue2 = composer.rememberedValue();
            if (zChanged || composerRememberedValue2 == empty) {
                int value = intStateHolder.getIntValue();
                if (value != 0) {
                    if (value != 1) {
                        // The provider must be set before this content composes.
                        StartPageBase provider = startLogoActivity.provider;
                        if (provider != null) {
                            composerRememberedValue2 = provider.getTitle3Res();
                            composer.updateRememberedValue(composerRememberedValue2);
                        } else {
                            // A null provider makes the helper throw
                            // UninitializedPropertyAccessException naming provider; the throw null
                            // after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("provider");
                            throw null;
                        }
                    } else {
                        StartPageBase provider2 = startLogoActivity.provider;
                        if (provider2 != null) {
                            composerRememberedValue2 = provider2.getTitle2Res();
                            composer.updateRememberedValue(composerRememberedValue2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("provider");
                            throw null;
                        }
                    }
                } else {
                    StartPageBase provider3 = startLogoActivity.provider;
                    if (provider3 != null) {
                        composerRememberedValue2 = provider3.getTitle1Res();
                        composer.updateRememberedValue(composerRememberedValue2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("provider");
                        throw null;
                    }
                }
            }
            // The slot holds a boxed resource id, read back through Number.
            int iIntValue = ((Number) composerRememberedValue2).intValue();
            // The same page-to-resource choice as the title, now for the description; page 1 gives
            // getDesc2Res.
            boolean zChanged2 = composer.changed(intStateHolder.getIntValue());
            Object composerRememberedValue4 = composer.rememberedValue();
            if (zChanged2 || composerRememberedValue4 == empty) {
                int value2 = intStateHolder.getIntValue();
                if (value2 != 0) {
                    if (value2 != 1) {
                        StartPageBase provider4 = startLogoActivity.provider;
                        if (provider4 != null) {
                            composerRememberedValue4 = provider4.getDesc3Res();
                            composer.updateRememberedValue(composerRememberedValue4);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("provider");
                            throw null;
                        }
                    } else {
                        StartPageBase provider5 = startLogoActivity.provider;
                        if (provider5 != null) {
                            composerRememberedValue4 = provider5.getDesc2Res();
                            composer.updateRememberedValue(composerRememberedValue4);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("provider");
                            throw null;
                        }
                    }
                } else {
                    StartPageBase provider6 = startLogoActivity.provider;
                    if (provider6 != null) {
                        composerRememberedValue4 = provider6.getDesc1Res();
                        composer.updateRememberedValue(composerRememberedValue4);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("provider");
                        throw null;
                    }
                }
            }
            int iIntValue2 = ((Number) composerRememberedValue4).intValue();
            // The same choice again for the video resource; page 0 gives getVideo1Res.
            boolean zChanged3 = composer.changed(intStateHolder.getIntValue());
            Object composerRememberedValue5 = composer.rememberedValue();
            if (zChanged3 || composerRememberedValue5 == empty) {
                int value3 = intStateHolder.getIntValue();
                if (value3 != 0) {
                    if (value3 != 1) {
                        StartPageBase provider7 = startLogoActivity.provider;
                        if (provider7 != null) {
                            composerRememberedValue5 = provider7.getVideo3Res();
                            composer.updateRememberedValue(composerRememberedValue5);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("provider");
                            throw null;
                        }
                    } else {
                        StartPageBase provider8 = startLogoActivity.provider;
                        if (provider8 != null) {
                            composerRememberedValue5 = provider8.getVideo2Res();
                            composer.updateRememberedValue(composerRememberedValue5);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("provider");
                            throw null;
                        }
                    }
                } else {
                    StartPageBase provider9 = startLogoActivity.provider;
                    if (provider9 != null) {
                        composerRememberedValue5 = provider9.getVideo1Res();
                        composer.updateRememberedValue(composerRememberedValue5);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("provider");
                        throw null;
                    }
                }
            }
            int iIntValue3 = ((Number) composerRememberedValue5).intValue();
            // A full-width modifier shared by the video box, the text column and both text lines.
            androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            float zero = 0;
            // Height 0 plus weight 1 with fill makes this box take all the height the outer column
            // leaves after the spacer and bottom control.
            androidx.compose.ui.Modifier modifierWeight = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(app.ui.compose.JvmCompose.height(fillElement, zero), 1.0F, true);
            androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getTopStart();
            // Children stack at top-start unless they set their own alignment.
            androidx.compose.ui.layout.MeasurePolicy measurePolicyBox = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int iCompoundKeyHash2 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap slot2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierMaterialize2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierWeight);
            // Same node sequence as the outer column, here for the video box.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, measurePolicyBox, setMeasurePolicy);
            app.ui.compose.JvmCompose.set(composer, slot2, setSlot);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iCompoundKeyHash2)) {
                composer.updateRememberedValue(iCompoundKeyHash2); composer.apply(iCompoundKeyHash2, setCompositeKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, modifierMaterialize2, setModifier);
            // The page's video resource fills the whole box, clipped with a zero-radius rounded
            // shape.
            app.ui.RawAnimations.show(iIntValue3, 48, 0, androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxSize(companion, 1.0F), app.ui.compose.JvmCompose.RoundedCornerShape(zero)), composer);
            // A 100-high strip aligned to the bottom of the box carries the gradient behind the
            // text.
            androidx.compose.ui.Modifier modifierHeight = app.ui.compose.JvmCompose.height(fillElement, 100);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            androidx.compose.ui.Alignment bottomAlignment = androidx.compose.ui.Alignment.Companion.getBottomCenter();
            androidx.compose.ui.Modifier modifierAlign = boxScope.align(modifierHeight, bottomAlignment);
            long gradientColor = app.ui.compose.JvmCompose.black();
            // copyAlpha with 0 keeps black but makes it fully transparent, so the strip fades from
            // transparent at its top to opaque black at its bottom.
            long transparentColor = app.ui.compose.JvmCompose.copyAlpha(gradientColor, 0.0F);
            androidx.compose.foundation.layout.BoxKt.Box(app.ui.compose.JvmCompose.background(modifierAlign,
                    app.ui.compose.JvmCompose.verticalGradient(kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.graphics.Color[]{app.ui.compose.JvmCompose.boxColor(transparentColor), app.ui.compose.JvmCompose.boxColor(gradientColor)})), null, 6), composer, 0);
            // The text column wraps its height, fills the width and sits at the box bottom. It
            // comes after the gradient, so it is drawn on top of it.
            androidx.compose.ui.Modifier modifierAlign2 = boxScope.align(androidx.compose.foundation.layout.SizeKt.wrapContentHeight(companion, androidx.compose.ui.Alignment.Companion.getCenterVertically(), false).then(fillElement), bottomAlignment);
            float spacing = 16;
            // 16 is the horizontal padding; the same value is reused for the button area padding
            // and the button's corner radius.
            androidx.compose.ui.Modifier modifierPadding2 = app.ui.compose.JvmCompose.padding(modifierAlign2, spacing, 0.0F);
            androidx.compose.ui.layout.MeasurePolicy measurePolicyColumn2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(vertical, horizontal, composer, 0);
            int iCompoundKeyHash3 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap slot3 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierMaterialize3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierPadding2);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, measurePolicyColumn2, setMeasurePolicy);
            app.ui.compose.JvmCompose.set(composer, slot3, setSlot);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iCompoundKeyHash3)) {
                composer.updateRememberedValue(iCompoundKeyHash3); composer.apply(iCompoundKeyHash3, setCompositeKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, modifierMaterialize3, setModifier);
            // The title from the chosen resource id, at 28 sp in white with the bold font family.
            String strStringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(iIntValue, composer, 0);
            long sp = androidx.compose.ui.unit.TextUnitKt.getSp(28);
            androidx.compose.ui.text.font.FontFamily textStyle = AppTypography.poppinsBoldAlt;
            long textColor = app.ui.compose.JvmCompose.white();
            app.ui.compose.JvmCompose.Text(strStringResource, fillElement, textColor, sp, null, null, textStyle, 0L, null, app.ui.compose.JvmCompose.boxTextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 130480);
            // A gap 2 high between title and description.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(companion, 2), composer, 0);
            String strStringResource2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(iIntValue2, composer, 0);
            long sp2 = androidx.compose.ui.unit.TextUnitKt.getSp(15);
            androidx.compose.ui.text.font.FontFamily textStyle2 = AppTypography.poppinsRegularCopy;
            // The description at 15 sp in the regular font with a fixed colour constant.
            app.ui.compose.JvmCompose.Text(strStringResource2, fillElement, androidx.compose.ui.graphics.ColorKt.Color(3439329279L), sp2, null, null, textStyle2, 0L, null, app.ui.compose.JvmCompose.boxTextAlign(3), 0L, 0, false, 0, 0, null,
                    null, composer, 3504, 0, 130480);
            // The first endNode closes the text column and the second the weighted box; the outer
            // column stays open for the bottom control.
            composer.endNode();
            composer.endNode();
            // A gap 17 high between the video box and the bottom control.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(companion, 17), composer, 0);
            // The next action is remembered per activity and shares the page state, so both bottom
            // variants advance the same page.
            boolean objChanged2 = composer.changed(startLogoActivity);
            Object composerRememberedValue6 = composer.rememberedValue();
            if (objChanged2 || composerRememberedValue6 == empty) {
                composerRememberedValue6 = new LogoNextAction(startLogoActivity, intStateHolder);
                composer.updateRememberedValue(composerRememberedValue6);
            }
            Function0 function0 = (Function0) composerRememberedValue6;
            // The provider is read again here; null throws the same way as above.
            StartPageBase logoProvider = startLogoActivity.provider;
            if (logoProvider != null) {
                // An AlignLogoStartPage provider gets the animated continue button; any other
                // provider gets the legal footer.
                if (logoProvider instanceof app.start.AlignLogoStartPage) {
                    // Replace groups with distinct keys keep the two branches' slots apart, so a
                    // switch of branch does not pick up the other branch's remembered values.
                    composer.startReplaceGroup(1444020300);
                    // The button area has 16 horizontal padding, full width and height 113.
                    androidx.compose.ui.Modifier modifierThen = app.ui.compose.JvmCompose.height(app.ui.compose.JvmCompose.padding(companion, spacing, 0.0F).then(fillElement), 113);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicyBox2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int iCompoundKeyHash4 = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap slot4 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierMaterialize4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierThen);
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    app.ui.compose.JvmCompose.set(composer, measurePolicyBox2, setMeasurePolicy);
                    app.ui.compose.JvmCompose.set(composer, slot4, setSlot);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iCompoundKeyHash4)) {
                        composer.updateRememberedValue(iCompoundKeyHash4); composer.apply(iCompoundKeyHash4, setCompositeKeyHash);
                    }
                    app.ui.compose.JvmCompose.set(composer, modifierMaterialize4, setModifier);
                    // A slide state is remembered from the ic_slide image, with a breath
                    // controller remembered next to it.
                    SlideController slideState = AnimationExtKt.rememberSlideState(androidx.compose.ui.res.ImageResources_androidKt.imageResource(androidx.compose.ui.graphics.ImageBitmap.Companion, R.drawable.ic_slide, composer, 0), composer, 0);
                    BreathController breathControllerRememberBreathScale = AnimationExtKt.rememberBreathScale(composer, 0);
                    Unit unit = Unit.INSTANCE;
                    // The bottom effect is rebuilt only when either controller instance changes.
                    // The non-short-circuit | makes both checks run, so each one consumes its
                    // slot.
                    boolean effectChanged = composer.changedInstance(slideState) | composer.changedInstance(breathControllerRememberBreathScale);
                    Object composerRememberedValue8 = composer.rememberedValue();
                    if (effectChanged || composerRememberedValue8 == empty) {
                        composerRememberedValue8 = new StartLogoActivity.LogoBottomEffect(slideState, breathControllerRememberBreathScale);
                        composer.updateRememberedValue(composerRememberedValue8);
                    }
                    // Keyed on Unit, the effect starts when this branch enters composition and is
                    // not restarted by later recompositions.
                    androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) composerRememberedValue8, composer, 0);
                    // Built inside out: 48 bottom padding, breath scaling, height 65 at full
                    // width, then clip and background with 16-radius corners. Then come 20
                    // horizontal padding and the slide overlay, and last drawWithEffect, which
                    // receives the next action.
                    androidx.compose.ui.Modifier modifierDrawWithEffect = ModifierExtKt.drawWithEffect(AnimationExtKt.slideOverlay(app.ui.compose.JvmCompose.padding(app.ui.compose.JvmCompose.background(androidx.compose.ui.draw.ClipKt.clip(app.ui.compose.JvmCompose.height(AnimationExtKt.withBreathEffect(app.ui.compose.JvmCompose.padding(companion, 0.0F, 0.0F, 0.0F, 48), breathControllerRememberBreathScale), 65).then(fillElement), app.ui.compose.JvmCompose.RoundedCornerShape(spacing)), androidx.compose.ui.graphics.ColorKt.Color(4283916284L), app.ui.compose.JvmCompose.RoundedCornerShape(spacing)), 20, 0.0F), slideState), function0);
                    // The inner box centres its continue label.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicyBox3 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    int iCompoundKeyHash5 = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap slot5 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifierMaterialize5 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierDrawWithEffect);
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    app.ui.compose.JvmCompose.set(composer, measurePolicyBox3, setMeasurePolicy);
                    app.ui.compose.JvmCompose.set(composer, slot5, setSlot);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), iCompoundKeyHash5)) {
                        composer.updateRememberedValue(iCompoundKeyHash5); composer.apply(iCompoundKeyHash5, setCompositeKeyHash);
                    }
                    app.ui.compose.JvmCompose.set(composer, modifierMaterialize5, setModifier);
                    // The continue label at 18 sp, white, in the bold font, sized to its content.
                    app.ui.compose.JvmCompose.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.sub_continue, composer, 0), null, textColor, androidx.compose.ui.unit.TextUnitKt.getSp(18), null, null, textStyle, 0L, null, app.ui.compose.JvmCompose.boxTextAlign(3),
                            0L, 0, false, 0, 0, null, null, composer, 3456, 0, 130482);
                    // Closes the button box and then the 113-high area box.
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Legal links shown under the intro pages
                    composer.startReplaceGroup(1445809465);
                    String strStringResource4 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.terms_of_service, composer, 0);
                    String strStringResource5 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.privacy_policy, composer, 0);
                    String strStringResource6 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.community_guidelines, composer, 0);
                    // The terms, privacy and guidelines labels are formatted into the
                    // start_privacy string as its three arguments.
                    String strStringResourceWithArgs = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.start_privacy, new Object[]{strStringResource4, strStringResource5, strStringResource6}, composer, 0);
                    // True only on the first page.
                    boolean z = intStateHolder.getIntValue() == 0;
                    // Each label maps to its legal page address; StartPageBottom gets this map
                    // with the full text.
                    Map mapMapOf = kotlin.collections.MapsKt.mapOf(new Pair<>(strStringResource4, "https://legal.example/useragreement.html"),
                            new Pair<>(strStringResource5, "https://legal.example/privacy.html"),
                            new Pair<>(strStringResource6, "https://legal.example/community-guidelines.html"));
                    // The link callback is remembered per activity and also gets the page state.
                    boolean objChanged3 = composer.changed(startLogoActivity);
                    Object composerRememberedValue7 = composer.rememberedValue();
                    if (objChanged3 || composerRememberedValue7 == empty) {
                        composerRememberedValue7 = new StartLogoLinkAction(startLogoActivity, intStateHolder);
                        composer.updateRememberedValue(composerRememberedValue7);
                    }
                    // Receives the same next action as the button variant.
                    StartPageBottomKt.StartPageBottom(z, strStringResourceWithArgs, mapMapOf, (Function1) composerRememberedValue7, function0, composer, 0);
                    composer.endReplaceGroup();
                }
                // Closes the outer column opened at the top, whichever branch ran.
                composer.endNode();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("provider");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
