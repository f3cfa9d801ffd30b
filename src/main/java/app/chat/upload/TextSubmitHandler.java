/*
 * Clears the ChatScene's isFirstLaunch flag and passes the submitted text to its linkHandler. A
 * null linkHandler drops the text, but the flag is still cleared.
 */
package app.chat.upload;

import app.callbacks.MathMasterInputHandler;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class TextSubmitHandler implements Function1 {
    public final ChatScene scene;

    public TextSubmitHandler(ChatScene chatScene) {
        this.scene = chatScene;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // Null text fails here, before any state changes.
        Intrinsics.checkNotNullParameter(it, "it");
        ChatScene chatScene = this.scene;
        chatScene.isFirstLaunch = false;
        MathMasterInputHandler mathMasterInputHandler = chatScene.linkHandler;
        if (mathMasterInputHandler != null) {
            mathMasterInputHandler.invoke(it);
        }
        return Unit.INSTANCE;
    }
}
