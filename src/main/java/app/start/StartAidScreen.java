/*
 * Draws the start-aid screen inside the given padding as a column: a page title, a rounded video
 * box that takes the remaining height, a 30-unit spacer and an agreement footer. A remembered int
 * state holds the current page. Title and video resources follow that page: 0, 1, or anything else
 * for the last one. A launched effect keyed on the page value runs LaunchPageLogEffect. The
 * footer's link handler and next action both hold that same state, so the footer can change the
 * page. The column and the inner box are emitted by hand with startNode, createNode or useNode and
 * endNode, and these steps must stay paired and in order.
 */
package app.start;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.collections.MapsKt;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.start.StartAidActivity;
import app.ui.compose.StartActivityAction;
import app.ui.RawAnimations;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.font.FontFamily;
import app.theme.ColorPalette;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.theme.Typography;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.Map;

public final class StartAidScreen implements Function3 {
    public final StartAidActivity a;

    public StartAidScreen(StartAidActivity activity) {
        this.a = activity;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) arg1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
        int changed = ((Number) arg3).intValue();
        int defaultValue = StartAidActivity.START_INDEX;
        Intrinsics.checkNotNullParameter(padding, "padding");
        // If the caller has not set padding's bits in the mask (6), the composer is asked: 4 means
        // padding changed, 2 means it is the same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // shouldExecute decides from the mask whether to run the body or skip the group; for
        // example, changed = 18 gives (18 & 19) == 18, so its first argument is false.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            // Column: title, clipped video box, spacer and agreement footer
            Modifier modifier = PaddingKt.padding(Modifier.Companion, padding);
            androidx.compose.ui.layout.MeasurePolicy policy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int hash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 defaultFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();

            // Emitting a layout node needs an applier; invalidApplier throws when there is none.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            // Opens the column node: on first composition a new node is built with the default
            // factory, and on recomposition the existing node is reused.
            composer.startNode();

            if (composer.getInserting()) {
                composer.createNode(defaultFactory);
            } else {
                composer.useNode();
            }

            // Measure policy, composition locals, key hash and modifier are written onto the node
            // in this order.
            app.ui.compose.JvmCompose.set(composer, policy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());

            kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which avoids needless node updates.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                composer.updateRememberedValue(hash); composer.apply(hash, setCompositeKey);
            }

            app.ui.compose.JvmCompose.set(composer, composedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            Object rememberedState = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

            // Empty marks an unfilled slot, so the page state is created once with 0 and then kept
            // across recompositions.
            if (rememberedState == empty) {
                rememberedState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedState);
            }

            androidx.compose.runtime.MutableIntState pageState = (androidx.compose.runtime.MutableIntState) rememberedState;
            Integer pageValue = pageState.getIntValue();
            boolean changedActivity = composer.changedInstance(this.a);
            Object rememberedEffect = composer.rememberedValue();

            // The log effect is rebuilt only when the activity instance changes or on first
            // composition.
            if (changedActivity || rememberedEffect == empty) {
                rememberedEffect = new StartAidActivity.LaunchPageLogEffect(this.a, pageState, null);
                composer.updateRememberedValue(rememberedEffect);
            }

            // The effect is keyed on the page value, so it restarts whenever the page changes, for
            // example from 0 to 1.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(pageValue, (Function2) rememberedEffect, composer, 0);

            // Title and video follow the current page (0, 1, otherwise the last one)
            boolean changedPage = composer.changed(pageState.getIntValue());
            Object titleResId = composer.rememberedValue();
            int titleRes;

            // Page 0 gives title1 and page 1 gives title2; any other value, such as 2, gives
            // title3.
            if (changedPage || titleResId == empty) {
                int page = pageState.getIntValue();
                titleRes = page != 0 ? (page != 1 ? R.string.start_align_aid2_title3 : R.string.start_align_aid2_title2) : R.string.start_align_aid2_title1;
                titleResId = titleRes;
                composer.updateRememberedValue(titleResId);
            }

            int titleId = ((Number) titleResId).intValue();
            boolean changedVideoPage = composer.changed(pageState.getIntValue());
            Object videoResId = composer.rememberedValue();
            int videoRes;

            // Same mapping for the video: page 0 gives video 1, page 1 gives video 2, and any
            // other page gives video 3.
            if (changedVideoPage || videoResId == empty) {
                int page = pageState.getIntValue();
                videoRes = page != 0 ? (page != 1 ? R.raw.start_align_aid2_test_video_3 : R.raw.start_align_aid2_test_video_2) : R.raw.start_align_aid2_test_video_1;
                videoResId = videoRes;
                composer.updateRememberedValue(videoResId);
            }

            int videoId = ((Number) videoResId).intValue();
            String titleText = androidx.compose.ui.res.StringResources_androidKt.stringResource(titleId, composer, 0);
            // 16 is used as the horizontal padding and the corner radius of the video box.
            float padding16 = 16;
            long lineHeight = TextUnitKt.getSp(36);
            long fontSize = TextUnitKt.getSp(30);
            FontFamily fontFamily = Typography.hmosBlack;


            // Draws the title at 30 sp with a 36 sp line height in the title color, with 16
            // horizontal padding.
            app.ui.compose.JvmCompose.Text(
                    titleText,
                    app.ui.compose.JvmCompose.padding(Modifier.Companion, padding16, 0.0F),
                    ColorPalette.titleColor,
                    fontSize,
                    null,
                    null,
                    fontFamily,
                    0L,
                    null,
                    null,
                    lineHeight,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3504, 6, 129968);

            // The video box gets 8 top and 16 horizontal padding, rounded clipping and full width.
            // A height of 0 plus weight 1 with fill lets it take whatever height the title, spacer
            // and footer leave.
            Modifier alignedModifier =
                    androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(app.ui.compose.JvmCompose.height(ClipKt.clip(
                                                            app.ui.compose.JvmCompose.padding(app.ui.compose.JvmCompose.padding(Modifier.Companion, 0.0F, 8, 0.0F, 0.0F), padding16, 0.0F),
                                                            app.ui.compose.JvmCompose.RoundedCornerShape(padding16))
                                                    .then(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F)), 0), 1.0F, true);

            // The box node is emitted the same way as the column, aligned top-start, and holds
            // only the video.
            androidx.compose.ui.layout.MeasurePolicy boxAlignmentPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int alignHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap alignLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier alignedBoxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, alignedModifier);

            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            composer.startNode();

            if (composer.getInserting()) {
                composer.createNode(defaultFactory);
            } else {
                composer.useNode();
            }

            app.ui.compose.JvmCompose.set(composer, boxAlignmentPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, alignLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());

            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), alignHash)) {
                composer.updateRememberedValue(alignHash); composer.apply(alignHash, setCompositeKey);
            }

            app.ui.compose.JvmCompose.set(composer, alignedBoxModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // Plays the raw video resource picked for the current page; endNode then closes the
            // box.
            RawAnimations.show(videoId, 0, 2, Modifier.Companion, composer);
            composer.endNode();

            // Fixed 30-unit gap between the video box and the footer.
            androidx.compose.foundation.layout.SpacerKt.Spacer(
                    app.ui.compose.JvmCompose.height(Modifier.Companion, 30),
                    composer, 0);

            String tosText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.terms_of_service, composer, 0);
            String privacyText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.privacy_policy, composer, 0);
            String commGuidelinesText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.community_guidelines, composer, 0);
            // The agreement text resource is formatted with no arguments.
            String policyGuidelinesText = androidx.compose.ui.res.StringResources_androidKt.stringResource(
                    R.string.start_aid_agreement_policy_gudelines, new Object[0], composer, 0);

            // Tells the footer whether the first page is showing.
            boolean isFirstPage = pageState.getIntValue() == 0;
            // Maps each displayed link label to its address; if two labels share the same text,
            // mapOf keeps only the last pair.
            Map linkMap = MapsKt.mapOf(
                    new Pair<>(tosText, "https://legal.example/useragreement.html"),
                    new Pair<>(privacyText, "https://legal.example/privacy.html"),
                    new Pair<>(commGuidelinesText, "https://legal.example/community-guidelines.html"));

            boolean changedInternalActivity = composer.changedInstance(this.a);
            Object stringHandler = composer.rememberedValue();
            androidx.compose.runtime.MutableIntState stateAtMe;

            // The link handler is reused unless the activity changed; both branches leave
            // stateAtMe equal to pageState, so the next action below shares the same page state.
            if (!changedInternalActivity && stringHandler != empty) {
                stateAtMe = pageState;
            } else {
                stringHandler = new StartAidLinkHandler(this.a, stateAtMe = pageState);
                composer.updateRememberedValue(stringHandler);
            }

            Function1 linkHandler = (Function1) stringHandler;
            boolean changedSomething = composer.changedInstance(this.a);
            Object nextHandler = composer.rememberedValue();

            // The next action is built with case 1, the activity and the page state, and is cached
            // the same way as the link handler.
            if (changedSomething || nextHandler == empty) {
                nextHandler = new StartActivityAction(1, this.a, stateAtMe);
                composer.updateRememberedValue(nextHandler);
            }

            // Passes the first-page flag, texts, links and both callbacks to the footer, with a
            // fixed mask of 262144.
            this.a.Aid2StartPageBottom(
                    isFirstPage,
                    policyGuidelinesText,
                    linkMap,
                    linkHandler,
                    (Function0) nextHandler,
                    composer,
                    262144);

            // Closes the column node opened at the start of the body.
            composer.endNode();
        } else {
            // When skipped, nothing is emitted and the remembered slots stay as they are.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
