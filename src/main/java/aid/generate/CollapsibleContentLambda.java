/*
 * Draws the stored content inside one wrapping node while collapsed is false. The node's modifier
 * comes from v1_2.b over layout.g_2.a, and its measure policy from j1.j_2.e. When collapsed is
 * true, the only call is composer.O with another key. The whole body runs only when composer.s
 * accepts the flags; otherwise composer.H is called.
 */
package aid.generate;




public final class CollapsibleContentLambda implements kotlin.jvm.functions.Function2 {
    public final boolean collapsed;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public CollapsibleContentLambda(boolean collapsed, androidx.compose.runtime.internal.ComposableLambda content) {
        this.collapsed = collapsed;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int changed = (Integer) o1;
        // The second argument is false only when the low two bits of changed equal 2. For example,
        // changed 2 gives false and changed 0 gives true. Bit 0 is passed as the first argument.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (!collapsed) {
                composer.startReplaceGroup(961034908);
                androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F));
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                int compositeKeyHash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // A null composer.l() ends the method through c2.g_2.f() and a thrown exception,
                // so nothing is emitted.
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                // Emit the layout node wrapping the content
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The hash is written when composer.h() is true or when the value from
                // composer.A() differs from compositeKeyHash.
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
                }
                app.ui.compose.JvmCompose.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                // content runs with flags 6 only after the policy, locals, hash and modifier are
                // set, and before composer.u.
                content.invoke(composer, 6);
                composer.endNode();
            } else {
                composer.startReplaceGroup(933444660);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
