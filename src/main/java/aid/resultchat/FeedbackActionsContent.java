/*
 * Draws a full-width row of four icon-and-label buttons for one answer snapshot: like, dislike,
 * save and share. The like icon switches to its filled version when feedbackState.getGood() is
 * TRUE, and the dislike icon when it is FALSE. Both of those buttons are built around onFeedback.
 * Each button's click goes through a ConditionalAction keyed on the enabled flag. The row and each
 * button column are opened with the same fixed sequence of composer calls, then filled with
 * children and closed in reverse order.
 */
package aid.resultchat;


import app.theme.AppColors;
import app.theme.ColorPalette;
import app.theme.ProviderTheme;


import com.lansalix.ai.chat.assistant.robot.R;


public final class FeedbackActionsContent implements kotlin.jvm.functions.Function2 {
    /**
     * Captured once. It feeds both the row's 1.0/0.4 factor and every ConditionalAction, so the
     * two always change together.
     */
    public final boolean enabled;
    public final chat.result.ChatSnapshot feedbackState;

    public final kotlin.jvm.functions.Function1 onFeedback;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function0 onShare;

    public FeedbackActionsContent(boolean enabled, chat.result.ChatSnapshot feedbackState, kotlin.jvm.functions.Function1 onFeedback, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onShare) {
        this.enabled = enabled;
        this.feedbackState = feedbackState;
        this.onFeedback = onFeedback;
        this.onSave = onSave;
        this.onShare = onShare;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int flags = (Integer) o1;
        // Same flag test as the other content lambdas. When it fails, only H() runs and the whole
        // row is skipped.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            AppColors appColors = (AppColors) composer.consume(ProviderTheme.LocalAppColors);
            androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            boolean enabled = this.enabled;
            // Factor example: enabled gives 1.0F and disabled gives 0.4F, applied to the full-size
            // fill element.
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.draw.AlphaKt.alpha(fillElement, enabled ? 1.0F : 0.4F);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(j1.d_2.g, androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // If composer.l() returns null, c2.g_2.f() is called and a null throw follows, so the
            // node setup below never runs in that case.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // h() chooses between passing the node factory to G and calling r(). The m4.a calls
            // that follow run in either case.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 hashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when h() is true or the stored value differs from
            // compositeKeyHash. An equal stored hash skips the write.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, hashSetter);
            }
            app.ui.compose.JvmCompose.set(composer, rowMaterialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(1611691201);
            chat.result.ChatSnapshot feedbackState = this.feedbackState;
            // The like icon is filled only when getGood() is exactly TRUE. Both null and FALSE
            // show the outline variant.
            Integer likeIcon = kotlin.jvm.internal.Intrinsics.areEqual(feedbackState.getGood(), Boolean.TRUE) ? R.drawable.ic_chat_good : R.drawable.ic_chat_good_n;
            Integer likeLabel = R.string.like;
            kotlin.jvm.functions.Function1 onFeedback = this.onFeedback;
            boolean likeChanged = composer.changedInstance(onFeedback);
            Object likeRemembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Rebuilt only when onFeedback changed or nothing is stored yet. Otherwise the earlier
            // TrueCallbackRunner is reused.
            if (likeChanged || likeRemembered == empty) {
                likeRemembered = new TrueCallbackRunner(onFeedback);
                composer.updateRememberedValue(likeRemembered);
            }
            kotlin.jvm.functions.Function0 onLike = (kotlin.jvm.functions.Function0) likeRemembered;
            kotlin.Triple likeAction = new kotlin.Triple<>(likeIcon, likeLabel, onLike);
            // Mirrors the like case: the icon is filled only for exactly FALSE. A null getGood()
            // therefore leaves both icons unfilled.
            Integer dislikeIcon = kotlin.jvm.internal.Intrinsics.areEqual(feedbackState.getGood(), Boolean.FALSE) ? R.drawable.ic_chat_bad : R.drawable.ic_chat_bad_n;
            Integer dislikeLabel = R.string.dislike;
            boolean dislikeChanged = composer.changedInstance(onFeedback);
            Object dislikeRemembered = composer.rememberedValue();
            if (dislikeChanged || dislikeRemembered == empty) {
                // Dislike is keyed on the same onFeedback but wraps it in ActivityProvider with
                // argument 1, so like and dislike hold different wrappers around one callback.
                dislikeRemembered = new app.callbacks.ActivityProvider(onFeedback, 1);
                composer.updateRememberedValue(dislikeRemembered);
            }
            kotlin.jvm.functions.Function0 onDislike = (kotlin.jvm.functions.Function0) dislikeRemembered;
            // The order is fixed: like, dislike, save, share. Each triple holds an icon resource,
            // a label resource and a click callback, unpacked below as a, b and c. Save and share
            // use onSave and onShare directly, with no stored wrapper.
            for (kotlin.Triple action : kotlin.collections.CollectionsKt.listOf(new kotlin.Triple[]{likeAction, new kotlin.Triple<>(dislikeIcon, dislikeLabel, onDislike),
                    new kotlin.Triple<>(R.drawable.ic_result_save, R.string.save, onSave),
                    new kotlin.Triple<>(R.drawable.ic_result_share, R.string.share, onShare)})) {
                int iconRes = ((Number) action.getFirst()).intValue();
                int labelRes = ((Number) action.getSecond()).intValue();
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) action.getThird();
                // The single | makes both checks always run, even when the first already reports a
                // change.
                boolean clickChanged = composer.changed(enabled) | composer.changedInstance(onClick);
                Object clickRemembered = composer.rememberedValue();
                if (clickChanged || clickRemembered == empty) {
                    // Keyed on both enabled and onClick, so toggling enabled produces a fresh
                    // wrapper for every button.
                    clickRemembered = new ConditionalAction(onClick, enabled);
                    composer.updateRememberedValue(clickRemembered);
                }
                kotlin.jvm.functions.Function0 guardedClick = (kotlin.jvm.functions.Function0) clickRemembered;
                androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                androidx.compose.ui.Modifier clickable = app.ui.compose.ModifierExtKt.clickable(modifierCompanion, false, null, guardedClick, 7);
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(app.ui.compose.JvmCompose.spacedBy(6), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 54);
                int itemKeyHash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap itemLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier itemMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickable);
                kotlin.jvm.functions.Function0 itemNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(itemNodeFactory);
                } else {
                    composer.useNode();
                }
                app.ui.compose.JvmCompose.set(composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                app.ui.compose.JvmCompose.set(composer, itemLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 itemHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), itemKeyHash)) {
                    composer.updateRememberedValue(itemKeyHash); composer.apply(itemKeyHash, itemHashSetter);
                }
                app.ui.compose.JvmCompose.set(composer, itemMaterialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                // The icon's modifier chain is given 40, then ColorPalette.paletteColor06 with a
                // shape built from 10, then 8, and the icon is tinted contentColor. The label
                // string is reused as the icon's description.
                app.ui.compose.JvmCompose.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes, composer, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(labelRes, composer, 0),
                        app.ui.compose.JvmCompose.padding(app.ui.compose.JvmCompose.background(app.ui.compose.JvmCompose.size(modifierCompanion, 40), ColorPalette.paletteColor06, app.ui.compose.JvmCompose.RoundedCornerShape(10)), 8), appColors.contentColor, composer, 0, 0);
                String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(labelRes, composer, 0);
                long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(10);
                // Label text in contentColor with the size from androidx.compose.ui.unit.TextUnitKt.getSp(10). It is the second
                // child of this button's node, after the icon.
                app.ui.compose.JvmCompose.Text(label, null, appColors.contentColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                        131058);
                // Closes the button node opened in this loop pass. Every pass must end with
                // exactly one u().
                composer.endNode();
            }
            // I() pairs with the earlier O(1611691201), and the u() after it closes the row node,
            // reversing the order in which they were opened.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
