/*
 * Builds the photo preview screen inside the padding it is given. A column holds a top bar, with a
 * close button wired to onAction, followed by a full-width box. The box holds a pager of photos
 * and, when there are two or more photos, a bottom-aligned thumbnail list. pagerState is shared by
 * the pager and the thumbnail row content, and selection is read to set the pager's last argument.
 * The column and the box are each opened with the same create-or-reuse node sequence and closed in
 * reverse order at the end.
 */
package app.ui.compose;


import java.util.List;


public final class PhotoGridContent implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function0 onAction;
    /**
     * Given to both the pager and ThumbnailRowContent, so the two work from the same pager state.
     */
    public final androidx.compose.foundation.pager.PagerState pagerState;
    public final List photos;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState selection;

    public PhotoGridContent(kotlin.jvm.functions.Function0 onAction, androidx.compose.foundation.pager.PagerState pagerState, List photos, androidx.compose.foundation.lazy.LazyListState listState, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState selection) {
        this.onAction = onAction;
        this.pagerState = pagerState;
        this.photos = photos;
        this.listState = listState;
        this.scope = scope;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) object;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
        int changed = (Integer) object3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
        // A zero value under mask 6 means the caller left padding's change state unset. It is then
        // derived: 4 if composer.N(padding) returns true, else 2.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(padding) ? 4 : 2;
        }
        // The body runs unless composer.s says to skip. composer.s gets the low bit and whether
        // changed & 0x13 differs from 18. For example, padding state 2 plus bit 16 gives 18, which
        // passes false.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The column modifier applies g_2.c with 1.0F first and only then the caller's
            // padding.
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(companion,
                    1.0F), padding);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // The node sequence has a fixed order: check composer.l, start the node with F, then
            // create it through nodeFactory when composer.h() is true or reuse it with r. After
            // that come the measure policy, locals, hash and materialized modifier. The box below
            // reuses the same setters.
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
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.ui.compose.JvmCompose.set(composer, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.ui.compose.JvmCompose.set(composer, columnLocals, setLocals);
            kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash setter runs on creation, or when the value stored in the composer differs
            // from columnHash.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                composer.updateRememberedValue(columnHash); composer.apply(columnHash, setHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.ui.compose.JvmCompose.set(composer, columnMaterialized, setModifier);
            kotlin.jvm.functions.Function0 onAction = this.onAction;
            // The close button is PhotoPreviewCloseButton, bound to the same onAction the field
            // holds, and is keyed by -1735231434 in k2.g_2.c.
            androidx.compose.runtime.internal.ComposableLambda closeButton = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1735231434, true, new PhotoPreviewCloseButton(onAction), composer, 54);
            androidx.compose.runtime.internal.ComposableLambda actions = PreviewComposables.slideContentLambda;
            ComposeExtKt.PreviewTopBar(PreviewComposables.previewContentLambda, closeButton, actions, composer, 438);
            androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(fillMaxWidth, 1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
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
            app.ui.compose.JvmCompose.set(composer, boxPolicy, setMeasurePolicy);
            app.ui.compose.JvmCompose.set(composer, boxLocals, setLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                composer.updateRememberedValue(boxHash); composer.apply(boxHash, setHash);
            }
            app.ui.compose.JvmCompose.set(composer, boxMaterialized, setModifier);
            androidx.compose.runtime.MutableState selection = this.selection;
            // noSelection is true exactly when selection holds null. It is passed as the pager
            // call's last argument.
            boolean noSelection = (Integer) selection.getValue() == null;
            androidx.compose.ui.Modifier pagerModifier = app.ui.compose.JvmCompose.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(companion,
                    1.0F), 0.0F, 10, 0.0F, 106);
            List photos = this.photos;
            // Each page is a PagerPage built from photos, onAction and selection, so pages share
            // the selection state read just above.
            androidx.compose.runtime.internal.ComposableLambda page = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(205254977, true, new PagerPage(photos, onAction, selection), composer, 54);
            androidx.compose.foundation.pager.PagerState pagerState = this.pagerState;
            app.ui.compose.JvmCompose.HorizontalPager(pagerState, pagerModifier, null, null, 0, 0.0F, null, null, noSelection, false, null, null, null, page, composer, 48, 0, 7932);
            // The thumbnail row is only shown when there is more than one photo
            if (photos.size() > 1) {
                // Each branch opens a group with its own key through composer.O. The single
                // composer.I after the if/else closes whichever group was opened.
                composer.startReplaceGroup(-877910072);
                androidx.compose.ui.Alignment bottomAlignment = androidx.compose.ui.Alignment.Companion.getBottomCenter();
                androidx.compose.ui.Modifier alignedModifier = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(companion, bottomAlignment).then(fillMaxWidth);
                // The same spacing value, 16, goes into both f_2.j and f_2.a, so changing it moves
                // both together.
                float spacing = 16;
                androidx.compose.ui.Modifier rowModifier = app.ui.compose.JvmCompose.padding(alignedModifier, 0.0F, 0.0F, 0.0F, spacing);
                androidx.compose.foundation.layout.PaddingValues contentPadding = app.ui.compose.JvmCompose.paddingValues(spacing, 0);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = app.ui.compose.JvmCompose.spacedBy(6);
                // The non-short-circuit | makes all three composer.C/N checks run on every pass.
                // rowContent is rebuilt only when photos, pagerState or scope report a change, or
                // when nothing is stored yet (the c2.j_2.a_2.a marker). Otherwise the cached
                // ThumbnailRowContent is reused.
                boolean invalid = composer.changed(photos) | composer.changedInstance(pagerState);
                kotlinx.coroutines.CoroutineScope scope = this.scope;
                boolean invalidAll = invalid | composer.changed(scope);
                Object rowContent = composer.rememberedValue();
                if (invalidAll || rowContent == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rowContent = new ThumbnailRowContent(photos, pagerState, scope);
                    composer.updateRememberedValue(rowContent);
                }
                kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) rowContent;
                // The thumbnail list scrolls with listState, while ThumbnailRowContent gets
                // pagerState and scope.
                androidx.compose.foundation.lazy.LazyDslKt.LazyRow(rowModifier, listState, contentPadding, false, arrangement, null, null, false, null, content, composer, 24960, (232) | 256);
            } else {
                composer.startReplaceGroup(-882775553);
            }
            composer.endReplaceGroup();
            // The first composer.u closes the box and the second closes the column, the reverse of
            // the order they were opened in.
            composer.endNode();
            composer.endNode();
        } else {
            // Skip path: nothing is emitted and the previous output stays.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
