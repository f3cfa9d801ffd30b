/*
 * Lays out two content slots inside a box with constraints: an outer column clipped to a shape,
 * with its height bound from the scope's maximum height. The column's first child is a padded box
 * holding leadingContent, followed by a weighted element and then trailingContent. The nodes are
 * opened and closed by hand on the composer, so the order of startReusableNode, the setters and
 * endNode calls must stay paired: the first endNode closes the inner box and the last closes the
 * column.
 */
package aid.generate;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity;

import composable.BottomDialogContent;

import kotlin.Unit;

import draw.ShapeClip;

import kotlin.jvm.functions.Function3;

import graphics.Shape;

import kotlin.jvm.internal.Intrinsics;

import layout.Arrangement;
import layout.BoxLayoutHelper;
import layout.BoxWithConstraintsScope;
import layout.ColumnFactory;
import layout.ColumnMeasurePolicy;
import layout.KeyHashUpdater;

import measure.MeasurePolicy;

import node.ComposeUi;
import node.LayoutNode;

import runtime.ComposeNodeSetter;
import runtime.ComposeSlot;
import runtime.Composer;
import runtime.ViewBindings;

import text.Messages;

import ui.AlignmentFactory;

import widgets.ResultBottomBar;

public final class ConstrainedLayoutContent implements Function3 {
    /**
     * Shape used to clip the whole outer column.
     */
    public final Shape clipShape;
    /**
     * Drawn last, after the weighted element.
     */
    public final BottomDialogContent trailingContent;
    /**
     * Drawn first, inside the padded inner box.
     */
    public final BottomDialogContent leadingContent;

    public ConstrainedLayoutContent(Shape shape, BottomDialogContent bottomDialogContent, BottomDialogContent bottomDialogContent2) {
        this.clipShape = shape;
        this.trailingContent = bottomDialogContent;
        this.leadingContent = bottomDialogContent2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is the constraints scope, whose maximum height is read when the
        // column modifier is built.
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        int step = AidDesignerSettingActivity.defaultStep;
        // When the caller gave no change bits for the scope, they are worked out here: 4 if the
        // composer sees the scope as changed, 2 if not.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            FillElement fillElement = androidx.compose.foundation.layout.g_2.a;
            // The fill element is clipped to clipShape, and the scope's maximum height is passed
            // into the column modifier.
            androidx.compose.ui.d_2 columnModifier = androidx.compose.foundation.layout.g_2.f(ShapeClip.clip(fillElement, this.clipShape), scope.getMaxHeight(), 0.0f, 2);
            ColumnMeasurePolicy columnPolicy = ColumnFactory.columnPolicy(Arrangement.top, AlignmentFactory.Alignment.start, composer, 0);
            int keyHash = composer.getCompositeKeyHash();
            ComposeSlot locals = composer.getCurrentLocals();
            androidx.compose.ui.d_2 modifier = androidx.compose.ui.c_2.c(columnModifier, composer);
            LayoutNode.NodeConstructor constructor = ComposeUi.ComposeUiFactory.Constructor;
            // A node can only be emitted with an applier; without one the composer reports the
            // error and the method ends by throwing.
            if (composer.getApplier() == null) {
                ViewBindings.reportInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(composer, columnPolicy, ComposeUi.ComposeUiFactory.SetMeasurePolicy);
            ComposeNodeSetter.set(composer, locals, ComposeUi.ComposeUiFactory.SetLocals);
            // The composite key hash is written only on insertion or when it differs from the
            // remembered value, which avoids resetting it on every pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                KeyHashUpdater.update(keyHash, composer, keyHash, ComposeUi.ComposeUiFactory.SetKeyHash);
            }
            ComposeNodeSetter.set(composer, modifier, ComposeUi.ComposeUiFactory.SetModifier);
            // The inner box is filled and padded horizontally by 16, with no vertical padding.
            androidx.compose.ui.d_2 paddingModifier = androidx.compose.foundation.layout.f_2.h(fillElement, 16, 0.0f, 2);
            MeasurePolicy boxPolicy = BoxLayoutHelper.boxPolicy(AlignmentFactory.Alignment.topStart, false);
            int innerKeyHash = composer.getCompositeKeyHash();
            ComposeSlot innerLocals = composer.getCurrentLocals();
            androidx.compose.ui.d_2 modifier2 = androidx.compose.ui.c_2.c(paddingModifier, composer);
            if (composer.getApplier() == null) {
                ViewBindings.reportInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(composer, boxPolicy, ComposeUi.ComposeUiFactory.SetMeasurePolicy);
            ComposeNodeSetter.set(composer, innerLocals, ComposeUi.ComposeUiFactory.SetLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(innerKeyHash))) {
                KeyHashUpdater.update(innerKeyHash, composer, innerKeyHash, ComposeUi.ComposeUiFactory.SetKeyHash);
            }
            ComposeNodeSetter.set(composer, modifier2, ComposeUi.ComposeUiFactory.SetModifier);
            this.leadingContent.invoke(composer, 6);
            // Closes the inner box node, so the weighted element below becomes a sibling inside
            // the column.
            composer.endNode();
            float weight = 1.0f;
            if (!(1.0f > 0.0)) {
                String message = Messages.build("invalid weight ", 1.0f, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Adds a weight element of 1 with fill enabled, which takes the column's free space
            // between the leading box and the trailing content; the weight is capped at
            // Float.MAX_VALUE.
            ResultBottomBar.place(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), composer);
            this.trailingContent.invoke(composer, 6);
            // Closes the outer column opened at the first startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
