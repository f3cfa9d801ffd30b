/*
 * Action that empties the text state of a PromptInputState each time it is invoked.
 */
package app.ui.callbacks;

public final class ClearInputAction implements tt.a_2 {
    public final PromptInputState viewModel;

    public ClearInputAction(PromptInputState inputState) {
        this.viewModel = inputState;
    }

    @Override
    public final Object c() {
        this.viewModel.text.setValue("");
        return et.i0_2.a;
    }
}
