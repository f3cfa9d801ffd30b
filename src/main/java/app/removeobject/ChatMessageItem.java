/*
 * Draws one row of a chat-style list: an interactive, rounded j1.c1_2 row that holds an avatar
 * tinted with iconTint and a line of text in Typography.labelStyle. Click handling comes from an
 * InteractionHandler and semantics from a SemanticsBlock. Each of these is kept between calls and
 * rebuilt only when one of its captured inputs changes. The modifiers are chained in order, and
 * then the layout node is filled with the measure policy, locals, key hash and modifier before its
 * two children are added.
 */
package app.removeobject;

import app.theme.AppColors;
import app.theme.Typography;
import app.ui.border.BorderKt;
import androidx.compose.material3.TextKt;

public final class ChatMessageItem implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean selected;
    public final AppColors state;
    public final boolean isFromUser;
    public final int avatarRes;
    public final String text;

    public ChatMessageItem(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, boolean selected, AppColors state, boolean isFromUser, int avatarRes, String text) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.selected = selected;
        this.state = state;
        this.isFromUser = isFromUser;
        this.avatarRes = avatarRes;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = (Integer) changedArg;
        // The branch depends on bit 0 and on whether the low two bits equal 2. Changed 2 makes the
        // second test false.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.ui.Modifier heightModifier = app.ui.compose.JvmCompose.heightIn(this.modifier, 32, 0.0f, 2);
            float f = 4;
            androidx.compose.foundation.shape.RoundedCornerShape shape = app.ui.compose.JvmCompose.RoundedCornerShape(f);
            kotlin.jvm.functions.Function0 onClick = this.onClick;
            boolean onClickChanged = composer.changedInstance(onClick);
            boolean selected = this.selected;
            // The change checks are joined with the non-short-circuit |, so each composer call
            // runs on every pass even after an earlier check has already reported a change.
            boolean selectedChanged = onClickChanged | composer.changed(selected);
            AppColors state = this.state;
            boolean interactionChanged = selectedChanged | composer.changedInstance(state);
            // Reuse the remembered handler unless one of its inputs changed.
            Object interaction = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A new handler is built when any input changed or when the stored value is the
            // sentinel Composer.Companion.getEmpty().
            if (interactionChanged || interaction == empty) {
                interaction = new InteractionHandler(state, onClick, selected);
                composer.updateRememberedValue(interaction);
            }
            androidx.compose.ui.Modifier styled = BorderKt.interactive(heightModifier, shape, (kotlin.jvm.functions.Function1) interaction);
            boolean isFromUser = this.isFromUser;
            // The semantics block depends only on isFromUser and selected, so onClick and state
            // are not checked for it.
            boolean semanticsChanged = composer.changed(isFromUser) | composer.changed(selected);
            Object semantics = composer.rememberedValue();
            if (semanticsChanged || semantics == empty) {
                semantics = new SemanticsBlock(isFromUser, selected);
                composer.updateRememberedValue(semantics);
            }
            androidx.compose.ui.Modifier withSemantics = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(styled, false, (kotlin.jvm.functions.Function1) semantics);
            float f2 = 8;
            // The 4 used for the corner shape is reused here as the second padding value. The 8 is
            // the first padding value and also the spacing passed to Arrangement.spacedBy below.
            androidx.compose.ui.Modifier padded = app.ui.compose.JvmCompose.padding(withSemantics, f2, f);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.ui.compose.JvmCompose.spacedBy(f2), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 54);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // When composer.getApplier() returns null, ComposablesKt.invalidApplier() runs and then null is thrown, so no node
            // or child is ever emitted.
            if (composer.getApplier() != null) {
                composer.startReusableNode();
                // The node factory is used only when composer.getInserting() is true; otherwise composer.useNode()
                // is called.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written when composer.getInserting() is true or when the value read back
                // differs from compositeKeyHash boxed as an Integer.
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
                }
                app.ui.compose.JvmCompose.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                // The avatar gets 24 through g_2.k and the iconTint colour, while the text uses
                // textColor. The integer arguments at the end of both calls are fixed values.
                app.ui.compose.JvmCompose.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(this.avatarRes, composer, 0), null,
                        app.ui.compose.JvmCompose.size(androidx.compose.ui.Modifier.Companion, 24), state.iconTint, composer, 432, 0);
                long textColor = state.textColor;
                androidx.compose.ui.text.TextStyle textStyle = Typography.labelStyle;
                app.ui.compose.JvmCompose.Text(this.text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 1572864, 65530);
                // composer.endNode() is reached only on the path that called composer.startReusableNode(), which keeps
                // the two calls paired.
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
