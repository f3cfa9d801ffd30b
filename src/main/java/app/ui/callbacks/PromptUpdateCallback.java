/*
 * Handles a new prompt string in one of two ways, chosen when the callback is built. In prompt
 * mode it rewrites the draft held in $promptState with the prompt. Otherwise it sends actions
 * through the emitter, and when $useTexture is false it sends a texture-mode change before the
 * prompt update. Either way it returns the shared unit value.
 */
package app.ui.callbacks;

import app.jaltaren.AidRequestConfig;
import app.jaltaren.TextureParamMode;

public final class PromptUpdateCallback implements kotlin.jvm.functions.Function1 {
    public final boolean $isPromptMode;
    public final boolean $useTexture;
    public final kotlin.jvm.functions.Function1 $emitter;
    public final c2.v1_2 $promptState;

    public PromptUpdateCallback(boolean isPromptMode, boolean useTexture, kotlin.jvm.functions.Function1 emitter, c2.v1_2 promptState) {
        this.$isPromptMode = isPromptMode;
        this.$useTexture = useTexture;
        this.$emitter = emitter;
        this.$promptState = promptState;
    }

    @Override
    public final Object invoke(Object p1) {
        String prompt = (String) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(prompt, "prompt");
        if (this.$isPromptMode) {
            c2.v1_2 state = this.$promptState;
            WallFloorRegenerateDraft value = (WallFloorRegenerateDraft) state.getValue();
            WallFloorRegenerateDraft draft;
            // A null draft stays null, so this callback only updates an existing draft and never
            // creates one.
            if (value != null) {
                // The new prompt goes in the seventh argument of copy$default; the final mask
                // picks which other fields come from value.config.
                AidRequestConfig config = AidRequestConfig.copy$default(value.config, null, null, null, null, null, null,
                        prompt, null, null, null, null, null, false, 16319);
                // The texture mode is carried over unchanged, so only the config differs from the
                // old draft.
                TextureParamMode mode = value.textureParamMode;
                draft = new WallFloorRegenerateDraft(config, mode);
            } else {
                draft = null;
            }
            state.setValue(draft);
        } else {
            boolean useTexture = this.$useTexture;
            kotlin.jvm.functions.Function1 emitter = this.$emitter;
            if (useTexture) {
                emitter.invoke(new SheetAction.UpdatePrompt(prompt));
            } else {
                // SetTextureParamMode is emitted first and UpdatePrompt after it, so the emitter
                // receives them in that order.
                TextureParamMode textureMode = TextureParamMode.TEXTURE;
                emitter.invoke(new SheetAction.SetTextureParamMode(textureMode));
                emitter.invoke(new SheetAction.UpdatePrompt(prompt));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
