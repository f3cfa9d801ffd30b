/*
 * Serves as a two-argument composable callback whose behaviour is picked by kind. Kind 0 casts
 * callback to a three-argument content function and value to a LayoutFrameSpec; every other kind
 * casts them to a click handler and a boolean state that decides whether the delete icon is drawn.
 * Both branches gate their work on the changed flags and otherwise call H on the composer. Because
 * callback and value are stored untyped, the kind passed to the constructor must match the objects
 * given, or the casts throw ClassCastException.
 */
package app.ui.scaffold;

import c2.i4_2;
import c2.v1_2;

import com.lansalix.ai.chat.assistant.robot.R$drawable;

import e1.t0_2;

import et.Unit;

import o3.p1_2;

import tt.Function0;
import tt.Function2;
import tt.Function3;

import app.ui.compose.LayoutFrameSpec;
import app.ui.compose.ModifierExtKt;

public final class PhotoDeleteSlot implements Function2 {
    /**
     * Selects the branch in invoke: 0 is the content path, and any other value is the delete-icon
     * path.
     */
    public final int kind;
    public final et.g_2 callback;
    public final Object value;

    public PhotoDeleteSlot(et.g_2 callback, Object value, int kind) {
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
                    c2.j_2 composer = (c2.j_2) composerArg;
                    int changed = (Integer) changedArg;
                    // Work runs only when s returns true for bit 0 of changed and for whether bits
                    // 0 and 1 differ from 2; with changed = 2, the second argument is false.
                    if (composer.s(changed & 1, (changed & 3) != 2)) {
                        // The frame's leftPx goes through R0 on the value read from the composer,
                        // and that result, with 2, goes to f_2.a before content is invoked with 0
                        // flags.
                        content.invoke(androidx.compose.foundation.layout.f_2.a(((k4.e_2) composer.d(p1_2.f_4)).R0(frame.leftPx), 2), composer, 0);
                    } else {
                        composer.H();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Function0 onClick = (Function0) this.callback;
                    i4_2 visible = (v1_2) this.value;
                    c2.j_2 composer = (c2.j_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.s(changed & 1, (changed & 3) != 2)) {
                        // the delete icon is only shown while the state is true
                        if ((Boolean) visible.getValue()) {
                            composer.O(-1609283878);
                            // The icon's modifier is built from g_2.d with 32 and then made
                            // clickable with onClick, so a tap runs the stored handler.
                            androidx.compose.ui.d_2 modifier = ModifierExtKt.clickable(androidx.compose.foundation.layout.g_2.d(androidx.compose.ui.d_2.a_2.a,
                                    32), onClick);
                            t0_2.a(s3.e_2.a(R$drawable.ic_photo_delete, composer, 0), null, modifier, null, null, 0.0F, null, composer,
                                    48, 120);
                        } else {
                            composer.O(-1626831831);
                        }
                        composer.I();
                    } else {
                        composer.H();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
