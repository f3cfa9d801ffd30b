/*
 * A three-argument callback with two uses chosen by mode. Mode 0 reports a style event for a
 * ChatFragment's interaction context, passing the style name and the confidence. The other mode
 * builds a composed Modifier. When a BreathController is present, it launches the controller's
 * breathing coroutine keyed to its running flag, derives a float scale state, and applies it
 * through a graphics layer. With a null controller the modifier is returned unchanged.
 */
package app.callbacks;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import kotlin.Unit;
import app.ui.compose.BreathAnimationCoroutine;
import app.ui.compose.BreathController;
import app.ui.compose.GraphicsLayerAction2;
import app.ui.compose.SwitchingThunk;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import runtime.Effects;
import runtime.FloatState;
import snapshots.SnapshotStates;
import app.chat.support.EventTracker;
import app.chat.support.ThinkingInteractionContext;

public final class ChatStyleHandler implements Function3 {
    public final int mode;
    public final Object target;

    public ChatStyleHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input1, Object input2, Object input3) {
        switch (this.mode) {
            default: {
                BreathController breath = (BreathController) this.target;
                Modifier modifier = (Modifier) input1;
                Composer composer = (Composer) input2;
                Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                // The replace group must be closed on both branches. Each path below calls
                // endReplaceGroup exactly once, which keeps the composer's groups balanced.
                composer.startReplaceGroup(-594989999);
                if (breath == null) {
                    composer.endReplaceGroup();
                } else {
                    // The running flag is read during composition and used as the effect key
                    // below. getClass throws if the unboxed value is null.
                    Boolean state = (Boolean) breath.runningState.getValue();
                    state.getClass();
                    boolean breathChanged = composer.changed(breath);
                    Object breathAnimation = composer.rememberedValue();
                    // A new coroutine block is made only when the controller instance changes or
                    // nothing was remembered yet. Otherwise the remembered block is reused across
                    // recompositions.
                    if (breathChanged || breathAnimation == Composer.Companion.Empty) {
                        breathAnimation = new BreathAnimationCoroutine(breath, null);
                        composer.updateRememberedValue(breathAnimation);
                    }
                    // The running flag is passed as the effect's key, together with the remembered
                    // coroutine block.
                    Effects.launchedEffect(composer, state, (Function2) breathAnimation);
                    boolean scaleChanged = composer.changed(breath.scaleAnimatable);
                    Object scaleState = composer.rememberedValue();
                    if (scaleChanged || scaleState == Composer.Companion.Empty) {
                        // The derived state, built from SwitchingThunk in mode 0 over the
                        // controller, is rebuilt only when scaleAnimatable changes.
                        scaleState = SnapshotStates.derivedStateOf(new SwitchingThunk(breath, 0));
                        composer.updateRememberedValue(scaleState);
                    }
                    FloatState floatState = (FloatState) scaleState;
                    boolean stateChanged = composer.changed(floatState);
                    Object layerAction = composer.rememberedValue();
                    if (stateChanged || layerAction == Composer.Companion.Empty) {
                        // The layer action is given the state object rather than a value read from
                        // it. It is rebuilt only when that state object itself changes.
                        layerAction = new GraphicsLayerAction2(floatState);
                        composer.updateRememberedValue(layerAction);
                    }
                    modifier = GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) layerAction);
                    composer.endReplaceGroup();
                }
                return modifier;
            }

            case 0: {
                ChatFragment fragment = (ChatFragment) this.target;
                String styleName = (String) input1;
                String confidence = (String) input2;
                String usedChush = (String) input3;
                EventTracker tracker = EventTracker.INSTANCE;
                ThinkingInteractionContext context = fragment.getInteractionContext();
                tracker.getClass();
                // Passes the event name "style" along with the style name and the confidence.
                EventTracker.reportEventWithMeta(context, "style", styleName, confidence);
                return Unit.INSTANCE;
            }
        }
    }
}
