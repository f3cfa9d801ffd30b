/*
 * Item lambda for a lazy list of HomeResource. For each index it opens a filled layout node and
 * places a ResourceCard in it. The card's image part is AvgResultTextContent and its text part is
 * AvgInfoContent. items, title and handler are shared by all rows, and title reaches
 * AvgResultTextContent as its tracking source type.
 */
package app.avg.compose;



import components.ResourceCardKt;


import java.util.List;

public final class AvgItemContent implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final String title;
    public final AvgResourceClickHandler handler;

    public AvgItemContent(List items, String title, AvgResourceClickHandler handler) {
        this.items = items;
        this.title = title;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {

        androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
        int index = (Integer) obj2;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj3;
        int changed = (Integer) obj4;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$items");

        int changedFlag;
        // The bits masked by 48 are filled from whether index changed: 32 when composer2.changed(index)
        // is true, 16 when it is false.
        if ((changed & 48) == 0) {
            if (composer2.changed(index)) {
                changedFlag = 32;
            } else {
                changedFlag = 16;
            }
            changed |= changedFlag;
        }

        // For example, changed = 128 plus 16 from an unchanged index gives 144, and 144 & 0x91 ==
        // 144 makes the second argument false; otherwise the row is composed.
        if (!composer2.shouldExecute((changed & 0x91) != 144, changed & 1)) {
            composer2.skipToGroupEnd();
        } else {
            // index must lie within items, or List.get throws.
            HomeResource homeResource = (HomeResource) items.get(index);

            androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();

            // The alignment used for this measure policy is passed to ResourceCard below as well.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer2, 48);
            int compositeKeyHash = composer2.getCompoundKeyHash();

            androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();

            androidx.compose.ui.Modifier composeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, fillElement);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // When composer2.getApplier() is null, the code ends in ComposablesKt.invalidApplier() and a throw before any node
            // is opened.
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            app.ui.compose.JvmCompose.set(composer2, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer2, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash)) {
                composer2.updateRememberedValue(compositeKeyHash); composer2.apply(compositeKeyHash, setKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer2, composeModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());

            // Cards get spacing Arrangement.spacedBy(8), and each content lambda is wrapped with a fixed key
            // and built from this row's homeResource.
            ResourceCardKt.ResourceCard(null, app.ui.compose.JvmCompose.spacedBy(8), alignment, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1892591230, true, new AvgResultTextContent(homeResource, this.title, this.handler), composer2, 54), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-691449887, true, new AvgInfoContent(homeResource), composer2, 54), composer2, 28080);

            // This pairs with composer2.startReusableNode() above, closing the node that holds the card.
            composer2.endNode();
        }

        return kotlin.Unit.INSTANCE;
    }

}
