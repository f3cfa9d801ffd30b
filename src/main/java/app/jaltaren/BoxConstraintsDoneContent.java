/*
 * Draws the body of a BoxWithConstraints: a full-width Box holding a fixed-column LazyVerticalGrid
 * and, when visible is true, a bottom-aligned column with a Done LoadingButton. Two
 * MutableIntState fields carry layout results back into composition. pageIndex receives the grid's
 * placed height through IntStateSetter, and bottomPadding receives the Done column's height
 * through PermissionOrStateHandler with kind 0. On the next composition those heights pad the
 * bottom of the grid by the bar height and are compared against the space left above the bar. The
 * grid content and the Done action are remembered objects that are rebuilt only when the values
 * they capture change.
 */
package app.jaltaren;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutNodeUpdates;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnPlacedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;

import app.ui.compose.ComposeFunctions;

import com.lansalix.ai.chat.assistant.robot.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * BoxWithConstraints 的内容：LazyVerticalGrid，以及可见时底部的 Done 按钮。
 */
public final class BoxConstraintsDoneContent implements Function3 {
    public final Modifier modifier;
    public final int columns;
    public final Density density;
    public final float itemSpacing;
    public final LazyGridState gridState;
    public final boolean visible;
    public final float elevation;
    public final List items;
    public final Function1 onItemClick;
    public final float paddingTop;
    public final ComposableLambdaImpl contentLambda;
    /**
     * Holds the current selection. It is passed into the grid content and read by the Done action,
     * which calls onDone only when its value is non-null.
     */
    public final MutableState state;
    /**
     * Holds the grid's placed height in pixels. IntStateSetter writes it on each placement, and it
     * is read below as the grid height.
     */
    public final MutableIntState pageIndex;
    /**
     * Holds the Done column's placed height in pixels. It becomes the grid's bottom padding so
     * that the last rows end above the bar, and it keeps the caller's value until the first
     * placement writes it.
     */
    public final MutableIntState bottomPadding;
    /**
     * Passed through to LazyGridContent as its last constructor argument.
     */
    public final int index;
    /**
     * Receives the non-null value of state when Done is clicked.
     */
    public final Function1 onDone;

    public BoxConstraintsDoneContent(
            Modifier modifier,
            int columns,
            Density density,
            float itemSpacing,
            LazyGridState gridState,
            boolean visible,
            float elevation,
            List items,
            Function1 onItemClick,
            float paddingTop,
            ComposableLambdaImpl contentLambda,
            MutableState state,
            MutableIntState pageIndex,
            MutableIntState bottomPadding,
            int index,
            Function1 onDone) {
        this.modifier = modifier;
        this.columns = columns;
        this.density = density;
        this.itemSpacing = itemSpacing;
        this.gridState = gridState;
        this.visible = visible;
        this.elevation = elevation;
        this.items = items;
        this.onItemClick = onItemClick;
        this.paddingTop = paddingTop;
        this.contentLambda = contentLambda;
        this.state = state;
        this.pageIndex = pageIndex;
        this.bottomPadding = bottomPadding;
        this.index = index;
        this.onDone = onDone;
    }

    /**
     * Composable body called with the BoxWithConstraints scope, the Composer and the change flags.
     * It emits one Box node containing the grid and, optionally, the Done column, or skips the
     * whole group when nothing changed.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) scope;
        Composer composer2 = (Composer) composer;
        int restartFlags = (Integer) changed;
        Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
        // When the caller did not report whether the scope changed, the composer is asked and the
        // answer is recorded in the flags for the skip check below.
        if ((restartFlags & 6) == 0) {
            restartFlags |= composer2.changed(boxScope) ? 4 : 2;
        }
        // Runs the body unless the low bit does not force it and the flags mark the scope
        // unchanged; in that case skipToGroupEnd keeps the previous output.
        if (composer2.shouldExecute((restartFlags & 0x13) != 18, restartFlags & 1)) {
            // Maximum height in pixels from the incoming constraints; it bounds the space that is
            // compared against the grid height.
            int maxHeightPx = Constraints.getMaxHeight(boxScope.getConstraints());
            Modifier hostModifier = SizeKt.fillMaxWidth(modifier);
            // Top-start Box policy; the Done column aligns itself to bottom-center inside this
            // Box.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer2.getCompoundKeyHash();
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(hostModifier, composer2);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Emitting a node requires an applier; without one, invalidApplier is called and
            // composition stops here.
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition a new layout node is created from factory; otherwise the
            // existing node is reused and only the properties below are updated.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composer2, boxPolicy, measurePolicySetter);
            Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer2, localMap, localMapSetter);
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which avoids a redundant node update on every recomposition.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                LayoutNodeUpdates.updateCompositeKeyHash(keyHash, composer2, keyHash, keyHashSetter);
            }
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composer2, materialized, modifierSetter);

            int columns = this.columns;
            GridCells.Fixed gridCells = new GridCells.Fixed(columns);
            Modifier fillWidth = SizeKt.FillWholeMaxWidth;
            MutableIntState pageIndex = this.pageIndex;
            // Grid height in pixels from the last placement; before the first placement it is the
            // caller's initial value.
            int gridHeight = pageIndex.getIntValue();
            Density density = this.density;
            // Grid height converted to dp.
            float selectedIndex = density.toDp(gridHeight);
            float maxHeight = density.toDp(maxHeightPx);
            MutableIntState bottomPadding = this.bottomPadding;
            // 网格高度超过底部按钮上方的可用空间
            boolean needScroll = Float.compare(selectedIndex, maxHeight - density.toDp(bottomPadding.getIntValue())) > 0;
            // Both branches yield a full-width modifier. The bottom padding equals the bar height
            // in dp, so the grid's content area ends where the bar begins.
            Modifier gridModifier = PaddingKt.padding(
                    needScroll ? fillWidth.then(fillWidth) : SizeKt.fillMaxWidth(fillWidth),
                    0.0F,
                    0.0F,
                    0.0F,
                    density.toDp(bottomPadding.getIntValue()),
                    7);

            // Created once for this slot and reused, so onPlaced does not receive a new listener
            // on every recomposition.
            Object sizeListener = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (sizeListener == empty) {
                sizeListener = new IntStateSetter(pageIndex);
                composer2.updateRememberedValue(sizeListener);
            }
            Modifier measuredGridModifier = OnPlacedModifierKt.onPlaced(gridModifier, (Function1) sizeListener);

            // Adds 20dp below the last grid row, inside the scrollable content.
            PaddingValues contentPadding = PaddingKt.paddingValues(0.0F, 0.0F, 0.0F, 20, 7);
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.spacedBy(itemSpacing);
            boolean visible = this.visible;
            // A change in any captured value invalidates the remembered grid content so that
            // LazyVerticalGrid receives a new builder; when nothing changed, the old builder is
            // reused.
            boolean invalid = composer2.changed(visible) | composer2.changed(columns);
            invalid = composer2.changed("") | invalid;
            float elevation = this.elevation;
            invalid = invalid | composer2.changed(elevation);
            List items = this.items;
            invalid = invalid | composer2.changedInstance(items);
            Function1 onItemClick = this.onItemClick;
            invalid = invalid | composer2.changed(onItemClick);
            float paddingTop = this.paddingTop;
            invalid = invalid | composer2.changed(paddingTop);
            ComposableLambdaImpl contentLambda = this.contentLambda;
            invalid = invalid | composer2.changed(contentLambda);
            MutableState state = this.state;
            invalid = invalid | composer2.changed(state);
            invalid = invalid | composer2.changed(this.index);
            Object gridContent = composer2.rememberedValue();
            if (invalid || gridContent == empty) {
                // Argument order maps into LazyGridContent as follows: visible to state, columns
                // to index, elevation to key, onItemClick to changed, paddingTop to modifier and
                // index to density.
                gridContent = new LazyGridContent(
                        visible, items, columns, elevation, onItemClick, paddingTop, contentLambda, state, this.index);
                composer2.updateRememberedValue(gridContent);
            }

            LazyGridDslKt.LazyVerticalGrid(
                    gridCells,
                    measuredGridModifier,
                    gridState,
                    contentPadding,
                    null,
                    verticalArrangement,
                    null,
                    false,
                    (Function1) gridContent,
                    composer2,
                    3072,
                    432);
            // The Done column exists only while visible is true. The else branch opens an empty
            // replace group so that both branches close with the same endReplaceGroup.
            if (visible) {
                composer2.startReplaceGroup(-475592534);
                Alignment bottomCenter = Alignment.Companion.getBottomCenter();
                BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                Modifier.Companion companion = Modifier.Companion;
                Modifier barModifier = boxScopeInstance.align(companion, bottomCenter);
                // 底部 Done 按钮，记录其高度
                Object onPlaced = composer2.rememberedValue();
                if (onPlaced == empty) {
                    onPlaced = new PermissionOrStateHandler(bottomPadding, 0);
                    composer2.updateRememberedValue(onPlaced);
                }
                Modifier measuredBarModifier = OnPlacedModifierKt.onPlaced(barModifier, (Function1) onPlaced);
                // Top-arranged, start-aligned column; its node reuses the factory and property
                // setters obtained for the Box.
                ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                int columnKeyHash = composer2.getCompoundKeyHash();
                CompositionLocalMap columnLocalMap = composer2.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materialize(measuredBarModifier, composer2);
                if (composer2.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(factory);
                } else {
                    composer2.useNode();
                }
                Updater.set(composer2, columnPolicy, measurePolicySetter);
                Updater.set(composer2, columnLocalMap, localMapSetter);
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), columnKeyHash)) {
                    LayoutNodeUpdates.updateCompositeKeyHash(columnKeyHash, composer2, columnKeyHash, keyHashSetter);
                }
                Updater.set(composer2, columnMaterialized, modifierSetter);
                // An 8dp spacer above and a 16dp spacer below frame the button inside the column.
                SpacerKt.Spacer(SizeKt.height(companion, 8), composer2);
                String doneText = StringResources_androidKt.stringResource(R.string.done, composer2);
                // The Done action is rebuilt when state or onDone changes. It reads state's value
                // at click time, so a null selection makes the click do nothing.
                boolean invalidDone = composer2.changed(state);
                Function1 onDone = this.onDone;
                invalidDone = invalidDone | composer2.changed(onDone);
                Object doneAction = composer2.rememberedValue();
                if (invalidDone || doneAction == empty) {
                    doneAction = new StateValueAction(state, onDone);
                    composer2.updateRememberedValue(doneAction);
                }
                ComposeFunctions.LoadingButton(doneText, null, false, false, 0L, 0L, null, null, 0L, 0.0F, (Function0) doneAction, composer2, 0, 0, 1022);
                SpacerKt.Spacer(SizeKt.height(companion, 16), composer2);
                // Closes the Column node; the endNode after endReplaceGroup closes the outer Box.
                composer2.endNode();
            } else {
                composer2.startReplaceGroup(-485069265);
            }

            composer2.endReplaceGroup();
            composer2.endNode();
        } else {
            // A skipped composition keeps the previously emitted Box and its children.
            composer2.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
