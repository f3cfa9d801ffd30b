/*
 * Draws the send button inside the field's box scope. It counts as enabled only when the trimmed
 * input text is non-empty, dims to 0.2 alpha when disabled, and remembers a SendClickAction that
 * hides the keyboard and starts generation.
 */
package app.dorratra;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.dorratra.result.DorraTraModifyActivity;

import app.theme.ColorPalette;

import app.ui.compose.KeyboardControllerHelper;
import app.ui.compose.KeyboardHider;
import app.ui.compose.ModifierExtKt;


import kotlin.text.StringsKt;

import androidx.compose.foundation.ImageKt;

import kotlin.Unit;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.foundation.BackgroundKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;


public final class SendButtonContent implements Function3 {
    public final DorraTraModifyActivity activity;

    public SendButtonContent(DorraTraModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        int i = DorraTraModifyActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(boxScope, "$this$AppTextField");
        // When the caller left the box scope's change undecided, the composer checks it and folds
        // the answer into the flags.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxScope) ? 4 : 2;
        }
        boolean z = true;
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // The keyboard controller is remembered by the composer and handed to the click
            // action.
            KeyboardHider rememberKeyboardController = KeyboardControllerHelper.rememberKeyboardController(composer);
            DorraTraModifyActivity dorraTraModifyActivity = this.activity;
            // Sending is only enabled for non-blank input
            if (StringsKt.trim((String) dorraTraModifyActivity.inputText.getValue()).toString().length() <= 0) {
                z = false;
            }
            Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_chat_send, composer, 0);
            // A 32-size icon placed in the field box by the scope's align call.
            Modifier size = app.ui.compose.JvmCompose.size(boxScope.align(androidx.compose.ui.Modifier.Companion,
                    androidx.compose.ui.Alignment.Companion.getBottom()), 32);
            // The click action is rebuilt whenever the enabled flag, the controller or the
            // activity changes, so it never keeps a stale enabled value; otherwise the remembered
            // instance is reused.
            boolean changed = composer.changed(z) | composer.changedInstance(rememberKeyboardController) | composer.changedInstance(dorraTraModifyActivity);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new SendClickAction(z, rememberKeyboardController, dorraTraModifyActivity);
                composer.updateRememberedValue(rememberedValue);
            }
            // Modifier order: size and alignment, click handling, alpha layer, rounded 9-radius
            // background, then inner padding of 7 so the icon sits inside the coloured square. For
            // input "  ", trimming leaves nothing, so alpha is 0.2 and a tap is ignored by the
            // action.
            androidx.compose.foundation.ImageKt.Image(painter, "",
                    PaddingKt.padding(app.ui.compose.JvmCompose.background(app.ui.compose.JvmCompose.graphicsLayer(ModifierExtKt.clickable(size,
                    false, null, (Function0) rememberedValue, 7), 0.0F, 0.0F, z ? 1.0F : 0.2F, 0.0F, 0.0F, null, false, 131067),
                    ColorPalette.buttonBackground, app.ui.compose.JvmCompose.RoundedCornerShape(9)), 7), null, null, 0.0F, null, composer, 48, 120);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
