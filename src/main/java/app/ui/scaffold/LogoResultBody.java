/*
 * Builds one of two composable callbacks, chosen by kind. The content constructor sets kind 0 and
 * wraps a two-argument function inside a node that it emits itself. The activity constructor sets
 * kind 1 and forwards to renderSaveFormats. The kind 0 path follows a fixed order: check that l()
 * is non-null, call F, then call either G with the node factory or r, then write the measure
 * policy, local map, key hash and modifier, invoke the content, and end with u.
 */
package app.ui.scaffold;


import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

import kotlin.Unit;



import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class LogoResultBody implements Function2 {
    public final int kind;
    public final Object target;

    /**
     * The flags argument is not stored; only the activity is kept.
     */
    public LogoResultBody(LogoResultActivity activity, int flags) {
        this.kind = 1;
        this.target = activity;
    }

    public LogoResultBody(Function2 content) {
        this.kind = 0;
        this.target = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Function2 content = (Function2) target;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                        int compositeKeyHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // If getApplier() returns null, ComposablesKt.invalidApplier() is called and null is thrown, so none of
                        // the node work below runs.
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        // h() picks between G with the node factory and r; only one of the two
                        // runs on each call.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                        app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 keyHashSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written through i1_2.b when h() is true or when the
                        // value from A() differs from compositeKeyHash, so an unchanged hash is
                        // not written again.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, keyHashSetter);
                        }
                        app.ui.compose.JvmCompose.set(composer, modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                        // The wrapped content is invoked with 0 flags after the modifier is
                        // written and before the closing u call.
                        content.invoke(composer, 0);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LogoResultActivity activity = (LogoResultActivity) target;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The flags for renderSaveFormats come from u2_2.d(1), in the same way that
                    // OverlayStackContent derives its flags from this.flags | 1.
                    activity.renderSaveFormats(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                    return Unit.INSTANCE;
                }
        }
    }
}
