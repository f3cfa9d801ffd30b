/*
 * Emits one box node that wraps the scrim slot, following the same setup sequence ScaffoldContent
 * uses: measure policy, local map, J value, then the materialized modifier. A cached
 * ResultVisibilityListener for sizeState is attached to an otherwise empty modifier, and scrim is
 * invoked inside the node before the closing u. ScaffoldContent passes its topBarContent in as
 * scrim.
 */
package app.ui.scaffold;




import app.avg.result.ResultVisibilityListener;

public final class OverlayContent implements kotlin.jvm.functions.Function2 {
    public final ScaleSlideState sizeState;
    public final androidx.compose.runtime.internal.ComposableLambda scrim;

    public OverlayContent(ScaleSlideState sizeState, androidx.compose.runtime.internal.ComposableLambda scrim) {
        this.sizeState = sizeState;
        this.scrim = scrim;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        int changed = (Integer) p1;

        // The skip test is bit 1 with (changed & 3) != 2; when it fails, only H is called.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {

            ScaleSlideState state = sizeState;
            boolean stateChanged = composer.changedInstance(state);
            Object callback = composer.rememberedValue();

            // A new ResultVisibilityListener(state, 2) is created and stored through t only when N
            // returns true for state or A returns c2.j_2.a_2.a; otherwise the earlier object is
            // reused.
            if (stateChanged || callback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                callback = new ResultVisibilityListener(state, 2);
                composer.updateRememberedValue(callback);
            }

            kotlin.jvm.functions.Function1 onSized = (kotlin.jvm.functions.Function1) callback;
            androidx.compose.ui.Modifier scrimPaddingModifier =
                    androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(androidx.compose.ui.Modifier.Companion, onSized);

            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int density = composer.getCompoundKeyHash();

            androidx.compose.runtime.CompositionLocalMap localCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, scrimPaddingModifier);

            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();

            kotlin.jvm.functions.Function0 applierFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // With a null l(), c2.g_2.f() runs and throw null follows, so the node setup is never
            // reached.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(applierFactory);

            } else {
                composer.useNode();
            }

            app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, localCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());

            kotlin.jvm.functions.Function2 intrinsicMinWidth = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();

            // i1_2.b runs only when h() is true or kotlin.jvm.internal.Intrinsics.areEqual of A() and the J value returns false.
            if ((composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), density))) {

                composer.updateRememberedValue(density); composer.apply(density, intrinsicMinWidth);
            }

            app.ui.compose.JvmCompose.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());

            this.scrim.invoke(composer, 0);

            composer.endNode();

        } else {
            composer.skipToGroupEnd();
        }

        return kotlin.Unit.INSTANCE;
    }

}
