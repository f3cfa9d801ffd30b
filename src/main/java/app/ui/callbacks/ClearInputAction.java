/*
 * Action that empties the text state of a PromptInputState each time it is invoked.
 */
package app.ui.callbacks;

public final class ClearInputAction implements kotlin.jvm.functions.Function0 {
    public final PromptInputState viewModel;

    public ClearInputAction(PromptInputState inputState) {
        this.viewModel = inputState;
    }

    @Override
    public final Object invoke() {
        this.viewModel.text.setValue("");
        return kotlin.Unit.INSTANCE;
    }
}
