/*
 * Builds the padded body of the tattoo start screen: a weighted box with the step's animation, a
 * bottom gradient and an overlaid column of title and subtitle, followed by a spacer and the
 * activity's footer. The step counter is created here as remembered state starting at 0. It is
 * handed to the step effect, the next action and the footer handler. Title, subtitle and animation
 * ids come from the activity's provider and are chosen per step. The next action advances the
 * counter through steps 0 to 2 and then calls the provider's onComplete instead.
 */
package app.start;


import app.theme.AppFonts;
import app.ui.RawAnimations;


import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.start.StartTattooActivity;


import java.util.Map;


import androidx.compose.material3.TextKt;

/**
 * Content of the tattoo start screen: an animation with title and subtitle for the current step,
 * followed by the agreement footer.
 */
public final class TattooStartScreen implements kotlin.jvm.functions.Function3 {
    public final StartTattooActivity activity;

    public TattooStartScreen(StartTattooActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        // Arguments arrive as padding, composer and changed flags, the order in which the runtime
        // invokes a three-parameter content function.
        androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) paddingArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
        // When the caller left the padding's flag bits unset, they are filled in here: 4 if the
        // padding instance differs from the one remembered last time, 2 if it is the same.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(padding) ? 4 : 2;
        }
        // The body runs unless the masked flags read 18, which marks the inputs as unchanged; bit
        // 1, passed separately, forces execution.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            float bottomPadding = app.ui.compose.JvmCompose.calculateBottomPadding(padding);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // Only the bottom part of the incoming padding is applied; top and sides stay at zero.
            androidx.compose.ui.Modifier paddedModifier = app.ui.compose.JvmCompose.padding(modifier, 0.0F, 0.0F, 0.0F, bottomPadding);
            // top and start are kept in locals because the inner text column below reuses them for
            // its own measure policy.
            androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Layout nodes need an applier; invalidApplier throws when none is present, so the
            // throw that follows is never reached.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // On the first composition a new layout node is created with the factory; on
            // recomposition the node already at this position is reused, and its properties are
            // refreshed below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.ui.compose.JvmCompose.set(composer, columnPolicy, setPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.ui.compose.JvmCompose.set(composer, columnLocals, setLocals);
            kotlin.jvm.functions.Function2 setKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only when inserting or when it differs
            // from the value stored in the slot table.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                composer.updateRememberedValue(columnKey); composer.apply(columnKey, setKey);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.ui.compose.JvmCompose.set(composer, columnModifier, setModifier);
            // The step counter lives in the slot table here and is created at 0 only when the slot
            // is empty. It survives recomposition, but starts over at 0 if this part of the
            // composition is discarded and built again.
            Object rememberedState = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedState == empty) {
                rememberedState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedState);
            }
            androidx.compose.runtime.MutableIntState stepState = (androidx.compose.runtime.MutableIntState) rememberedState;
            Integer step = stepState.getIntValue();
            StartTattooActivity activity = this.activity;
            // The step effect captures both the activity and the counter; it is rebuilt only when
            // the activity instance changes.
            boolean activityChanged = composer.changed(activity);
            Object effect = composer.rememberedValue();
            if (activityChanged || effect == empty) {
                effect = new StartTattooActivity.StepChangedEffect(activity, stepState);
                composer.updateRememberedValue(effect);
            }
            // Keyed on the step value, so every step change restarts the effect with the current
            // counter.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(step, (kotlin.jvm.functions.Function2) effect, composer, 0);
            // Title resource of the current step
            boolean titleChanged = composer.changed(stepState.getIntValue());
            Object titleValue = composer.rememberedValue();
            // Recomputed only when the step changes or on first use: step 0 gives firstTitle, 1
            // gives secondTitle, and any other value, say 2 or 5, gives thirdTitle.
            if (titleChanged || titleValue == empty) {
                int current = stepState.getIntValue();
                int titleRes;
                if (current != 0) {
                    if (current != 1) {
                        StartPageBase provider = activity.provider;
                        // provider is a late-initialised property of the activity; reading it
                        // before it is set throws UninitializedPropertyAccessException, so the
                        // activity must assign it before the first composition.
                        if (provider == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("provider");
                            throw null;
                        }
                        titleRes = provider.thirdTitle();
                    } else {
                        StartPageBase provider = activity.provider;
                        if (provider == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("provider");
                            throw null;
                        }
                        titleRes = provider.secondTitle();
                    }
                } else {
                    StartPageBase provider = activity.provider;
                    if (provider == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("provider");
                        throw null;
                    }
                    titleRes = provider.firstTitle();
                }
                titleValue = titleRes;
                composer.updateRememberedValue(titleValue);
            }
            int titleRes = ((Number) titleValue).intValue();
            // Subtitle resource of the current step
            boolean subtitleChanged = composer.changed(stepState.getIntValue());
            Object subtitleValue = composer.rememberedValue();
            // The same step-to-id rule as the title, applied to the provider's subtitle getters;
            // for example, step 1 yields secondSubtitle.
            if (subtitleChanged || subtitleValue == empty) {
                int current = stepState.getIntValue();
                int subtitleRes;
                if (current != 0) {
                    if (current != 1) {
                        StartPageBase provider = activity.provider;
                        if (provider == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("provider");
                            throw null;
                        }
                        subtitleRes = provider.thirdSubtitle();
                    } else {
                        StartPageBase provider = activity.provider;
                        if (provider == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("provider");
                            throw null;
                        }
                        subtitleRes = provider.secondSubtitle();
                    }
                } else {
                    StartPageBase provider = activity.provider;
                    if (provider == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("provider");
                        throw null;
                    }
                    subtitleRes = provider.firstSubtitle();
                }
                subtitleValue = subtitleRes;
                composer.updateRememberedValue(subtitleValue);
            }
            int subtitleRes = ((Number) subtitleValue).intValue();
            // Animation resource of the current step
            boolean animationChanged = composer.changed(stepState.getIntValue());
            Object animationValue = composer.rememberedValue();
            // The same rule again for the animation id: step 0 takes the first, 1 the second,
            // anything else the third.
            if (animationChanged || animationValue == empty) {
                int current = stepState.getIntValue();
                int animationRes;
                if (current != 0) {
                    if (current != 1) {
                        StartPageBase provider = activity.provider;
                        if (provider == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("provider");
                            throw null;
                        }
                        animationRes = provider.thirdAnimation();
                    } else {
                        StartPageBase provider = activity.provider;
                        if (provider == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("provider");
                            throw null;
                        }
                        animationRes = provider.secondAnimation();
                    }
                } else {
                    StartPageBase provider = activity.provider;
                    if (provider == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("provider");
                        throw null;
                    }
                    animationRes = provider.firstAnimation();
                }
                animationValue = animationRes;
                composer.updateRememberedValue(animationValue);
            }
            int animationRes = ((Number) animationValue).intValue();
            androidx.compose.ui.Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            float zero = 0;
            // Zero height plus weight 1 with fill gives the box all the column height left after
            // the spacer and footer.
            androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(app.ui.compose.JvmCompose.height(fill, zero), 1.0F, true);
            // topStart is only the default; the gradient and the text column below set their own
            // bottom-center alignment.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxContentModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, boxPolicy, setPolicy);
            app.ui.compose.JvmCompose.set(composer, boxLocals, setLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                composer.updateRememberedValue(boxKey); composer.apply(boxKey, setKey);
            }
            app.ui.compose.JvmCompose.set(composer, boxContentModifier, setModifier);
            // The animation fills the box and is clipped to a zero-radius rounded shape; 48 and 0
            // are passed to RawAnimations.show unchanged.
            RawAnimations.show(animationRes, 48, 0,
                    androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F), app.ui.compose.JvmCompose.RoundedCornerShape(zero)), composer);
            // Drawn after the animation, this strip is 100 high at the bottom of the box and fades
            // from transparent to black, so the text column drawn next sits over a dark
            // background.
            androidx.compose.ui.Modifier gradientArea = app.ui.compose.JvmCompose.height(fill, 100);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            androidx.compose.ui.Alignment bottomAlignment = androidx.compose.ui.Alignment.Companion.getBottomCenter();
            androidx.compose.ui.Modifier gradientModifier = boxScope.align(gradientArea, bottomAlignment);
            long gradientColor = app.ui.compose.JvmCompose.black();
            long transparentColor = app.ui.compose.JvmCompose.copyAlpha(gradientColor, 0.0F);
            androidx.compose.foundation.layout.BoxKt.Box(app.ui.compose.JvmCompose.background(gradientModifier,
                    app.ui.compose.JvmCompose.verticalGradient(kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.graphics.Color[]{app.ui.compose.JvmCompose.boxColor(transparentColor), app.ui.compose.JvmCompose.boxColor(gradientColor)})),
                    null, 6), composer, 0);
            // The text column wraps its content height, spans the full width and is pinned to the
            // bottom of the box, so it lies over the gradient rather than the middle of the
            // animation.
            androidx.compose.ui.Modifier textArea = boxScope.align(androidx.compose.foundation.layout.SizeKt.wrapContentHeight(modifier, androidx.compose.ui.Alignment.Companion.getCenterVertically(), false).then(fill),
                    bottomAlignment);
            // 16 serves both as the text column's horizontal padding and as the height of the
            // spacer above the footer.
            float horizontalPadding = 16;
            androidx.compose.ui.Modifier textColumnModifier = app.ui.compose.JvmCompose.padding(textArea, horizontalPadding, 0.0F);
            // The text column uses the same column measure policy as the outer column, reusing top
            // and start.
            androidx.compose.ui.layout.MeasurePolicy textColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int textColumnKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier textContentModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, textColumnModifier);
            // As with the outer column, an applier is required before the text column node is
            // created on insert or reused on recomposition.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, textColumnPolicy, setPolicy);
            app.ui.compose.JvmCompose.set(composer, textColumnLocals, setLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), textColumnKey)) {
                composer.updateRememberedValue(textColumnKey); composer.apply(textColumnKey, setKey);
            }
            app.ui.compose.JvmCompose.set(composer, textContentModifier, setModifier);
            // The title takes the full width and is drawn white at 24 sp in the title font.
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(titleRes, composer, 0);
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(24);
            androidx.compose.ui.text.font.FontFamily titleFont = AppFonts.title;
            app.ui.compose.JvmCompose.Text(title, fill, app.ui.compose.JvmCompose.white(), titleSize, null, null, titleFont, 0L, null, app.ui.compose.JvmCompose.boxTextAlign(3), 0L, 0, false, 0, 0, null,
                    null, composer, 3504, 0, 130480);
            // 14 of space separates the title from the subtitle.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(modifier, 14), composer, 0);
            String subtitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(subtitleRes, composer, 0);
            long subtitleSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
            androidx.compose.ui.text.font.FontFamily subtitleFont = AppFonts.body;
            // The subtitle colour is built from a packed ARGB long.
            long subtitleColor = androidx.compose.ui.graphics.ColorKt.Color(3439329279L);
            // The subtitle has a fixed height of 51, so the column's height, and with it the
            // title's position, does not depend on the length of each step's subtitle.
            app.ui.compose.JvmCompose.Text(subtitle, app.ui.compose.JvmCompose.height(fill, 51), subtitleColor, subtitleSize, null,
                    null, subtitleFont, 0L, null, app.ui.compose.JvmCompose.boxTextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 130480);
            // The first endNode closes the text column and the second closes the box; the
            // remaining children belong to the outer column.
            composer.endNode();
            composer.endNode();
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(modifier, horizontalPadding), composer, 0);
            boolean nextChanged = composer.changed(activity);
            Object nextAction = composer.rememberedValue();
            // On steps 0 and 1 the next action adds one to the counter; on step 2 it calls
            // provider.onComplete instead, so the sequence runs 0, 1, 2, then completion. It is
            // rebuilt only when the activity changes.
            if (nextChanged || nextAction == empty) {
                nextAction = new TattooStepAction(0, activity, stepState);
                composer.updateRememberedValue(nextAction);
            }
            kotlin.jvm.functions.Function0 onNext = (kotlin.jvm.functions.Function0) nextAction;
            String termsOfService = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.terms_of_service, composer, 0);
            String privacyPolicy = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.privacy_policy, composer, 0);
            String communityGuidelines = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.community_guidelines, composer, 0);
            // The agreement text is formatted with the three link texts as arguments, the same
            // strings that serve as keys of the link map.
            String agreementText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.start_privacy, new Object[]{termsOfService, privacyPolicy, communityGuidelines}, composer, 0);
            boolean firstStep = stepState.getIntValue() == 0;
            // Maps each displayed link text to its page. If two localized texts were equal, the
            // later pair would replace the earlier one in the map.
            Map links = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>(termsOfService, "https://app.example/useragreement.html"),
                    new kotlin.Pair<>(privacyPolicy, "https://app.example/privacy.html"),
                    new kotlin.Pair<>(communityGuidelines, "https://app.example/community-guidelines.html"));
            boolean handlerChanged = composer.changed(activity);
            Object footerHandler = composer.rememberedValue();
            // The footer handler is built with the activity and the counter, and rebuilt only when
            // the activity instance changes.
            if (handlerChanged || footerHandler == empty) {
                footerHandler = new TattooFooterHandler(0, activity, stepState);
                composer.updateRememberedValue(footerHandler);
            }
            // firstStep reflects whether step 0 was showing when this composition ran.
            activity.BottomContent(firstStep, agreementText, links, (kotlin.jvm.functions.Function1) footerHandler, onNext, composer, 0);
            // Closes the outer column node opened at the start of the body.
            composer.endNode();
        } else {
            // With unchanged inputs, the previous output of this group is kept without emitting
            // anything again.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
