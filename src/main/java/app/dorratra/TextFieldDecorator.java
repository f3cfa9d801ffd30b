/*
 * Decoration for a text field. It wraps innerTextField in a container padded through `f_2.h` with
 * 6 and then draws the field inside it. The container's node is built or reused with the same
 * start, pass-properties and close sequence the screens above use.
 */
package app.dorratra;



public final class TextFieldDecorator implements kotlin.jvm.functions.Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int i = (Integer) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function2, "innerTextField");
        // When the caller has not already set innerTextField's bits, they are computed here: 4 if
        // `composer.C` reports it changed, 2 if not.
        if ((i & 6) == 0) {
            i |= composer.changed(function2) ? 4 : 2;
        }
        // When `composer.s` returns false, `composer.H()` runs instead, and neither the container
        // nor the field is emitted.
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            androidx.compose.ui.Modifier padding = app.ui.compose.JvmCompose.padding(androidx.compose.ui.Modifier.Companion, 6, 0.0F);
            androidx.compose.ui.layout.MeasurePolicy box = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int a = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap b = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier b2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padding);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() != null) {
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                app.ui.compose.JvmCompose.set(composer, box, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                app.ui.compose.JvmCompose.set(composer, b, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 updateBlock = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), (Object) Integer.valueOf(a))) {
                    composer.updateRememberedValue(a); composer.apply(a, updateBlock);
                }
                app.ui.compose.JvmCompose.set(composer, b2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                // Only the bits about innerTextField are passed on. For example, i = 22 gives 22 &
                // 14 = 6.
                function2.invoke(composer, Integer.valueOf(i & 14));
                // Closes the node block opened by `composer.F()`, after the field has been drawn
                // inside it.
                composer.endNode();
            } else {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
