/*
 * Compose content for a full-width button row, 60 high, with corners rounded at 20 and a border
 * that changes with interaction. It shows an optional star icon and a bold label. The border
 * builder is stored in the composition and rebuilt only when the callbacks, colours or background
 * change. The row node is emitted by hand: a reusable layout node is started, given a centred row
 * measure policy, composition locals, key hash and modifier, filled with its children, and closed
 * with endNode. $enabled picks the icon drawable and label colour, and $textColor is the alpha
 * used when disabled.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.ui.border.BorderKt;
import com.lansalix.ai.chat.assistant.robot.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ImageKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.theme.AppColors;
import app.theme.ColorPalette;
import app.theme.Typography;

public final class CreationStarButton implements Function2 {
    public final Modifier $text;
    public final Function0 $onClick;
    public final AppColors $colors;
    public final Function0 $onRelease;
    public final long $background;
    public final boolean $selected;
    public final boolean $enabled;
    public final float $textColor;
    public final int $showButton;

    public CreationStarButton(Modifier $text, Function0 $onClick, AppColors $colors, Function0 $onRelease, long $background, boolean $selected, boolean $enabled, float $textColor, int $showButton) {
        this.$text = $text;
        this.$onClick = $onClick;
        this.$colors = $colors;
        this.$onRelease = $onRelease;
        this.$background = $background;
        this.$selected = $selected;
        this.$enabled = $enabled;
        this.$textColor = $textColor;
        this.$showButton = $showButton;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
        int $changed = (Integer) obj2;
        // Same skip rule as other content lambdas: with no change reported and no force bit, the
        // whole row is skipped.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            Modifier sizedModifier = app.ui.compose.JvmCompose.height(this.$text, 60).then(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F));
            RoundedCornerShape squareBorder = app.ui.compose.JvmCompose.RoundedCornerShape(20);
            // Uses | instead of || so changed() runs for every key. Each call reads and records a
            // slot, so skipping one would misalign the slots that follow.
            boolean changed = $composer.changed(this.$onClick) | $composer.changed(this.$colors) | $composer.changed(this.$onRelease) | $composer.changed(this.$background);
            Object remembered = $composer.rememberedValue();
            // Empty means nothing has been stored yet, which is the case on first composition.
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                InteractionSourceHandler interactionHandler = new InteractionSourceHandler(this.$onClick, this.$onRelease, this.$colors, this.$background);
                $composer.updateRememberedValue(interactionHandler);
                remembered = interactionHandler;
            }
            // The stored handler becomes the border's state builder. InteractionSourceHandler
            // decides which style goes with which callback.
            Modifier borderedModifier = BorderKt.borderWith(sizedModifier, squareBorder, (Function1) remembered);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getCenterVertically(), $composer, 54);
            int currentCompositeKeyHash = $composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, borderedModifier);
            // Without an applier the composer cannot emit nodes. invalidApplier throws, so the
            // throw null line is never reached.
            if ($composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            // On first insertion a new node is created. On recomposition the existing node is
            // reused, and only the setters below update it.
            if ($composer.getInserting()) {
                $composer.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            app.ui.compose.JvmCompose.set($composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set($composer, currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // The key hash is only pushed to the node when it is new or has changed
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), currentCompositeKeyHash)) {
                $composer.updateRememberedValue(currentCompositeKeyHash); $composer.apply(currentCompositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            app.ui.compose.JvmCompose.set($composer, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            boolean enabled = this.$enabled;
            float disabledAlpha = this.$textColor;
            // When not selected, an empty group is still started and then ended. This keeps the
            // group structure the same for both branches.
            if (this.$selected) {
                $composer.startReplaceableGroup(-1860163420);
                ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(enabled ? R.drawable.ic_creation_star_button : R.drawable.ic_creation_star_button_disable, $composer, 0), null,
                        androidx.compose.ui.draw.AlphaKt.alpha(app.ui.compose.JvmCompose.size(androidx.compose.ui.Modifier.Companion, 24), enabled ? 1.0F : disabledAlpha), null, null, 0.0F, null, $composer, 48, 120);
            } else {
                $composer.startReplaceableGroup(-1882459953);
            }
            $composer.endReplaceableGroup();
            String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(this.$showButton, $composer, 0);
            // Disabled example: with $textColor 0.4 the label uses paletteColor05 at alpha 0.4,
            // and a selected icon uses the disable drawable at alpha 0.4. When enabled, both use
            // full opacity.
            long labelColor = enabled ? ColorPalette.paletteColor04 : app.ui.compose.JvmCompose.copyAlpha(ColorPalette.paletteColor05, disabledAlpha);
            app.ui.compose.JvmCompose.Text(label, null, labelColor, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, null, Typography.poppinsBold, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3072, 0, 130994);
            // Closes the node opened by startReusableNode. The icon and label emitted above become
            // its children.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
