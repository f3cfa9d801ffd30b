/*
 * Composes one selectable card: a full-width rounded row containing a 20dp icon and a label. When
 * enabled is true, the row gets a 2dp accent border and a 20% alpha accent fill; otherwise it gets
 * a plain surface-colored fill from LocalAppColors. Clicks go to a remembered StateSyncAction
 * built from onClick and state, which is rebuilt only when either of them changes. The row node is
 * emitted directly through the Composer, with its measure policy, composition locals, key hash and
 * modifier applied in that order.
 */
package app.jaltaren;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import content.catalog.RoomEntity;
import app.ui.compose.AppTextKt;
import app.ui.compose.ModifierExtKt;
import app.ui.compose.StateSyncAction;
import app.theme.AppColors;
import app.theme.ColorPalette;
import app.theme.ProviderTheme;
import app.theme.Typography;

import com.lansalix.ai.chat.assistant.robot.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * 单个标签卡：图标 + 文字，选中时带描边和浅色背景。
 */
public final class ItemCardContent implements Function2 {
    public final Modifier modifier;
    public final MutableState state;
    public final Function0 onClick;
    public final boolean enabled;
    public final RoomEntity icon;
    public final String text;

    public ItemCardContent(Modifier modifier, MutableState state, Function0 onClick, boolean enabled, RoomEntity icon, String text) {
        this.modifier = modifier;
        this.state = state;
        this.onClick = onClick;
        this.enabled = enabled;
        this.icon = icon;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int changedFlags = (Integer) changed;
        // Skips when the low bit does not force execution and the flags mark the inputs unchanged.
        if (composer2.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            // This outer replace group wraps the enabled choice, so the two branches can differ in
            // what they read from the composer.
            composer2.startReplaceGroup(-375231406);
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            Modifier background;
            // Example with enabled true: a 12dp rounded shape with a 2dp paletteColor01 border and
            // the same color at 0.2 alpha behind it.
            if (enabled) {
                // This branch reads nothing from the composer, so its group is opened and closed
                // before the modifiers are built.
                composer2.startReplaceGroup(-801607883);
                composer2.endReplaceGroup();
                long accent = ColorPalette.paletteColor01;
                float radius = 12;
                background = app.ui.compose.JvmCompose.background(
                        app.ui.compose.JvmCompose.border(2, accent, fullWidth, app.ui.compose.JvmCompose.RoundedCornerShape(radius)),
                        app.ui.compose.JvmCompose.copyAlpha(accent, 0.2F),
                        app.ui.compose.JvmCompose.RoundedCornerShape(radius));
            } else {
                // The disabled branch consumes LocalAppColors inside its own group, which makes
                // the theme read part of that group.
                composer2.startReplaceGroup(-801428362);
                background = app.ui.compose.JvmCompose.background(
                        fullWidth,
                        ((AppColors) composer2.consume(ProviderTheme.LocalAppColors)).surfaceColor,
                        app.ui.compose.JvmCompose.RoundedCornerShape(12));
                composer2.endReplaceGroup();
            }
            composer2.endReplaceGroup();

            MutableState state = this.state;
            boolean invalid = composer2.changed(state);
            Function0 onClick = this.onClick;
            invalid = invalid | composer2.changed(onClick);
            Object clickAction = composer2.rememberedValue();
            // Recreated when state or onClick changes, so the handler does not keep an older state
            // or callback.
            if (invalid || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new StateSyncAction(onClick, state, 1);
                composer2.updateRememberedValue(clickAction);
            }
            // The clickable modifier sits on top of the border and background, so the whole
            // rounded area receives taps.
            Modifier clickable = ModifierExtKt.clickable(background, false, null, (Function0) clickAction, 7);
            float spacing = 2;
            // Horizontal padding of spacing sits inside the click area, between the card edge and
            // the row content.
            Modifier padded = PaddingKt.padding(clickable, spacing, 0.0F, 2);
            // The row's children are centered horizontally and vertically.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), composer2, 54);
            int keyHash = composer2.getCompoundKeyHash();
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, padded);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Emitting the row node needs an applier; without one, composition stops here.
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            app.ui.compose.JvmCompose.set(composer2, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is rewritten only when the node is new or the hash changed.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                composer2.updateRememberedValue(keyHash); composer2.apply(keyHash, keyHashSetter);
            }
            app.ui.compose.JvmCompose.set(composer2, materialized, ComposeUiNode.Companion.getSetModifier());

            // The icon resource comes from the RoomEntity. Its 20dp box carries padding of spacing
            // that separates it from the label, and it is tinted with R.color.svg_solid.
            app.ui.compose.JvmCompose.Icon(
                    PainterResources_androidKt.painterResource(this.icon.iconRes, composer2, 0),
                    "",
                    app.ui.compose.JvmCompose.size(PaddingKt.padding(Modifier.Companion, 0.0F, 0.0F, spacing, 0.0F, 11), 20),
                    ColorResources_androidKt.colorResource(R.color.svg_solid, composer2, 0),
                    composer2,
                    432,
                    0);
            // 14sp and 12sp are passed to AppText as the upper and lower font sizes, together with
            // the primary text color and the poppinsMedium family.
            long maxFontSize = TextUnitKt.getSp(14);
            long minFontSize = TextUnitKt.getSp(12);
            long textColor = ((AppColors) composer2.consume(ProviderTheme.LocalAppColors)).textPrimary;
            FontFamily fontFamily = Typography.poppinsMedium;
            TextAlign textAlign = new TextAlign(3);
            AppTextKt.AppText(this.text, null, maxFontSize, minFontSize, 2, textColor, fontFamily, textAlign, null, 0L, false, 0, null, composer2, 28032, 0, 16130);
            // Closes the row node opened above.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
