/*
 * Emits one node around ComposeExtKt.PageContent whose modifier is given a SizeRecorder for
 * the owner, and that recorder writes measured heights into the owner's contentHeight. The
 * recorder is cached as in BottomSheetScaffoldContent and rebuilt only when N reports a change or
 * A yields c2.j_2.a_2.a. Node emission follows the same order as LogoResultBody: check l(), call
 * F, call G or r, write the policy, locals, key hash and modifier, run the content, then call u.
 */
package app.ui.scaffold;


import kotlin.Unit;



import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.compose.ComposeExtKt;

import kotlin.jvm.internal.Intrinsics;

public final class LogoResultPageContent implements Function2 {
    public final SheetAnimationState owner;

    public LogoResultPageContent(SheetAnimationState owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SheetAnimationState owner = this.owner;
            boolean ownerChanged = composer.changedInstance(owner);
            Object callback = composer.rememberedValue();
            if (ownerChanged || callback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                callback = new SizeRecorder(owner);
                composer.updateRememberedValue(callback);
            }
            Function1 onSizeChanged = (Function1) callback;
            androidx.compose.ui.Modifier modifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(androidx.compose.ui.Modifier.Companion, onSizeChanged);
            // The measure policy uses o2.b_2.a_2.a where LogoResultBody uses o2.b_2.a_2.e; both
            // pass false.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // l() must be non-null; otherwise c2.g_2.f() runs and null is thrown before any node
            // work.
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
            app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is rewritten only when h() is true or when A() returns a different
            // value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, keyHashSetter);
            }
            app.ui.compose.JvmCompose.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // PageContent is invoked with 0 after the modifier is written and before u.
            ComposeExtKt.PageContent(0, composer);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
