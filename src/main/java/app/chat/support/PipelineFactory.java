/*
 * Creates a value on each call by kind. Kind 0 yields a new ChannelState built from a j6.ChannelIdLoader and a
 * ChatInputChannelUpdater, both constructed with 1, and any other kind yields Unit.
 */
package app.chat.support;

import app.callbacks.ChatInputChannelUpdater;

import kotlin.Unit;

public final class PipelineFactory implements kotlin.jvm.functions.Function0 {

    // Selects which value is created.
    public final int kind;

    public PipelineFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ChannelState(new j6.ChannelIdLoader(1), new ChatInputChannelUpdater(1));
            default:
                return Unit.INSTANCE;
        }
    }
}
