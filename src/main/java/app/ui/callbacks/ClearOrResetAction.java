/*
 * Clear action for the same two modes that PromptUpdateCallback handles. In prompt mode it
 * replaces the draft in $promptState with one whose config is copied using the mask 16127, keeping
 * the same texture mode. Otherwise it emits a texture-mode change followed by an object-file
 * update with null.
 */
package app.ui.callbacks;

import app.jaltaren.AidRequestConfig;
import app.jaltaren.TextureParamMode;

public final class ClearOrResetAction implements kotlin.jvm.functions.Function0 {
    public final boolean $isPromptMode;
    public final kotlin.jvm.functions.Function1 $emitter;
    public final c2.v1_2 $promptState;

    public ClearOrResetAction(boolean isPromptMode, kotlin.jvm.functions.Function1 emitter, c2.v1_2 promptState) {
        this.$isPromptMode = isPromptMode;
        this.$emitter = emitter;
        this.$promptState = promptState;
    }

    @Override
    public final Object invoke() {
        boolean isPromptMode = this.$isPromptMode;
        // Starts as null, so a missing draft is written back as null rather than created.
        WallFloorRegenerateDraft draft = null;
        if (isPromptMode) {
            c2.v1_2 state = this.$promptState;
            WallFloorRegenerateDraft value = (WallFloorRegenerateDraft) state.getValue();
            if (value != null) {
                // Every explicit argument is null or false; the final mask differs from the one
                // PromptUpdateCallback uses and picks which fields come from value.config.
                AidRequestConfig config = AidRequestConfig.copy$default(value.config, null, null, null, null, null, null,
                        null, null, null, null, null, null, false, 16127);
                TextureParamMode mode = value.textureParamMode;
                draft = new WallFloorRegenerateDraft(config, mode);
            }
            state.setValue(draft);
        } else {
            // The mode action is sent before the file update, so the emitter sees them in that
            // order.
            TextureParamMode textureMode = TextureParamMode.TEXTURE;
            SheetAction.SetTextureParamMode action = new SheetAction.SetTextureParamMode(textureMode);
            kotlin.jvm.functions.Function1 emitter = this.$emitter;
            emitter.invoke(action);
            emitter.invoke(new SheetAction.UpdateObjectFile(null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
