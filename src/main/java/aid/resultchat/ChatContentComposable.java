/*
 * Builds a modifier chain around the given modifier and emits one layout node whose children come
 * from the stored content lambda. The modifier goes through androidx.compose.ui.draw.ClipKt.clip with the theme value. It is
 * then drawn in a shape by a LogoPreviewAdapter built from the action, palette and typography, and
 * gets semantics from EnabledSemantics. Both lambdas are kept in composer slots and rebuilt only
 * when their inputs change. When the incoming flags allow skipping, nothing is emitted and H() is
 * called instead.
 */
package aid.resultchat;

import app.theme.AppColors;
import app.ui.draw.ShapeDrawKt;

public final class ChatContentComposable implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.Modifier modifier;

    public final androidx.compose.ui.graphics.Shape theme;

    public final kotlin.jvm.functions.Function0 onAction;

    public final AppColors palette;

    public final androidx.compose.ui.graphics.Color typography;

    public final boolean enabled;

    public final androidx.compose.runtime.internal.ComposableLambda content;

    public ChatContentComposable(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape theme, kotlin.jvm.functions.Function0 onAction, AppColors palette, androidx.compose.ui.graphics.Color typography, boolean enabled, androidx.compose.runtime.internal.ComposableLambda content) {
        this.modifier = modifier;
        this.theme = theme;
        this.onAction = onAction;
        this.palette = palette;
        this.typography = typography;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int intValue = (Integer) o1;
        // The check takes the low bit and whether the low two bits differ from 2. For example, 2
        // gives (0, false) and 3 gives (1, true). A false result sends control to the H() branch.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.ui.Modifier modifier = this.modifier;
            androidx.compose.ui.graphics.Shape theme = this.theme;
            androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(modifier, theme);
            kotlin.jvm.functions.Function0 onAction = this.onAction;
            boolean changed = composer.changedInstance(onAction);
            AppColors palette = this.palette;
            boolean changed1 = changed | composer.changedInstance(palette);
            androidx.compose.ui.graphics.Color typography = this.typography;
            boolean changed2 = changed1 | composer.changedInstance(typography);
            Object drawLambda = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A new drawing lambda is built and stored only if one of the three checks reported
            // true or the slot still holds the empty marker. Otherwise the earlier instance is
            // reused.
            if (changed2 || drawLambda == empty) {
                drawLambda = new LogoPreviewAdapter(onAction, palette, typography);
                composer.updateRememberedValue(drawLambda);
            }
            androidx.compose.ui.Modifier drawn = ShapeDrawKt.drawInShape(clipped, theme, (kotlin.jvm.functions.Function1) drawLambda);
            boolean enabled = this.enabled;
            boolean enabledChanged = composer.changed(enabled);
            Object semanticsLambda = composer.rememberedValue();
            // The semantics lambda follows the same rule, but it is keyed on the enabled flag
            // alone.
            if (enabledChanged || semanticsLambda == empty) {
                semanticsLambda = new EnabledSemantics(enabled);
                composer.updateRememberedValue(semanticsLambda);
            }
            androidx.compose.ui.Modifier withSemantics = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(drawn, false, (kotlin.jvm.functions.Function1) semanticsLambda);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, withSemantics);
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // When composer.l() returns null, c2.g_2.f() is called and the method then throws, so
            // none of the node emission below runs.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // h() decides between creating the node from the constructor and taking the r() path.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on the h() path, or when the stored value differs from the
            // current hash. An unchanged hash is not rewritten.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            Integer zero = 0;
            // Children are emitted inside the node, before the closing u() call, with zero flags.
            content.invoke(composer, zero);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
