/*
 * Emits one of two pieces of content, fixed by which constructor built the object. The
 * LanguageSelectionState constructor sets kind 0, which forwards the state and callback to
 * PhotoComposablesKt.DeletableImage. The AidResultContent constructor sets kind 1. That kind
 * builds a layout node with boxMeasurePolicy, padded at the top by the status bar height, and
 * places a TitleBar inside it. The TitleBar shows the content's title text and calls the back
 * callback.
 */
package image2video.ui;

import app.theme.ComposeProvider;
import app.theme.ComposeProviderHost;
import app.ui.binding.LanguageSelectionState;
import app.ui.callbacks.AidResultContent;
import app.ui.callbacks.ResultComposables;
import app.ui.compose.ComposeExtKt;


import kotlin.Unit;



import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ComposeContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public final Object first;

    public final kotlin.Function second;

    public ComposeContentLambda(LanguageSelectionState state, kotlin.jvm.functions.Function1 model, int changed) {
        this.kind = 0;
        this.first = state;
        this.second = model;
    }

    public ComposeContentLambda(AidResultContent content, kotlin.jvm.functions.Function0 onBack) {
        this.kind = 1;
        this.first = content;
        this.second = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                LanguageSelectionState state = (LanguageSelectionState) this.first;
                kotlin.jvm.functions.Function1 model = (kotlin.jvm.functions.Function1) this.second;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The flags here are always u2_2.d(1), whatever changed value the constructor
                // received.
                PhotoComposablesKt.DeletableImage(state, model, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                AidResultContent state2 = (AidResultContent) this.first;
                kotlin.jvm.functions.Function0 model2 = (kotlin.jvm.functions.Function0) this.second;
                androidx.compose.runtime.Composer it2 = (androidx.compose.runtime.Composer) obj;
                // Unlike kind 0, kind 1 uses the second argument as flags.
                final int changed = ((Number) obj2).intValue();
                // The second test is false only when the low two bits equal 2, so changed 6
                // (binary 110) gives false and 7 gives true. When s returns false, only H() runs
                // and nothing is emitted.
                if (it2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Box padded at the top by the status bar height
                    it2.startReplaceGroup(-1323525528);
                    // The status bar height in pixels is passed through P0 on the androidx.compose.ui.unit.Density value
                    // read from it2. This read is wrapped between O(-1323525528) and I().
                    float topPadding = app.ui.compose.JvmCompose.toDp(((androidx.compose.ui.unit.Density) it2.consume(CompositionLocalsKt.getLocalDensity())), ((ComposeProvider) it2.consume(ComposeProviderHost.LocalProvider)).statusBarHeightPx);
                    it2.endReplaceGroup();
                    androidx.compose.ui.Modifier modifier = app.ui.compose.JvmCompose.padding(androidx.compose.ui.Modifier.Companion, 0.0F, topPadding, 0.0F, 0.0F);
                    androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    int compositeKeyHash = it2.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = it2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(it2, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // A null l() result leads to c2.g_2.f() and an explicit throw, so nothing
                    // below it runs.
                    if (it2.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    it2.startReusableNode();
                    // When h() is true, a node is created from nodeFactory; otherwise r() is
                    // called instead.
                    if (it2.getInserting()) {
                        it2.createNode(nodeFactory);
                    } else {
                        it2.useNode();
                    }
                    app.ui.compose.JvmCompose.set(it2, boxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.ui.compose.JvmCompose.set(it2, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is written when h() is true or when A() differs from
                    // it, so an unchanged value is not written again.
                    if (it2.getInserting() || !Intrinsics.areEqual(it2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        it2.updateRememberedValue(compositeKeyHash); it2.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    app.ui.compose.JvmCompose.set(it2, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(state2.titleRes, it2, 0);
                    ComposeExtKt.TitleBar(title, model2, ResultComposables.titleBarActions, it2, 384, 0);
                    it2.endNode();
                } else {
                    it2.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
