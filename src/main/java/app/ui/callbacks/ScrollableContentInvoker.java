/*
 * Lays out a padded box that holds the result view drawn by AidResultKt.render, and gives that
 * view a weight derived from two values of the constraints scope. It also gives render a
 * remembered ValueSetterAction that writes into selectionState, and passes the three actions on
 * unchanged.
 */
package app.ui.callbacks;


public final class ScrollableContentInvoker implements kotlin.jvm.functions.Function3 {
    public final ResultState state;
    public final androidx.compose.runtime.MutableState selectionState;
    public final kotlin.jvm.functions.Function0 primaryAction;
    public final kotlin.jvm.functions.Function0 secondaryAction;
    public final kotlin.jvm.functions.Function0 tertiaryAction;

    public ScrollableContentInvoker(ResultState state, androidx.compose.runtime.MutableState selectionState, kotlin.jvm.functions.Function0 primaryAction,
            kotlin.jvm.functions.Function0 secondaryAction, kotlin.jvm.functions.Function0 tertiaryAction) {
        this.state = state;
        this.selectionState = selectionState;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        androidx.compose.ui.unit.DpSize constraintsScope = (androidx.compose.ui.unit.DpSize) scopeObj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = (Integer) changedObj;
        // When the bits of changed valued 2 and 4 are both clear, one is set from composer.g on
        // constraintsScope.a: 4 if it returns true, else 2. For example, changed 0 becomes 4 or 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(app.ui.compose.JvmCompose.unboxDpSize(constraintsScope)) ? 4 : 2;
        }
        // With changed 18 the second argument is false; when composer.s returns false, composer.H
        // runs instead of the body.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // ratio takes 32 from app.ui.compose.JvmCompose.dpWidth and 4 from app.ui.compose.JvmCompose.dpHeight of the same value, then divides.
            // For example, b 432 and a 104 give 400 / 100 = 4.
            float ratio = (app.ui.compose.JvmCompose.dpWidth(app.ui.compose.JvmCompose.unboxDpSize(constraintsScope)) - 32) / (app.ui.compose.JvmCompose.dpHeight(app.ui.compose.JvmCompose.unboxDpSize(constraintsScope)) - 4);
            androidx.compose.ui.Modifier padded = app.ui.compose.JvmCompose.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 16, 0.0F);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int compositeKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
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
            app.ui.compose.JvmCompose.set(composer, boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(compositeKey); composer.apply(compositeKey, setCompositeKey);
            }
            app.ui.compose.JvmCompose.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            androidx.compose.runtime.MutableState selection = selectionState;
            boolean selectionChanged = composer.changedInstance(selection);
            Object remembered = composer.rememberedValue();
            // A new ValueSetterAction is built when composer.N reports selection as changed or
            // nothing is stored yet, so a replaced selectionState never keeps a setter bound to
            // the old one.
            if (selectionChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ValueSetterAction(selection, 0);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) remembered;
            // Weight never drops below 1
            float weight = ratio < 1.0F ? 1.0F : ratio;
            androidx.compose.ui.Modifier weighted = androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(androidx.compose.ui.Modifier.Companion, weight,
                    false);
            AidResultKt.render(state, onValueChange, primaryAction, secondaryAction, tertiaryAction, weighted, composer, 8);
            // A single u closes the box opened above, because render is emitted inside it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
