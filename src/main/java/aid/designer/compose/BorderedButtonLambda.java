/*
 * Draws a reference entity as a rounded, bordered, clickable image. When composerState.shouldExecute accepts
 * the bits, it builds a modifier chain of clip, optional border, background and click action. The
 * click action is a cached ItemClickAction that is rebuilt only when the handler or the button
 * changed. The chain goes with button.url and button.getRatio() to ComposeExtKt.SubcomposeImage;
 * otherwise only H is called.
 */
package aid.designer.compose;

import androidx.compose.ui.Modifier;


import app.theme.AppColors;
import app.theme.ProviderTheme;
import app.ui.compose.ComposeExtKt;
import app.ui.compose.ModifierExtKt;

import content.catalog.ReferenceEntity;

public final class BorderedButtonLambda implements kotlin.jvm.functions.Function2 {
    public final ReferenceEntity button;
    public final kotlin.jvm.functions.Function1 onClick;

    public BorderedButtonLambda(ReferenceEntity buttonData, kotlin.jvm.functions.Function1 clickHandler) {
        button = buttonData;
        onClick = clickHandler;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        androidx.compose.runtime.Composer composerState = (androidx.compose.runtime.Composer) composer;
        int bits = (int) flags;

        // The second argument to s is true unless the two low bits equal 2: bits 2 gives false,
        // while bits 0 or 3 give true.
        if (composerState.shouldExecute((bits & 3) != 2, bits & 1)) {
            final String url = button.getUrl();
            final float radiusValue = 6;
            // The clip shape and cornerShape both come from androidx.compose.foundation.shape.RoundedCornerShapeKt.a with radius 6, so the clip,
            // border and background receive the same corner input.
            androidx.compose.foundation.shape.RoundedCornerShape clipShape = app.ui.compose.JvmCompose.RoundedCornerShape(radiusValue);
            Modifier primaryModifier = androidx.compose.ui.draw.ClipKt.clip(Modifier.Companion, clipShape);

            androidx.compose.runtime.ProvidableCompositionLocal themeColors = ProviderTheme.LocalAppColors;
            // The border uses the theme's border color at width 1; the background color comes from
            // a second lookup of the same themeColors.
            androidx.compose.foundation.BorderStroke borderConfig = app.ui.compose.JvmCompose.BorderStroke(((AppColors) composerState.consume(themeColors)).border, 1);
            final long backgroundColor = ((AppColors) composerState.consume(themeColors)).background;
            androidx.compose.foundation.shape.RoundedCornerShape cornerShape = app.ui.compose.JvmCompose.RoundedCornerShape(radiusValue);

            // 边框宽度为 0 时不加边框
            Modifier finalContainer = primaryModifier;
            float borderWidth = app.ui.compose.JvmCompose.borderWidth(borderConfig);
            // When the check on the width passes, a border element is built from borderConfig's
            // width and brush plus cornerShape and chained after the clip with then; otherwise
            // finalContainer stays the clip alone.
            if (!app.ui.compose.JvmCompose.equals(borderWidth, 0)) {
                androidx.compose.ui.graphics.Brush borderBrush = borderConfig.getBrush();
                finalContainer = app.ui.compose.JvmCompose.border(borderWidth, borderBrush, primaryModifier, cornerShape);
            }

            // 背景修饰符
            Modifier backgroundModifier = app.ui.compose.JvmCompose.background(
                    finalContainer,
                    backgroundColor,
                    cornerShape
            );

            kotlin.jvm.functions.Function1 clickHandler = this.onClick;
            boolean handlersChanged = composerState.changedInstance(clickHandler);
            boolean dataChanged = composerState.changed(button);

            // The value from rememberedValue is replaced with a new ItemClickAction and passed to updateRememberedValue whenever changedInstance
            // or changed reported a change or the value equals Composer.Companion.getEmpty(); otherwise the earlier
            // instance is reused.
            Object cachedAction = composerState.rememberedValue();
            if ((handlersChanged | dataChanged) || cachedAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cachedAction = new ItemClickAction(button, clickHandler);
                composerState.updateRememberedValue(cachedAction);
            }

            // The cast to kotlin.jvm.functions.Function0 holds for a fresh ItemClickAction; the click action is added
            // last, wrapping the background, border and clip modifiers.
            ComposeExtKt.SubcomposeImage(
                    url,
                    ModifierExtKt.clickable(
                            backgroundModifier,
                            false,
                            null,
                            (kotlin.jvm.functions.Function0) cachedAction,
                            7
                    ),
                    0L,
                    0L,
                    button.getRatio(),
                    0,
                    null,
                    false,
                    false,
                    null,
                    null,
                    composerState,
                    0,
                    0,
                    2028
            );
        } else {
            // When s rejects the bits, no modifier or action is built.
            composerState.skipToGroupEnd();
        }

        return kotlin.Unit.INSTANCE;
    }
}
