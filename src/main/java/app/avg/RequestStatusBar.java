package app.avg;


import kotlin.Unit;



public final class RequestStatusBar implements kotlin.jvm.functions.Function2 {

    public final boolean dismissed;
    public final GenerationStatus requestType;
    public final RequestMode mode;
    public final boolean animated;
    public final kotlin.jvm.functions.Function0 onPrimary;
    public final kotlin.jvm.functions.Function0 onSecondary;

    public RequestStatusBar(
        boolean dismissed,
        GenerationStatus requestType,
        RequestMode mode,
        boolean animated,
        kotlin.jvm.functions.Function0 onPrimary,
        kotlin.jvm.functions.Function0 onSecondary
    ) {
        this.dismissed = dismissed;
        this.requestType = requestType;
        this.mode = mode;
        this.animated = animated;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = (Integer) changedArg;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (!dismissed) {
                if (requestType == GenerationStatus.REQUEST) {
                    mode.getClass();
                    if (mode == RequestMode.SUPPORT_PREPARE) {
                        return Unit.INSTANCE;
                    }
                }

                androidx.compose.ui.Modifier modifier =
                    androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(
                        androidx.compose.ui.Modifier.Companion
                    );
                androidx.compose.ui.layout.MeasurePolicy measure =
                    androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                        androidx.compose.ui.Alignment.Companion.getTopStart(),
                        false
                    );
                int effective = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap slot = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier fullModifier =
                    androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                if (composer.getApplier() != null) {
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    app.ui.compose.JvmCompose.set(composer, measure, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.ui.compose.JvmCompose.set(composer, slot, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setKey =
                        androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting()
                        || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), effective)
                    ) {
                        composer.updateRememberedValue(effective); composer.apply(effective, setKey);
                    }
                    app.ui.compose.JvmCompose.set(composer, fullModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    boolean generating =
                        requestType != GenerationStatus.REQUEST;
                    boolean changed = composer.changedInstance(onPrimary)
                            | composer.changedInstance(onSecondary);
                    Object fn = composer.rememberedValue();
                    if (changed || fn == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        fn = new ResultChatCallback(
                            0,
                            onPrimary,
                            onSecondary
                        );
                        composer.updateRememberedValue(fn);
                    }
                    kotlin.jvm.functions.Function1 onClickAction = (kotlin.jvm.functions.Function1) fn;
                    UpgradeScreens.selectableCard(
                        animated,
                        generating,
                        onClickAction,
                        composer,
                        0
                    );
                    composer.endNode();
                } else {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
