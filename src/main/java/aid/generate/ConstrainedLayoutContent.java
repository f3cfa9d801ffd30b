/*
 * Lays out two content slots inside a box with constraints: an outer column clipped to a shape,
 * with its height bound from the scope's maximum height. The column's first child is a padded box
 * holding leadingContent, followed by a weighted element and then trailingContent. The nodes are
 * opened and closed by hand on the composer, so the order of startReusableNode, the setters and
 * endNode calls must stay paired: the first endNode closes the inner box and the last closes the
 * column.
 */
package aid.generate;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity;


import kotlin.Unit;


import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.internal.Intrinsics;


import androidx.compose.ui.layout.MeasurePolicy;



import text.Messages;



public final class ConstrainedLayoutContent implements Function3 {
    /**
     * Shape used to clip the whole outer column.
     */
    public final Shape clipShape;
    /**
     * Drawn last, after the weighted element.
     */
    public final androidx.compose.runtime.internal.ComposableLambda trailingContent;
    /**
     * Drawn first, inside the padded inner box.
     */
    public final androidx.compose.runtime.internal.ComposableLambda leadingContent;

    public ConstrainedLayoutContent(Shape shape, androidx.compose.runtime.internal.ComposableLambda bottomDialogContent, androidx.compose.runtime.internal.ComposableLambda bottomDialogContent2) {
        this.clipShape = shape;
        this.trailingContent = bottomDialogContent;
        this.leadingContent = bottomDialogContent2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is the constraints scope, whose maximum height is read when the
        // column modifier is built.
        androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int flags = (Integer) obj3;
        int step = AidDesignerSettingActivity.defaultStep;
        // When the caller gave no change bits for the scope, they are worked out here: 4 if the
        // composer sees the scope as changed, 2 if not.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            // The fill element is clipped to clipShape, and the scope's maximum height is passed
            // into the column modifier.
            androidx.compose.ui.Modifier columnModifier = app.ui.compose.JvmCompose.heightIn(androidx.compose.ui.draw.ClipKt.clip(fillElement, this.clipShape), app.ui.compose.JvmCompose.maxHeight(scope), 0.0f, 2);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted with an applier; without one the composer reports the
            // error and the method ends by throwing.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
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
            app.ui.compose.JvmCompose.set(composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // The composite key hash is written only on insertion or when it differs from the
            // remembered value, which avoids resetting it on every pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            app.ui.compose.JvmCompose.set(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // The inner box is filled and padded horizontally by 16, with no vertical padding.
            androidx.compose.ui.Modifier paddingModifier = app.ui.compose.JvmCompose.padding(fillElement, 16, 0.0f);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int innerKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddingModifier);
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
            app.ui.compose.JvmCompose.set(composer, boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, innerLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(innerKeyHash))) {
                composer.updateRememberedValue(innerKeyHash); composer.apply(innerKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            app.ui.compose.JvmCompose.set(composer, modifier2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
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
            androidx.compose.foundation.layout.SpacerKt.Spacer(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), composer, 0);
            this.trailingContent.invoke(composer, 6);
            // Closes the outer column opened at the first startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
