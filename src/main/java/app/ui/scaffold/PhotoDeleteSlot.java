/*
 * Serves as a two-argument composable callback whose behaviour is picked by kind. Kind 0 casts
 * callback to a three-argument content function and value to a LayoutFrameSpec; every other kind
 * casts them to a click handler and a boolean state that decides whether the delete icon is drawn.
 * Both branches gate their work on the changed flags and otherwise call H on the composer. Because
 * callback and value are stored untyped, the kind passed to the constructor must match the objects
 * given, or the casts throw ClassCastException.
 */
package app.ui.scaffold;


import com.lansalix.ai.chat.assistant.robot.R;

import androidx.compose.foundation.ImageKt;

import kotlin.Unit;

import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.ui.compose.LayoutFrameSpec;
import app.ui.compose.ModifierExtKt;

public final class PhotoDeleteSlot implements Function2 {
    /**
     * Selects the branch in invoke: 0 is the content path, and any other value is the delete-icon
     * path.
     */
    public final int kind;
    public final kotlin.Function callback;
    public final Object value;

    public PhotoDeleteSlot(kotlin.Function callback, Object value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Function3 content = (Function3) this.callback;
                    LayoutFrameSpec frame = (LayoutFrameSpec) this.value;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Work runs only when s returns true for bit 0 of changed and for whether bits
                    // 0 and 1 differ from 2; with changed = 2, the second argument is false.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The frame's leftPx goes through R0 on the value read from the composer,
                        // and that result, with 2, goes to f_2.a before content is invoked with 0
                        // flags.
                        content.invoke(app.ui.compose.JvmCompose.paddingValues(app.ui.compose.JvmCompose.toDp(composer.consume(CompositionLocalsKt.getLocalDensity()), frame.leftPx), 0), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 onClick = (Function0) this.callback;
                    androidx.compose.runtime.State visible = (androidx.compose.runtime.MutableState) this.value;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // the delete icon is only shown while the state is true
                        if ((Boolean) visible.getValue()) {
                            composer.startReplaceGroup(-1609283878);
                            // The icon's modifier is built from g_2.d with 32 and then made
                            // clickable with onClick, so a tap runs the stored handler.
                            androidx.compose.ui.Modifier modifier = ModifierExtKt.clickable(app.ui.compose.JvmCompose.height(androidx.compose.ui.Modifier.Companion, 32), onClick);
                            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_photo_delete, composer, 0), null, modifier, null, null, 0.0F, null, composer,
                                    48, 120);
                        } else {
                            composer.startReplaceGroup(-1626831831);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
