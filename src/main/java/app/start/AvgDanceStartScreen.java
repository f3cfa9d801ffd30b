/*
 * Builds the dance start screen as a Compose content lambda that takes the outer padding: a
 * centered column driven by a remembered step state that starts at 0. A LaunchedEffect keyed on
 * the step runs a PageShowTracker. A remembered map pairs each page index with a video and a title
 * resource, and the map and step go to PageBottom or DancePages depending on DDL.current. The
 * link-click and next-action lambdas given to PrivacyAndContinue receive the same step state, so
 * changing the step recomposes the pages, the effect key and the firstPage flag together.
 */
package app.start;


import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.constants.DDL;
import com.lansalix.ai.chat.ui.start.StartAvgDanceActivity;
import com.lansalix.ai.chat.ui.start.StartAvgDanceActivity.PageShowTracker;

import java.util.Map;


public final class AvgDanceStartScreen implements kotlin.jvm.functions.Function3 {
    public final StartAvgDanceActivity activity;

    public AvgDanceStartScreen(StartAvgDanceActivity startAvgDanceActivity) {
        this.activity = startAvgDanceActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Bridges the untyped Function3 call to the typed overload; the Integer is unboxed into
        // the changed flags.
        invoke((androidx.compose.foundation.layout.PaddingValues) obj, (androidx.compose.runtime.Composer) obj2, (Integer) obj3);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.foundation.layout.PaddingValues padding, androidx.compose.runtime.Composer composer, int changed) {
        int defaultIndex = StartAvgDanceActivity.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
        // When the caller left the padding bits (mask 6) empty, padding is compared with the last
        // instance seen: 4 records a change, 2 records none.
        int flags = (changed & 6) == 0 ? changed | (composer.changedInstance(padding) ? 4 : 2) : changed;
        // The body runs unless the masked flags equal 18. For example, changed 0 with the same
        // padding gives flags 2, and 2 & 19 is 2, so it still runs. When it is skipped,
        // skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute(((flags & 19) != 18), flags & 1)) {
            // Only the bottom inset of the padding is applied; top, start and end are left at 0.
            androidx.compose.ui.Modifier paddedModifier = app.ui.compose.JvmCompose.padding(androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, 0.0f, app.ui.compose.JvmCompose.calculateBottomPadding(padding));
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 48);
            int currentHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Nodes can only be emitted with an applier; invalidApplier reports the failure and
            // the throw ends this path.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // The first composition creates the column node; later passes reuse the existing one.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, compositionLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // The composite key hash is written to the node only on insert or when it differs from
            // the remembered hash, so it is not rewritten on every pass.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentHash))) {
                composer.updateRememberedValue(currentHash); composer.apply(currentHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            app.ui.compose.JvmCompose.set(composer, columnModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // The page step lives in the slot table, so it survives recompositions and starts at 0
            // on first entry.
            Object stepHolder = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (stepHolder == empty) {
                stepHolder = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(stepHolder);
            }
            androidx.compose.runtime.MutableIntState intStateHolder = (androidx.compose.runtime.MutableIntState) stepHolder;
            DDL.Companion companion = DDL.Companion;
            DDL current = companion.getCurrent();
            Integer step = intStateHolder.getIntValue();
            boolean ddlChanged = composer.changed(current.ordinal());
            Object showTracker = composer.rememberedValue();
            // A new PageShowTracker is built when the ordinal of DDL.current changes; it is handed
            // the same step state the pages use.
            if (ddlChanged || showTracker == empty) {
                showTracker = new PageShowTracker(current, intStateHolder, null);
                composer.updateRememberedValue(showTracker);
            }
            // Keyed on the step value, so each page change cancels the running tracker coroutine
            // and launches it again.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(step, (kotlin.jvm.functions.Function2) showTracker, composer, 0);
            // Page index -> (video resource, title resource)
            Object pages = composer.rememberedValue();
            // Built only on first composition; a later change of DDL.current keeps the map made at
            // that time.
            if (pages == empty) {
                Integer secondPage = 1;
                Integer firstPageIndex = 0;
                // AI_DANCE_TEST picks the test videos; both variants share the two title strings,
                // keyed 0 and 1.
                if (kotlin.collections.CollectionsKt.listOf(DDL.AI_DANCE_TEST).contains(companion.getCurrent())) {
                    kotlin.collections.builders.MapBuilder pageMap = new kotlin.collections.builders.MapBuilder<>();
                    pageMap.put(firstPageIndex, new kotlin.Pair<>(Integer.valueOf(R.raw.start_ai_dance_test_video1), Integer.valueOf(R.string.start_ai_dance_title_1)));
                    pageMap.put(secondPage, new kotlin.Pair<>(Integer.valueOf(R.raw.start_ai_dance_test_video2), Integer.valueOf(R.string.start_ai_dance_title_2)));
                    pages = pageMap.build();
                } else {
                    kotlin.collections.builders.MapBuilder pageMap2 = new kotlin.collections.builders.MapBuilder<>();
                    pageMap2.put(firstPageIndex, new kotlin.Pair<>(Integer.valueOf(R.raw.start_ai_dance_video1), Integer.valueOf(R.string.start_ai_dance_title_1)));
                    pageMap2.put(secondPage, new kotlin.Pair<>(Integer.valueOf(R.raw.start_ai_dance_video2), Integer.valueOf(R.string.start_ai_dance_title_2)));
                    pages = pageMap2.build();
                }
                composer.updateRememberedValue(pages);
            }
            Map map = (Map) pages;
            DDL current1 = companion.getCurrent();
            StartAvgDanceActivity startAvgDanceActivity = this.activity;
            // The two branches use different replace-group keys, so switching branches replaces
            // the group instead of mixing their remembered slots.
            if (current1 == DDL.AI_DANCE_TEST) {
                composer.startReplaceGroup(-522427563);
                startAvgDanceActivity.PageBottom(map, intStateHolder.getIntValue(), composer, 4102);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-522349319);
                startAvgDanceActivity.DancePages(map, intStateHolder.getIntValue(), composer, 4102);
                composer.endReplaceGroup();
            }
            String userAgreement = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.user_agreement, composer, 0);
            String privacyPolicy = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.privacy_policy, composer, 0);
            String communityGuidelines = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.community_guidelines, composer, 0);
            // The three link names are formatted into start_privacy, and the links map below uses
            // the same strings as keys, so each displayed name maps to its URL.
            String privacyText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.start_privacy, new Object[]{userAgreement, privacyPolicy, communityGuidelines}, composer, 0);
            boolean firstPage = intStateHolder.getIntValue() == 0;
            // mapOf keeps the last pair for a repeated key, so if two names resolve to the same
            // text only the later URL remains.
            Map links = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>(userAgreement, "https://app.example/useragreement.html"),
                    new kotlin.Pair<>(privacyPolicy, "https://app.example/privacy.html"),
                    new kotlin.Pair<>(communityGuidelines, "https://app.example/community-guidelines.html"));
            boolean activityChanged = composer.changed(startAvgDanceActivity);
            Object linkClick = composer.rememberedValue();
            // The click lambda is recreated only when the activity instance changes; it is given
            // the shared step state.
            if (activityChanged || linkClick == empty) {
                linkClick = new StartAvgDanceTextClickLambda(startAvgDanceActivity, intStateHolder);
                composer.updateRememberedValue(linkClick);
            }
            kotlin.jvm.functions.Function1 onLinkClick = (kotlin.jvm.functions.Function1) linkClick;
            // The non-short-circuit | makes both changed calls run, so each records its value in
            // its slot even when the first already reports a change.
            boolean nextChanged = composer.changed(map) | composer.changed(startAvgDanceActivity);
            Object nextAction = composer.rememberedValue();
            if (nextChanged || nextAction == empty) {
                nextAction = new AvgDanceNextAction(map, startAvgDanceActivity, intStateHolder);
                composer.updateRememberedValue(nextAction);
            }
            // firstPage is true only while the step is 0.
            startAvgDanceActivity.PrivacyAndContinue(firstPage, privacyText, links, onLinkClick, (kotlin.jvm.functions.Function0) nextAction, composer, 262144);
            // Closes the column node opened by startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
    }
}
